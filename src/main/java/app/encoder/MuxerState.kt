package app.encoder

import android.media.MediaMuxer

/** A recorder's segment muxers: the one being written and the next one; released once the recorder ends. */
class MuxerState {
    @JvmField var released = false
    @JvmField var currentMuxer: Muxer? = null
    @JvmField var nextMuxer: Muxer? = null

    /** One segment's muxer ([b]) and its file ([a]). */
    class Muxer(@JvmField val a: String, @JvmField val b: MediaMuxer)
}
