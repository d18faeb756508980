// Stands in for okio's RealBufferedSource under another name (okio's BufferedSource is sealed): wraps okio's buffer().
package streams

import java.io.Closeable
import okio.Source
import okio.buffer

class BufferedSource(source: Source) : Closeable {
    @JvmField val delegate: okio.BufferedSource = source.buffer()

    override fun close() = delegate.close()
}
