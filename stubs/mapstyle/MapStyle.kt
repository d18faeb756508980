// Plain stand-in for Google Maps' MapStyleOptions (maps need Google's servers and the Play services app): the style's JSON.
package mapstyle

class MapStyle(@JvmField val json: String)
