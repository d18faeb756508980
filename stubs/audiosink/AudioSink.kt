// Stand-in for Media3's audio sink, its builder and audio renderer (obfuscated forms), used only by a merged class's library branch.
package audiosink

import android.content.Context
import android.os.Handler
import audiochain.ProcessorChain
import capabilities.OutputCapabilities
import playback.EventListener
import playback.MediaRenderer

class SinkDefaults

class TrackProviders private constructor() {
    companion object {
        @JvmField val DEFAULT = TrackProviders()
    }
}

class SinkBuilder(@JvmField val context: Context?) {
    @JvmField var built: Boolean = false
    @JvmField var processorChain: ProcessorChain? = null
    @JvmField var capabilitiesWatcher: CapabilitiesWatcher? = null
    @JvmField var capabilities: OutputCapabilities? = null
    @JvmField var trackProvider: TrackProviders? = null
    @JvmField var defaults: SinkDefaults? = null
}

/** Watches output capabilities with the settings held by [params]. */
class CapabilitiesWatcher(@JvmField val params: Any?)

class OutputSink(@JvmField val builder: SinkBuilder)

class AudioTrackRenderer(
    @JvmField val context: Context,
    @JvmField val codecSource: Any?,
    @JvmField val eventHandler: Handler?,
    @JvmField val eventListener: EventListener?,
    @JvmField val sink: OutputSink
) : MediaRenderer
