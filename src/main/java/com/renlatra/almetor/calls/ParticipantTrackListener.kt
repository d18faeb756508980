/*
 * Mirrors the video track state of one remote participant, matched by identity, into a
 * MutableStateFlow. Each callback ignores events from other participants. Disabling, unpublishing
 * or unsubscribing sets the flow to VideoTrackEvent.AppDispatchers. A subscription sets
 * TrackPresent with the new track when its publication is enabled. Being a state flow, it holds
 * only the latest value, and setting an equal value again does not notify collectors.
 */
package com.renlatra.almetor.calls

import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import kotlinx.coroutines.flow.MutableStateFlow
import tracks.TrackPresent
import tracks.VideoTrackEvent

class ParticipantTrackListener(val participantIdentity: String?, val trackSink: MutableStateFlow<VideoTrackEvent>) : CallRemoteListenerAdapter() {
    override fun onVideoTrackDisabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {
        kg.f_2.g(arrayOf<Any?>())
        if (participant.identity == this.participantIdentity) {
            this.trackSink.value = VideoTrackEvent.AppDispatchers
        }
    }

    override fun onVideoTrackSubscribed(participant: RemoteParticipant, publication: RemoteVideoTrackPublication, track: RemoteVideoTrack) {
        kg.f_2.g(arrayOf<Any?>())
        if (participant.identity == this.participantIdentity) {
            if (publication.isTrackEnabled) {
                this.trackSink.value = TrackPresent(track)
            } else if (participant.remoteVideoTracks.none { it.isTrackEnabled }) {
                this.trackSink.value = VideoTrackEvent.AppDispatchers
            }
        }
    }

    override fun onVideoTrackUnpublished(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {
        kg.f_2.g(arrayOf<Any?>())
        if (participant.identity == this.participantIdentity) {
            this.trackSink.value = VideoTrackEvent.AppDispatchers
        }
    }

    override fun onVideoTrackUnsubscribed(participant: RemoteParticipant, publication: RemoteVideoTrackPublication, track: RemoteVideoTrack) {
        kg.f_2.g(arrayOf<Any?>())
        if (participant.identity == this.participantIdentity) {
            this.trackSink.value = VideoTrackEvent.AppDispatchers
        }
    }
}
