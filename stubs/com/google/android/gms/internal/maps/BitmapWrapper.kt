// Stands in for Google Maps' object wrapper around a bitmap (maps need Google's servers and the Play services app): holds the marker's bitmap; as
// zzk, the descriptor factory that y9.s_2.c_3 holds once maps are ready (here from the start).
package com.google.android.gms.internal.maps

import android.graphics.Bitmap
import android.os.IBinder

class BitmapWrapper(val bitmap: Bitmap) : ze.a_2 {
    override fun asBinder(): IBinder? = null

    companion object Factory : zzk {
        override fun zzg(bitmap: Bitmap): ze.a_2 = BitmapWrapper(bitmap)
    }
}
