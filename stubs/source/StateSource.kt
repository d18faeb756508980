// Plain stand-ins for a merged library's state source and its implementation, whose current value app.ui.TaskDispatcher reads.
package source

interface StateSource

class StateSourceImpl(@JvmField var current: Any?) : StateSource
