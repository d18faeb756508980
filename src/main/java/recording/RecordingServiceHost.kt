package recording

import recorder.Recorder

/** Entry point of the recording service: builds its recorder. */
interface RecordingServiceHost {
    fun createRecorder(): Recorder
}
