// Stand-in for Media3's MetadataRenderer (obfuscated form): reports metadata output to its listener on the given looper.
package metadata

import android.os.Looper
import playback.EventListener
import playback.MediaRenderer

class MetadataRenderer(@JvmField val output: EventListener?, @JvmField val outputLooper: Looper?) : MediaRenderer
