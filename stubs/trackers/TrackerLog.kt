// Plain stand-in for WorkManager's constraint-tracker log tag (library branch of app.dispatch.ActionDispatcher).
package trackers

object TrackerLog {
    const val TAG = "ConstraintTracker"
}
