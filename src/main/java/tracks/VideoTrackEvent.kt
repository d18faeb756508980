package tracks

import com.twilio.video.VideoTrack

/** The watched participant's video track: present with its track, or absent. */
sealed interface VideoTrackEvent {
    data object AppDispatchers : VideoTrackEvent

    class TrackPresent(@JvmField val videoTrack: VideoTrack?) : VideoTrackEvent
}
