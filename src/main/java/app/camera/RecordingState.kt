package app.camera

/** The home screen's name for the recording states: a [Recording] is one in progress. */
sealed interface RecordingState {
    interface Recording
}
