// Plain stand-in for a Media3 bandwidth meter listener entry as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) releases it.
package app.media.meter;

public final class ListenerEntry {
    public Object listener;
    public boolean released;
}
