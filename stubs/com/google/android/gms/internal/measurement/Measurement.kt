// Stands in for Google Play services' measurement internals: the config lookup and the event-interception binder interfaces.
package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.os.RemoteException

/** Looks up a config value by key. */
fun interface zzo {
    fun zza(key: String): String?
}

/** Receives an intercepted analytics event. */
fun interface zzcy {
    @Throws(RemoteException::class)
    fun zze(name: String, origin: String, params: Bundle, timestamp: Long)
}
