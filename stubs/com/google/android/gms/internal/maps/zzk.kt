// Stands in for Google Maps' IBitmapDescriptorFactory (maps need Google's servers and the Play services app): zzg wraps a marker's bitmap.
package com.google.android.gms.internal.maps

import android.graphics.Bitmap

interface zzk {
    fun zzg(bitmap: Bitmap): ze.a_2
}
