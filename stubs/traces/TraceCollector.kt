// Plain stand-in for Compose runtime's composition-trace collection (library branch of app.dispatch.DispatchTask,
// kind 4): with no source information recorded, a group yields no frames.
package traces

import runtime.SlotEditor

object TraceCollector {
    @JvmStatic
    fun collect(editor: SlotEditor, parent: Any?, group: Int, frames: Any?): List<*> = emptyList<Any?>()
}
