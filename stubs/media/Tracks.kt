// Stands in for Media3's Tracks (served; a final class) under the name the player's state listener takes.
package media

class Tracks(@JvmField val tracks: androidx.media3.common.Tracks)
