package app.encoder

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** The recorder's segment directory and segment number, under the names the capture controller uses. */
val SegmentRecorder.directory: File get() = outputDir

val SegmentRecorder.segmentIndex: AtomicInteger get() = segmentCounter

/** Buffers waiting for an encoder; reset drops what a previous run left. */
class FrameQueue : java.util.concurrent.ConcurrentLinkedQueue<java.nio.ByteBuffer>() {
    fun reset() = clear()
}
