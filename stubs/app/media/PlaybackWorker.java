// Plain stand-in for Media3's playback thread as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) stops it: a message posted to its looper.
package app.media;

public final class PlaybackWorker {
    /** A message for the worker's handler. */
    public static final class Message {
        public final android.os.Handler handler;
        public final int what;
        public final Object obj;

        Message(android.os.Handler handler, int what, Object obj) {
            this.handler = handler;
            this.what = what;
            this.obj = obj;
        }

        public void send() {
            handler.sendMessage(handler.obtainMessage(what, obj));
        }
    }

    /** The worker's handler. */
    public static final class Poster {
        public final android.os.Handler handler;

        public Poster(android.os.Handler handler) {
            this.handler = handler;
        }

        public Message obtain(int what, Object obj) {
            return new Message(handler, what, obj);
        }
    }

    public boolean released;
    public android.os.Looper looper;
    public Object clock;
    public Poster handler;
    public long releaseTimeoutMs;
}
