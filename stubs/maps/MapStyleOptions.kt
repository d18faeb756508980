// Plain stand-in for maps-compose's MapProperties (maps need Google's servers and the Play services app) under the name the compiled map builds:
// whether the night style is on, and the style.
package maps

import mapstyle.MapStyle

class MapStyleOptions(@JvmField val night: Boolean, @JvmField val style: MapStyle, @JvmField val mask: Int)
