// Stands in for WorkManager's NetworkRequestCompat: an optional platform NetworkRequest a job's constraints require.
package network

import android.net.NetworkRequest

class NetworkRequest2(@JvmField val networkRequest: NetworkRequest?) {
    companion object {
        @JvmField val DEFAULT = NetworkRequest2(null)
    }
}
