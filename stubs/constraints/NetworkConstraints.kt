// WorkManager's network-request constraint controller's log tag (library branch of app.dispatch.DispatchTask, kind 2).
package constraints

object NetworkConstraints {
    const val TAG = "NetworkRequestConstraintController"
}
