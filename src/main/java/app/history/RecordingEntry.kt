package app.history

/** The recording service's names for a recordings row and its status. */
typealias RecordingEntry = app.recordings.RecordingEntry
typealias EntryKind = app.recordings.RecordingStatus
