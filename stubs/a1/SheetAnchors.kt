// Plain stand-in for Material3's AnchoredDraggableState as a bottom sheet's state holds it (a merged class's library branch,
// app.ui.MultiActionLambda kind 5): g the current value, d() the anchors.
package a1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SheetAnchors(initial: Any?) {
    @JvmField val g: MutableState<Any?> = mutableStateOf(initial)
    private val anchors = c1_2(emptyMap())

    fun d(): c1_2 = anchors
}
