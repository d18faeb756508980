// Plain stand-in for WorkManager's network-request constraint callback (library branch of app.dispatch.DispatchTask, kind 2).
package constraints

import android.net.ConnectivityManager

abstract class ConstraintNetworkCallback : ConnectivityManager.NetworkCallback()
