package storage

/** A row of the Recording table, under the name the list mapping reads it by. */
typealias RecordingEntry = app.recordings.RecordingEntry
