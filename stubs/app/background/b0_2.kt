// Stands in for Firebase Messaging's background token sync task: its owner's context and a connectivity check; with no messaging server there is nothing to sync.
package app.background

import android.content.Context
import android.net.ConnectivityManager

class b0_2(context: Context) : Runnable {
    @JvmField val c = Owner(context)

    class Owner(@JvmField val b: Context)

    /** Whether the device has a connected network. */
    fun a(): Boolean = c.b.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    override fun run() {}
}
