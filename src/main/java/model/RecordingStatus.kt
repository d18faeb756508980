package model

/** State of a stored recording: still being written, or finished and playable. */
enum class RecordingStatus { RECORDING, COMPLETED }
