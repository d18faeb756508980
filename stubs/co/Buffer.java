// okio's Buffer under its short name, as a sink (okio's own class is final): what is written is kept in buffer.
package co;

import java.io.IOException;

import okio.Sink;
import okio.Timeout;

public final class Buffer implements Sink {
    public final okio.Buffer buffer = new okio.Buffer();

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        buffer.write(source, byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
