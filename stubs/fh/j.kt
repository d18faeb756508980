// Stands in for Google Maps' RuntimeRemoteException thrower (maps are not served).
package fh

import android.os.RemoteException

object j {
    @JvmStatic
    fun k(e: RemoteException): Nothing = throw RuntimeException(e)
}
