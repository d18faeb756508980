// okio's buffered sink under the name OkHttp's cache journal writer has in compiled code: buffers writes into sink.
package co;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class JournalWriter {
    public final BufferedSink sink;

    public JournalWriter(Sink sink) {
        this.sink = Okio.buffer(sink);
    }
}
