// Plain stand-in for a Compose state holding a frame, which a library branch of app.dispatch.CleanupAction (case 9) closes.
package app.theme;

public final class FrameHolder {
    public final androidx.compose.runtime.State<?> frame;

    public FrameHolder(androidx.compose.runtime.State<?> frame) {
        this.frame = frame;
    }
}
