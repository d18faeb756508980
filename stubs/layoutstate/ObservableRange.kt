// Plain stand-in for Compose foundation's observable index range of a lazy layout (library branch of app.dispatch.DispatchTask, kind 6).
package layoutstate

fun interface ObservableRange {
    fun getValue(): Any?
}
