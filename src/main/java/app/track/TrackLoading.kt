package app.track

/** The video track is not known yet. */
data object TrackLoading : TrackResult
