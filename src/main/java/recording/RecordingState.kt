package recording

/** App-wide recording state, shared by the recording service and the call screen. */
class RecordingState
