package app.tracking

/** The camera's video track state under the name the compiled home status area takes it by; app.tracks.TrackResult is one. */
interface TrackResult
