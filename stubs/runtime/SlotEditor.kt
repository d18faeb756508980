// Plain stand-in for Compose runtime's slot writer (library branch of app.dispatch.DispatchTask, kind 4).
package runtime

interface SlotEditor {
    val currentGroup: Int

    fun advanceBy(amount: Int)

    fun anchorIndex(anchor: GroupAnchor): Int
}
