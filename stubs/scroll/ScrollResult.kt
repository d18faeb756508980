// Plain stand-in for the scroll offset result of a content-in-view pass (library branch of app.dispatch.DispatchTask, kind 15).
package scroll

class ScrollResult {
    var offset: Long = 0L
}
