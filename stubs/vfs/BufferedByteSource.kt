// Stands in for okio's RealBufferedSource as the zip reader uses it (okio's BufferedSource is sealed): little-endian reads over okio's buffer().
package vfs

import java.io.Closeable
import okio.Source
import okio.buffer

class BufferedByteSource(source: Source) : Closeable {
    private val delegate = source.buffer()

    fun readIntLe(): Int = delegate.readIntLe()
    fun readShortLe(): Short = delegate.readShortLe()
    fun readLongLe(): Long = delegate.readLongLe()
    fun skip(byteCount: Long) = delegate.skip(byteCount)
    fun readText(byteCount: Int): String = delegate.readUtf8(byteCount.toLong())
    override fun close() = delegate.close()
}
