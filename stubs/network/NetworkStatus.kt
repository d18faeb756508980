// Stands in for the app's network status holder, built from the application context.
package network

import android.content.Context

class NetworkStatus(@JvmField val context: Context) : dispatch.DispatcherProvider(context)
