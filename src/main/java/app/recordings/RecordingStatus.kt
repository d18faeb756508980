package app.recordings

/** The recording screens' name for a recording's status. */
typealias RecordingStatus = model.RecordingStatus
