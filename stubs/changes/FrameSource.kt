// Plain stand-in for Compose runtime's source-information frames (library branch of app.dispatch.DispatchTask, kind 4).
package changes

fun interface FrameSource {
    fun framesFor(groupKey: Int?): List<*>
}
