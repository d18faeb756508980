// Compose's Rect (served) under the name a library branch of app.dispatch.DispatchTask (kind 7) uses; translate takes a packed offset.
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class Bounds(val rect: Rect) {
    fun translate(packedOffset: Long): Bounds = Bounds(rect.translate(Offset(Float.fromBits((packedOffset shr 32).toInt()), Float.fromBits(packedOffset.toInt()))))
}
