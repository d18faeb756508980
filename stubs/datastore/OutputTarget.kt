// DataStore's UncloseableOutputStream: the serializer writes through it but cannot close the file.
package datastore

import java.io.OutputStream

class OutputTarget(private val out: OutputStream) : OutputStream() {
    override fun write(b: Int) = out.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

    override fun flush() = out.flush()

    override fun close() {}
}
