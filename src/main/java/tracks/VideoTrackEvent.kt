package tracks

/** The watched participant's video track: present with its track (TrackPresent), or absent. */
sealed interface VideoTrackEvent {
    data object AppDispatchers : VideoTrackEvent
}
