// Plain stand-in for a Compose host value that library branches of app.dispatch.DispatchFunction (kind 0) and
// app.dispatch.CleanupAction (case 0, which cancels its job) name.
package app.host

class HostState {
    @JvmField var job: app.jobs.WorkHandle? = null
}
