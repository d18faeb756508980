package tracks

/** A video track's state under the name the compiled video view (HomeScreenKt2.VideoTrackView, VideoSinkAction) takes it by. */
interface TrackResult
