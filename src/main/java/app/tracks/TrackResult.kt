package app.tracks

/** The camera's video track, if there is one (app.track's TrackPresent, TrackLoading and AppDispatchers). */
interface TrackResult : app.tracking.TrackResult
