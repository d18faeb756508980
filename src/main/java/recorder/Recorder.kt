package recorder

import app.background.RecordingStore
import app.export.RecordingDao
import callbacks.ContextCallback
import capture.CaptureSettingsStore
import com.renlatra.almetor.calls.CallHelper
import java.io.File
import recordings.RecordingsSource
import sources.SourceHolder

/** The recording service's store of recordings, as the service component builds it: the recordings DAO held in [storage]. */
class Recorder(storage: SourceHolder, callback: ContextCallback, helper: CallHelper, directory: File) :
    RecordingStore(RecordingsSource(storage.dao as RecordingDao), CaptureSettingsStore(callback.context, 0), helper, directory)
