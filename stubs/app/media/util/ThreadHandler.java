// Plain stand-in for Media3's HandlerWrapper as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads it: the Android Handler it posts to.
package app.media.util;

public final class ThreadHandler {
    public final android.os.Handler handler;

    public ThreadHandler(android.os.Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
