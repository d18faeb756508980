// Plain stand-in for Google Maps' MapStyleOptions (maps are not served): the style's JSON.
package mapstyle

class MapStyle(@JvmField val json: String)
