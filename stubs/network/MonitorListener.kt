// Plain stand-in for a network monitor's listener (library branch of app.dispatch.DispatchTask, kind 5).
package network

fun interface MonitorListener {
    fun onChanged(kind: Int)
}
