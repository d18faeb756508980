// Plain stand-in for a network monitor's listener call posted to its handler (library branch of app.dispatch.DispatchTask, kind 5).
package network

class ListenerNotifier(val listener: MonitorListener, val kind: Int) : Runnable {
    override fun run() = listener.onChanged(kind)
}
