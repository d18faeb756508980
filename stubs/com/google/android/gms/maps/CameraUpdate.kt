// Stands in for Google Maps' CameraUpdate (maps need Google's servers and the Play services app): the position the camera moves to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate(@JvmField val position: CameraPosition)
