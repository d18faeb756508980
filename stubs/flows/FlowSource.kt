// Plain stand-in for a flow operator's upstream holder (library branch of app.dispatch.DispatchTask, kind 9).
package flows

interface FlowSource {
    val source: Any?
}
