/*
 * Implements RemoteParticipant.Listener so that audio track, data track and three video track
 * callbacks are handled by null checks alone. Each method here is final and only calls getClass()
 * on its arguments, which throws NullPointerException for a null argument and otherwise does
 * nothing. Subclasses therefore cannot react to these events. Because the class is abstract,
 * listener methods not declared here stay open, and a concrete subclass must implement them.
 */
package com.renlatra.almetor.calls;

import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.TwilioException;

public abstract class RemoteParticipantListenerAdapter implements RemoteParticipant.Listener {
    @Override
    public final void onAudioTrackDisabled(RemoteParticipant remoteParticipant,
            RemoteAudioTrackPublication remoteAudioTrackPublication) {
        // getClass() serves only as a null check; the result is discarded and no state is read or
        // written.
        remoteParticipant.getClass();
        remoteAudioTrackPublication.getClass();
    }

    @Override
    public final void onAudioTrackEnabled(RemoteParticipant remoteParticipant,
            RemoteAudioTrackPublication remoteAudioTrackPublication) {
        remoteParticipant.getClass();
        remoteAudioTrackPublication.getClass();
    }

    @Override
    public final void onAudioTrackPublished(RemoteParticipant remoteParticipant,
            RemoteAudioTrackPublication remoteAudioTrackPublication) {
        remoteParticipant.getClass();
        remoteAudioTrackPublication.getClass();
    }

    /**
     * The arguments are checked in declaration order. If both the publication and the track are
     * null, the exception comes from the publication check.
     */
    @Override
    public final void onAudioTrackSubscribed(RemoteParticipant remoteParticipant,
            RemoteAudioTrackPublication remoteAudioTrackPublication,
            RemoteAudioTrack remoteAudioTrack) {
        remoteParticipant.getClass();
        remoteAudioTrackPublication.getClass();
        remoteAudioTrack.getClass();
    }

    /**
     * The TwilioException is checked for null and then dropped. Since the method is final, a
     * subclass never sees a failed audio subscription through this listener.
     */
    @Override
    public final void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
            RemoteAudioTrackPublication remoteAudioTrackPublication,
            TwilioException twilioException) {
        remoteParticipant.getClass();
        remoteAudioTrackPublication.getClass();
        twilioException.getClass();
    }

    @Override
    public final void onAudioTrackUnpublished(RemoteParticipant remoteParticipant,
            RemoteAudioTrackPublication remoteAudioTrackPublication) {
        remoteParticipant.getClass();
        remoteAudioTrackPublication.getClass();
    }

    @Override
    public final void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant,
            RemoteAudioTrackPublication remoteAudioTrackPublication,
            RemoteAudioTrack remoteAudioTrack) {
        remoteParticipant.getClass();
        remoteAudioTrackPublication.getClass();
        remoteAudioTrack.getClass();
    }

    /**
     * Data track events follow the audio pattern: arguments are checked and then ignored.
     */
    @Override
    public final void onDataTrackPublished(RemoteParticipant remoteParticipant,
            RemoteDataTrackPublication remoteDataTrackPublication) {
        remoteParticipant.getClass();
        remoteDataTrackPublication.getClass();
    }

    @Override
    public final void onDataTrackSubscribed(RemoteParticipant remoteParticipant,
            RemoteDataTrackPublication remoteDataTrackPublication,
            RemoteDataTrack remoteDataTrack) {
        remoteParticipant.getClass();
        remoteDataTrackPublication.getClass();
        remoteDataTrack.getClass();
    }

    /**
     * A data subscription failure is dropped like the audio one, after the three null checks.
     */
    @Override
    public final void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
            RemoteDataTrackPublication remoteDataTrackPublication,
            TwilioException twilioException) {
        remoteParticipant.getClass();
        remoteDataTrackPublication.getClass();
        twilioException.getClass();
    }

    @Override
    public final void onDataTrackUnpublished(RemoteParticipant remoteParticipant,
            RemoteDataTrackPublication remoteDataTrackPublication) {
        remoteParticipant.getClass();
        remoteDataTrackPublication.getClass();
    }

    @Override
    public final void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant,
            RemoteDataTrackPublication remoteDataTrackPublication,
            RemoteDataTrack remoteDataTrack) {
        remoteParticipant.getClass();
        remoteDataTrackPublication.getClass();
        remoteDataTrack.getClass();
    }

    /**
     * Enabled, published and subscription-failed are the only video events declared here. Other
     * video callbacks stay for subclasses to implement.
     */
    @Override
    public final void onVideoTrackEnabled(RemoteParticipant remoteParticipant,
            RemoteVideoTrackPublication remoteVideoTrackPublication) {
        remoteParticipant.getClass();
        remoteVideoTrackPublication.getClass();
    }

    @Override
    public final void onVideoTrackPublished(RemoteParticipant remoteParticipant,
            RemoteVideoTrackPublication remoteVideoTrackPublication) {
        remoteParticipant.getClass();
        remoteVideoTrackPublication.getClass();
    }

    /**
     * A video subscription failure is discarded after the checks, the same as for audio and data.
     */
    @Override
    public final void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
            RemoteVideoTrackPublication remoteVideoTrackPublication,
            TwilioException twilioException) {
        remoteParticipant.getClass();
        remoteVideoTrackPublication.getClass();
        twilioException.getClass();
    }
}
