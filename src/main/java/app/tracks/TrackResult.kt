package app.tracks

/** The camera's video track, if there is one (tracks.TrackPresent, app.track's TrackLoading and AppDispatchers). */
interface TrackResult : app.tracking.TrackResult, tracks.TrackResult
