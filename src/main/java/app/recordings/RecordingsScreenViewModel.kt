package app.recordings

/** The recordings list's view model under the name the compiled callers give it. */
typealias RecordingsScreenViewModel = app.player.ui.RecordingViewModel
