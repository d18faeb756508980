// Plain stand-in for a network monitor's callback (library branch of app.dispatch.DispatchTask, kind 5).
package network

import android.net.ConnectivityManager

abstract class MonitorCallback : ConnectivityManager.NetworkCallback()
