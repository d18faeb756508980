// Plain stand-in for Compose runtime's composition trace (library branch of app.dispatch.DispatchTask, kind 4).
package frames

class FrameList(val frames: List<*>)
