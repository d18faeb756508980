package app.recordings

import c1.call

/**
 * The built recordings list (app.player.ui.RecordingsScreen) as the compiled callers name it, the composer passed
 * by hand: [onOpen] runs when a recording is opened; [onBack] is the caller's way back, which the list does not show.
 */
object RecordingsScreens {
    @JvmStatic
    fun RecordingsScreen(onBack: Function0<Unit>, onOpen: Function0<Unit>, viewModel: RecordingsScreenViewModel, composer: c1.u_2, changed: Int) =
        composer.call { app.player.ui.RecordingsScreen({ onOpen() }, viewModel) }
}
