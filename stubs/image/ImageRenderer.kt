// Stand-in for Media3's image renderer (obfuscated form), built with its decoder factory.
package image

import playback.MediaRenderer

class ImageRenderer(@JvmField val decoderFactory: Any?) : MediaRenderer
