// Stands in for Google Play services' location client (FusedLocationProviderClient): with no Play services here, the
// updates come from Android's own LocationManager, on its GPS provider.
package com.google.android.gms.internal.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import locationreq.LocationSpec

class zzbi(val context: Context) {
    private val manager get() = context.getSystemService(LocationManager::class.java)!!

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationSpec.Request, listener: LocationListener, looper: Looper) =
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.minInterval, request.minDistance, listener, looper)

    fun removeLocationUpdates(listener: LocationListener) = manager.removeUpdates(listener)
}
