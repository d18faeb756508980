// Stands in for Google Maps' map options; no map is drawn here.
package com.google.android.gms.maps

class GoogleMapOptions {
    @JvmField var c: Int = -1
    @JvmField var y: Boolean? = null
    @JvmField var z: Boolean? = null
    @JvmField var A: Boolean? = null
    @JvmField var C: Boolean? = null
    @JvmField var D: Boolean? = null
}
