// Plain stand-in for maps-compose's GoogleMap (maps need Google's servers and the Play services app) under the name the compiled map calls: no map is
// drawn; its area shows where the camera points (the position the code set on the camera state), and the map's
// content (its markers) is composed in it.
package platform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import c1.u_2

object GoogleMapComposable {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?, cameraPositionState: maps.MapSettings, contentDescription: String?, properties: maps.MapStyleOptions,
        uiSettings: maps.MapOptions, locationSource: Any?, onMapClick: Any?, onMapLoaded: Any?, content: Any?
    ) {
        val target = (cameraPositionState as oj.g_2).position.target
        Box(modifier ?: Modifier) {
            Text("${target.latitude}, ${target.longitude}", Modifier.align(Alignment.Center).background(if (properties.night) Color.Black else Color.White),
                color = if (properties.night) Color.White else Color.Black)
            (content as? (Any?, Any?) -> Any?)?.invoke(u_2.of(currentComposer), 0)
        }
    }
}
