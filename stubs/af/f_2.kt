// Plain stand-in for maps-compose's Marker (maps are not served) under its short name: no map is drawn, so the
// marker draws nothing.
package af

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic
    fun a(
        state: oj.b1_2, contentDescription: Any?, alpha: Float, anchor: Long, icon: Any?, infoWindowAnchor: Long, draggable: Boolean,
        onClick: Function1<Any?, Any?>, onInfoWindowClick: Any?, onInfoWindowClose: Any?, onInfoWindowLongClick: Any?, composer: Composer, changed: Int,
    ) = Unit
}
