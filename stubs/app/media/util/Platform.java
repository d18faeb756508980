// Media3's Util.DEVICE_DEBUG_INFO under the name a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads: the device, model and API level.
package app.media.util;

public final class Platform {
    public static final String description =
            android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;
}
