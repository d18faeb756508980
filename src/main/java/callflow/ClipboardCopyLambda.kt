/*
 * Suspend callback whose role is fixed by the constructor used. Built from a CallsViewModel, it
 * passes each Boolean to the capture controller's onIdleChanged. Built from an r0_2 manager, it
 * copies the current selection to the clipboard.
 */
package callflow

import b0.c_2
import callsui.CallsViewModel
import e3.r_2
import j0.j0_2
import u0.r0_2
import y9.s_2
import z2.d0_2
import z2.l0_2

class ClipboardCopyLambda private constructor(
  private val caseIndex: Int,
  private val target: Any,
  private val cancelSelection: Boolean,
) : suspend (Any?) -> Unit {

  constructor(manager: r0_2, cancelSelection: Boolean) : this(1, manager, cancelSelection)

  constructor(owner: CallsViewModel) : this(0, owner, false)

  override suspend fun invoke(argument: Any?) {
    when (caseIndex) {
      0 -> {
        val controller = (target as CallsViewModel).captureController
        controller.onIdleChanged(argument as Boolean)
      }
      else -> {
        val manager = target as r0_2
        val selectedText: z2.g_2?
        // Nothing is copied for an empty selection or a field that hides its text.
        if (!l0_2.c(manager.n().b) && manager.f !is r_2) {
          selectedText = s_2.J(manager.n())
          // With cancelSelection, the value is rebuilt around the position end and sent through
          // manager.c, and manager.q gets None.
          if (cancelSelection) {
            val end = l0_2.e(manager.n().b)
            val newValue = r0_2.e(manager.n().a, d0_2.b(end, end))
            manager.c.invoke(newValue)
            manager.q(j0_2.None)
          }
        } else {
          selectedText = null
        }
        if (selectedText != null) {
          val clipboard = manager.h
          // Nothing is written when manager.h is null, even with text selected.
          if (clipboard != null) {
            val clipEntry = c_2.a(selectedText)
            (clipboard as p2.g_2).a.a.setPrimaryClip(clipEntry.a)
          }
        }
      }
    }
  }
}
