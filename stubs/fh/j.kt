// Stands in for Google Maps' RuntimeRemoteException thrower (maps need Google's servers and the Play services app).
package fh

import android.os.RemoteException

object j {
    @JvmStatic
    fun k(e: RemoteException): Nothing = throw RuntimeException(e)
}
