package app.track

/** The camera's video track, if there is one. */
sealed interface TrackResult
