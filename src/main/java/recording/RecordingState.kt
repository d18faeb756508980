package recording

/** The app-wide recording policy the component provides to the recording service and the call screen. */
class RecordingState : service.coroutines.RecordingPolicy()
