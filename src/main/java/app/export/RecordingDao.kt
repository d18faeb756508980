package app.export

/** Data access of the recordings table. */
interface RecordingDao
