// Plain stand-in for Compose foundation's lazy list state (library branch of app.dispatch.DispatchTask, kind 6).
package listlayout

interface ListLayoutState {
    val measureState: MeasureState

    interface MeasureState {
        val range: Any?
    }
}
