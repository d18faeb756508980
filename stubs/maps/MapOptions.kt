// Plain stand-in for maps-compose's MapUiSettings (maps need Google's servers and the Play services app) under the name the compiled map builds,
// all defaults (the mask); no map is drawn, so nothing reads them.
package maps

class MapOptions(@JvmField val mask: Int)
