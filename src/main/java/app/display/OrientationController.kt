package app.display

import android.app.Activity
import android.content.pm.ActivityInfo

/** Turns the activity between portrait and the fullscreen landscape preview. */
class OrientationController(private val activity: Activity) : content.CallScreenPayload, app.video.VideoController {
    /** Leaves landscape when [isLandscape], else turns to it. */
    fun toggle(isLandscape: Boolean) {
        activity.requestedOrientation =
            if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
