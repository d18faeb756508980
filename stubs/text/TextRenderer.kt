// Stand-in for Media3's TextRenderer (obfuscated form): reports subtitle output to its listener on the given looper.
package text

import android.os.Looper
import playback.EventListener
import playback.MediaRenderer

class TextRenderer(@JvmField val output: EventListener?, @JvmField val outputLooper: Looper?) : MediaRenderer
