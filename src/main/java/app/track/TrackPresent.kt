package app.track

import com.twilio.video.VideoTrack

/** The camera's video track is there. */
data class TrackPresent(val track: VideoTrack) : TrackResult
