package network

import android.content.Context

/** The app's network status holder, built from the application context. */
class NetworkStatus(@JvmField val context: Context) : dispatch.DispatcherProvider(context)
