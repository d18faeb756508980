// Plain stand-in for a Media3 player callback that a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) removes.
package app.media.util;

public interface PlayerCallback {
}
