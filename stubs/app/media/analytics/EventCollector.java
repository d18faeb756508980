// Plain stand-in for Media3's analytics collector as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads it.
package app.media.analytics;

public final class EventCollector {
    public app.media.util.ThreadHandler handler;
}
