// Plain stand-in for Compose runtime's trace frame (library branch of app.dispatch.DispatchTask, kind 4).
package frames

class TraceFrame(val index: Int, val sourceInfo: Any?, val key: Int?)
