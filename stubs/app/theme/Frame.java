// Plain stand-in for a closable Compose frame that a library branch of app.dispatch.CleanupAction (case 9) closes.
package app.theme;

public final class Frame implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
