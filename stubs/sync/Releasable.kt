// Plain stand-in for a releasable permit (library branch of app.dispatch.DispatchTask, kind 8).
package sync

fun interface Releasable {
    fun release()
}
