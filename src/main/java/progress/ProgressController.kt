package progress

import app.calls.ui.VisibilityState

/** The shared progress indicator's screen model under the name the account screens and the component use. */
open class ProgressController(visibilityState: VisibilityState) : app.base.ProgressController(visibilityState) {
    companion object {
        fun setLoading(controller: app.base.ProgressController, loading: Boolean) = controller.setLoading(loading)

        fun setProgress(controller: app.base.ProgressController, inProgress: Boolean) = controller.setLoading(inProgress)
    }
}

/** ProgressController.setLoading as a top-level step (AccountActionFunction's sign-in cases call it so). */
fun setLoading(controller: app.base.ProgressController, loading: Boolean) = controller.setLoading(loading)
