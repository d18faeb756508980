// Stands in for maps-compose's CameraPositionState under its short name: the camera position it holds.
package oj

import com.google.android.gms.maps.model.CameraPosition

class g_2(@JvmField var position: CameraPosition)
