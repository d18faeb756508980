package app.preview

// What the home screen's camera preview shows: the camera's video track state.
typealias PreviewState = app.tracking.TrackResult
typealias PreviewAvailable = tracks.TrackPresent
typealias PreviewUnavailable = app.track.AppDispatchers
typealias PreviewLoading = app.track.TrackLoading
