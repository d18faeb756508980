/*
 * remux drives a MediaExtractor over the source and feeds each sample to the muxer, one track at a
 * time, through one reused buffer; the extractor is released on every path, including the early
 * failure and any exception.
 */
package recording

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer
import media.MuxResult

/** Rewrites a recorded video's tracks into an MP4 muxer, sample by sample, without re-encoding. */
class VideoMerger {
    companion object {
        /** Copies every track of [source] into [muxer], then stops it; failure when the source holds no track. */
        @JvmStatic
        fun remux(merger: VideoMerger, source: File, muxer: MediaMuxer): MuxResult {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(source.absolutePath)
                if (extractor.trackCount == 0) return MuxResult.failure
                // All tracks are added before start, because MediaMuxer takes no new track once
                // started.
                val tracks = IntArray(extractor.trackCount) { muxer.addTrack(extractor.getTrackFormat(it)) }
                muxer.start()
                // 1 shl 20 is 1,048,576 bytes, and the same buffer is reused for every sample.
                val buffer = ByteBuffer.allocate(1 shl 20)
                val info = MediaCodec.BufferInfo()
                for (track in tracks.indices) {
                    extractor.selectTrack(track)
                    while (true) {
                        val size = extractor.readSampleData(buffer, 0)
                        // A negative size means the selected track has no samples left.
                        if (size < 0) break
                        info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                        muxer.writeSampleData(tracks[track], buffer, info)
                        extractor.advance()
                    }
                    extractor.unselectTrack(track)
                }
                // Stop and release run only on this success path.
                muxer.stop()
                muxer.release()
                return MuxResult.success
            } finally {
                extractor.release()
            }
        }
    }
}
