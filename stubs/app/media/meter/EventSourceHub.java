// Plain stand-in for Media3's bandwidth meter event dispatcher as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads it.
package app.media.meter;

public final class EventSourceHub {
    /** The dispatcher's listener list. */
    public static final class Dispatcher {
        public final java.util.concurrent.CopyOnWriteArrayList<ListenerEntry> entries = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    public final Dispatcher dispatcher = new Dispatcher();
}
