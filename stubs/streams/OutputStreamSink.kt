// Stands in for okio's OutputStreamSink under another name; writes through okio's sink() with the given timeout.
package streams

import java.io.OutputStream
import okio.Sink
import okio.sink

class OutputStreamSink(out: OutputStream, private val timeout: okio.Timeout) : Sink by out.sink() {
    override fun timeout(): okio.Timeout = timeout
}
