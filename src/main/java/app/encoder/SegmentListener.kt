package app.encoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import app.http.TaggedHolder
import java.nio.ByteBuffer

/** Muxes the encoders' output of one recorder into its segment files, once every encoder's format is known. */
class SegmentListener(private val recorder: SegmentRecorder) {
    private val formats = LinkedHashMap<MediaCodec, MediaFormat>()
    private var muxer: TaggedHolder? = null

    @Synchronized fun onOutputFormat(codec: MediaCodec, format: MediaFormat) {
        formats[codec] = format
        if (muxer == null && formats.size == 2 && !recorder.released) {
            muxer = TaggedHolder(SegmentRecorder.nextSegmentPath(recorder), formats)
        }
    }

    @Synchronized fun onOutputBuffer(codec: MediaCodec, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        val current = muxer ?: return
        val track = (current.secondary as Map<*, *>)[codec] as Int? ?: return
        (current.primary as MediaMuxer).writeSampleData(track, buffer, info)
    }

    /** Finishes the segment file being written, once the encoders have stopped. */
    @Synchronized fun release() {
        val current = muxer?.primary as MediaMuxer? ?: return
        muxer = null
        try { current.stop() } catch (e: IllegalStateException) {}
        current.release()
    }
}
