// Stand-in for Compose's scroll-capture callback: captures one area of the session and returns the area captured.
package scrollcapture

import android.view.ScrollCaptureSession
import animation.suspendCall
import geometry.IntBounds

fun interface ScrollCaptureHandler {
    suspend fun capture(session: ScrollCaptureSession, bounds: IntBounds): IntBounds

    companion object {
        @JvmStatic
        fun capture(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntBounds, cont: Any?): Any? =
            suspendCall(cont) { handler.capture(session, bounds) }
    }
}
