package recordings

/** Files of a stored recording, under the name the list mapping uses. */
typealias RecordingFiles = app.storage.RecordingFiles
