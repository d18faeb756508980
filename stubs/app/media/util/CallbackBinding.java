// Plain stand-in for Media3's audio-becoming-noisy binding as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads it.
package app.media.util;

public final class CallbackBinding {
    public Object handlerWrapper;
    public Object player;
    public Object callback;
}
