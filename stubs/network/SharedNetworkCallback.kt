// Plain stand-ins for WorkManager's shared network callback and its log tag (library branch of app.dispatch.ActionDispatcher).
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object NetworkConstraintLog {
    const val TAG = "NetworkRequestConstraintController"
}

object SharedNetworkCallback {
    val lock = Any()
    val listeners = mutableListOf<Any?>()
    val callback = object : ConnectivityManager.NetworkCallback() {}
    var lastNetwork: Network? = null
    var lastCapabilities: NetworkCapabilities? = null
    var isRegistered = false
}
