// Plain stand-in for a library value source (used only in a library branch of app.ui.TaskDispatcher).
package values

interface ValueProvider {
    fun snapshot(): Snapshot

    class Snapshot(@JvmField val result: Any?)
}
