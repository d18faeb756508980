// Stands in for Google Maps' IBitmapDescriptorFactory (maps are not served): zzg wraps a marker's bitmap.
package com.google.android.gms.internal.maps

import android.graphics.Bitmap

interface zzk {
    fun zzg(bitmap: Bitmap): ze.a_2
}
