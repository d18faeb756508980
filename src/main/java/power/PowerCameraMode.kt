package power

import android.content.Context

/** Whether the camera runs in power mode, which keeps location in the foreground service; off until set. */
fun isPowerCameraModeEnabled(context: Context): Boolean =
    context.getSharedPreferences("power", Context.MODE_PRIVATE).getBoolean("power_camera_mode", false)
