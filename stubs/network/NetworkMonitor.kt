// Plain stand-in for a library's network monitor (library branch of app.dispatch.DispatchTask, kind 5): its
// ConnectivityManager and the handler its listeners are told on.
package network

import android.net.ConnectivityManager
import android.os.Handler

interface NetworkMonitor {
    val connectivityManager: ConnectivityManager
    val handler: Handler
}
