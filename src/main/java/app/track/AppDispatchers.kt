package app.track

/** There is no video track. */
data object AppDispatchers : TrackResult
