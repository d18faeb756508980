/*
 * Passes read, skip and close straight through to the wrapped stream, keeping only a counter for
 * available().
 */
package app.scope;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reports a large number of available bytes until the wrapped stream hits its end.
 */
public final class LimitedInputStream extends InputStream {
    public final InputStream wrapped;
    public int remaining;

    public LimitedInputStream(InputStream input) {
        this.wrapped = input;
        // 1073741824 is 2^30. It is the value available() reports until a read returns -1.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        wrapped.close();
    }

    @Override
    public final int read() throws IOException {
        int value = wrapped.read();
        // Only a -1 result zeroes the counter; a short read or a read of zero bytes leaves it at
        // 2^30.
        if (value == -1) {
            remaining = 0;
        }

        return value;
    }

    @Override
    public final long skip(long n) throws IOException {
        // skip never touches the counter, even if it reaches the end of the stream.
        return wrapped.skip(n);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int count = wrapped.read(b);
        if (count == -1) {
            remaining = 0;
        }

        return count;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int count = wrapped.read(b, off, len);
        if (count == -1) {
            remaining = 0;
        }

        return count;
    }
}
