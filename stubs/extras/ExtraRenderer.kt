// Stand-in for Media3's camera-motion renderer (obfuscated form).
package extras

import playback.MediaRenderer

class ExtraRenderer : MediaRenderer
