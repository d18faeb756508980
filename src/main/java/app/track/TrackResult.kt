package app.track

/** The camera's video track, if there is one: the compiled callers' app.tracks.TrackResult. */
typealias TrackResult = app.tracks.TrackResult
