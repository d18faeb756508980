// Plain stand-ins for WorkManager's broadcast-receiver constraint tracker and its listener (library branch of app.dispatch.ActionDispatcher).
package constraints

import android.content.BroadcastReceiver
import android.content.Context

interface ConstraintListener

class BroadcastTracker(val appContext: Context, val receiver: BroadcastReceiver) {
    val lock = Any()
    val listeners = mutableSetOf<ConstraintListener>()
}

class BroadcastConstraintController(val tracker: BroadcastTracker)
