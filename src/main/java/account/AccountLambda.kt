package account

import androidx.compose.runtime.Composer
import app.alarm.CameraScreen
import app.display.OrientationController
import app.nav.NavigationAction
import c1.value
import content.CallScreenPayload

/**
 * Home's content in the signed-in graph (app.nav.AccountContentLambda 1, kind 12): the camera screen; its camera setup
 * opens the signed-in CameraSetup (NavigationAction 5), its fullscreen turns the activity through the payload.
 */
class AccountLambda(private val kind: Int, private val navigator: n8.w_2, private val payload: CallScreenPayload) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).value {
            CameraScreen(onSetupCamera = { NavigationAction(navigator, 5).invoke() }, orientationController = payload as OrientationController)
        }
        return Unit
    }
}
