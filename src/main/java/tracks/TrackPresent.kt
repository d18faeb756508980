package tracks

import com.twilio.video.VideoTrack

/** The video track is there: the camera's own (Home's preview) or the watched participant's. */
data class TrackPresent(@JvmField val videoTrack: VideoTrack?) : app.tracks.TrackResult, VideoTrackEvent
