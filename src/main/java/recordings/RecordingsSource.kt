package recordings

import app.export.RecordingDao

/** The recordings table as the recording screens read it. */
class RecordingsSource(@JvmField val recordingDao: RecordingDao)
