// Stands in for maps-compose's camera position state (maps need Google's servers and the Play services app): it keeps the position the
// code sets and reads; no map is drawn. It is
// the compiled code's oj.g_2.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition) : oj.g_2(position)

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)).apply(init) }
