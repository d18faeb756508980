// Plain stand-in for Compose foundation's lazy layout key-index map over a range (library branch of app.dispatch.DispatchTask, kind 6).
package interval

class IntervalMap(val range: IntRange, val content: Any?)
