package app.camera

import app.dispatch.MappedFlow

/**
 * Runs one of the controller's background steps, chosen by [kind]:
 * 0 runs the video session, 1 hides the settings and restarts the session,
 * any other value waits on the selection state.
 */
suspend fun deviceScanStep(
    kind: Int,
    owner: CaptureController,
): Any? {
    // Steps 0 and 1 always return Unit. Any other kind returns whatever the wait on the selection
    // state produces.
    when (kind) {
        0 -> owner.verifyUsbStreams(owner.session)
        1 -> {
            // The settings are hidden and the selection cleared before the session restarts.
            owner.settingsState.visible = false
            owner.selection.publish(null)
            owner.session.start()
        }
        else -> return kn.n_2.p(MappedFlow(5, owner.selection.state, owner))
    }
    return Unit
}
