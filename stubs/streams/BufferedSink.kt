// Stands in for okio's RealBufferedSink under another name (okio's BufferedSink is sealed): wraps okio's buffer(); close flushes.
package streams

import java.io.Closeable
import okio.Sink
import okio.buffer

class BufferedSink(sink: Sink) : Closeable {
    @JvmField val delegate: okio.BufferedSink = sink.buffer()

    override fun close() = delegate.close()
}
