// Plain stand-in for Media3's CueGroup as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) resets it.
package app.media.text;

public final class TextGroup {
    public static final TextGroup EMPTY = new TextGroup();
}
