package audiorouting

import app.camera.CaptureController
import callflow.MicRouter

/** Joins the capture controller to the microphone router. */
internal class RoutingSession(@JvmField val capture: CaptureController, @JvmField val router: MicRouter)
