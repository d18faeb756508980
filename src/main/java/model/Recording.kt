package model

/** A row of the Recording table. */
typealias Recording = storage.RecordingEntry
