// Stand-in for Media3's video renderer and its builder settings (obfuscated forms), used only by a merged class's library branch.
package video

import android.content.Context
import android.os.Handler
import playback.EventListener
import playback.MediaRenderer

class VideoRendererConfig(@JvmField val context: Context) {
    @JvmField var codecSource: Any? = null
    @JvmField var joinTimeoutMs: Long = 0L
    @JvmField var eventHandler: Handler? = null
    @JvmField var eventListener: EventListener? = null
    @JvmField var frameDropLimit: Int = 0
    @JvmField var built: Boolean = false
}

class VideoRenderer(@JvmField val config: VideoRendererConfig) : MediaRenderer
