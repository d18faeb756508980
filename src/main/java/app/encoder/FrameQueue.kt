package app.encoder

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue

/** Buffers waiting for an encoder; reset drops what a previous run left. */
class FrameQueue : ConcurrentLinkedQueue<ByteBuffer>() {
    fun reset() = clear()
}
