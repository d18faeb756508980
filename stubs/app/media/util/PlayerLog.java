// Media3's Log.i under the name a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) logs by; it hands on to Android's log.
package app.media.util;

public final class PlayerLog {
    public static void log(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
