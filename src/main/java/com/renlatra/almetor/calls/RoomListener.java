/*
 * Handles Twilio room callbacks for one RoomConnector and updates its shared state: the
 * remoteVideoState flow, the eventFlow of connection events, the roomState value, the reconnects
 * counter and its coroutine scope. Connect failures and some disconnects call controller.connect
 * again for the same room name. Other cases emit a failure or disconnect event, clear roomState
 * and cancel the scope. Remote participants get a ParticipantTrackListener that shares
 * remoteVideoState, so their track changes update the same state this class sets.
 */
package com.renlatra.almetor.calls;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

import coroutines.CoroutineLauncher;
import io.LoggerHolder;
import kn.StateFlowImpl;
import logging.Logger;
import videostate.RemoteVideoAbsent;
import videostate.RemoteVideoPresent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Listens to Twilio room callbacks and forwards them to the {@link RoomConnector}. */
public final class RoomListener implements Room.Listener {

    /**
     * Mutable state lives on the connector; this class reads and writes it from every callback.
     */
    public final RoomConnector controller;

    /**
     * Handed to each ParticipantTrackListener this class creates.
     */
    public final String localIdentity;

    /** How many times in a row a failed connect is tried again before the failure is reported. */
    private static final int MAX_RECONNECTS = 3;

    public RoomListener(RoomConnector controller, String localIdentity) {
        this.controller = controller;
        this.localIdentity = localIdentity;
    }

    /**
     * Trace for a retryable code: with reconnects at 0, 1 and 2 each failure retries and the
     * counter reaches 3. The fourth failure in a row finds 3 and is reported. onConnected resets
     * the counter, so only consecutive failures count. Remote video is marked absent on both
     * paths.
     */
    @Override
    public final void onConnectFailure(Room room, TwilioException exception) {
        room.getClass();
        exception.getClass();
        Logger logger = LoggerHolder.logger;
        exception.getCode();
        exception.getMessage();
        logger.getClass();
        Logger.log(new Object[0]);
        RoomConnector controller = this.controller;
        StateFlowImpl remoteVideoState = controller.remoteVideoState;
        remoteVideoState.getClass();
        remoteVideoState.updateState(null, RemoteVideoAbsent.INSTANCE);
        int code = exception.getCode();
        // These four codes reconnect to the same room name with the stored token and options, up to
        // MAX_RECONNECTS times in a row. Any other code, or one more failure, reports the failure,
        // clears the room state and cancels the scope job.
        if (code != 53000 && code != 53002 && code != 53005 && code != 53006
                || controller.reconnects >= MAX_RECONNECTS) {
            // Reset so the next connect attempt starts with the full retry allowance.
            controller.reconnects = 0;
            controller.eventFlow.tryEmit(new ConnectFailure(room, exception));
            controller.roomState.setValue(null);
            CoroutineLauncher.cancel(controller.scope, null);
        } else {
            controller.reconnects++;
            String name = room.getName();
            name.getClass();
            controller.connect(name, controller.accessToken, controller.roomName);
        }
    }

    /**
     * Resets the retry counter and emits Connected. It then sets remote video present if any
     * participant already in the room publishes a video track, and absent otherwise. Participants
     * already present get a track listener here; later ones get it in onParticipantConnected.
     */
    @Override
    public final void onConnected(Room room) {
        room.getClass();
        this.controller.reconnects = 0;
        Logger logger = LoggerHolder.logger;
        logger.getClass();
        Logger.log(new Object[0]);
        RoomConnector controller = this.controller;
        StateFlowImpl remoteVideoState = controller.remoteVideoState;
        controller.eventFlow.tryEmit(new Connected(room));
        // Example: participant A with no video tracks and B with one give true, and the scan stops
        // at B; an empty room gives false.
        boolean hasVideo = false;
        List remoteParticipants = room.getRemoteParticipants();
        remoteParticipants.getClass();
        if (!remoteParticipants.isEmpty()) {
            Iterator it = remoteParticipants.iterator();
            while (it.hasNext()) {
                Collection remoteVideoTracks = ((RemoteParticipant) it.next()).getRemoteVideoTracks();
                remoteVideoTracks.getClass();
                if (!remoteVideoTracks.isEmpty()) {
                    hasVideo = true;
                    break;
                }
            }
        }
        remoteVideoState.getClass();
        if (hasVideo) {
            remoteVideoState.updateState(null, RemoteVideoPresent.INSTANCE);
        } else {
            remoteVideoState.updateState(null, RemoteVideoAbsent.INSTANCE);
        }
        Iterable remoteParticipants2 = room.getRemoteParticipants();
        remoteParticipants2.getClass();
        Iterator it2 = remoteParticipants2.iterator();
        while (it2.hasNext()) {
            ((RemoteParticipant) it2.next())
                    .setListener(new ParticipantTrackListener(localIdentity, remoteVideoState));
        }
    }

    /**
     * Remote video is marked absent first. Unlike onConnectFailure, the retry branches here
     * neither read nor update reconnects, so this method sets no limit on repeated retries.
     */
    @Override
    public final void onDisconnected(Room room, TwilioException exception) {
        room.getClass();
        Logger logger = LoggerHolder.logger;
        if (exception != null) {
            exception.getCode();
        }
        if (exception != null) {
            exception.getMessage();
        }
        logger.getClass();
        Logger.log(new Object[0]);
        RoomConnector controller = this.controller;
        StateFlowImpl remoteVideoState = controller.remoteVideoState;
        remoteVideoState.getClass();
        remoteVideoState.updateState(null, RemoteVideoAbsent.INSTANCE);
        // A null exception gives a null code, which matches no retry branch and falls to the final
        // check.
        Integer code = exception != null ? exception.getCode() : null;
        if (code != null && code == 53002) {
            String name = room.getName();
            name.getClass();
            controller.connect(name, controller.accessToken, controller.roomName);
        } else if (code != null && code == 53000) {
            String name = room.getName();
            name.getClass();
            controller.connect(name, controller.accessToken, controller.roomName);
        } else if ((code != null && code == 53001)
                || (code != null && code == 53405)
                || (code != null && code == 53005)
                || (code != null && code == 53006)) {
            String name = room.getName();
            name.getClass();
            controller.connect(name, controller.accessToken, controller.roomName);
        } else if (controller.roomState.getValue() == null || controller.roomState.getValue() == room) {
            controller.eventFlow.tryEmit(new Disconnected(room, exception));
            controller.roomState.setValue(null);
            CoroutineLauncher.cancel(controller.scope, null);
        }
    }

    /**
     * Emits Idle during the reconnect; remote video state and the counter stay unchanged. A null
     * exception fails the getClass() check.
     */
    @Override
    public final void onReconnecting(Room room, TwilioException twilioException) {
        room.getClass();
        twilioException.getClass();
        Logger logger = LoggerHolder.logger;
        logger.getClass();
        Logger.log(new Object[0]);
        controller.eventFlow.tryEmit(Idle.INSTANCE);
    }

    /**
     * Emits Connected again but neither resets reconnects nor recomputes remote video state.
     */
    @Override
    public final void onReconnected(Room room) {
        room.getClass();
        Logger logger = LoggerHolder.logger;
        logger.getClass();
        Logger.log(new Object[0]);
        controller.eventFlow.tryEmit(new Connected(room));
    }

    /**
     * Only null-checks the room; recording changes touch no state.
     */
    @Override
    public final void onRecordingStarted(Room room) {
        room.getClass();
    }

    @Override
    public final void onRecordingStopped(Room room) {
        room.getClass();
    }

    /**
     * The new listener shares remoteVideoState, so this participant's track changes update the
     * same flow that onConnected set.
     */
    @Override
    public final void onParticipantConnected(Room room, RemoteParticipant participant) {
        room.getClass();
        participant.getClass();
        Logger logger = LoggerHolder.logger;
        logger.getClass();
        Logger.log(new Object[0]);
        RoomConnector controller = this.controller;
        controller.eventFlow.tryEmit(new ParticipantConnected(room, participant));
        participant.setListener(new ParticipantTrackListener(localIdentity, controller.remoteVideoState));
    }

    /**
     * Emits the event only; remote video state is not recomputed and the participant's listener
     * stays attached.
     */
    @Override
    public final void onParticipantDisconnected(Room room, RemoteParticipant participant) {
        room.getClass();
        participant.getClass();
        controller.eventFlow.tryEmit(new ParticipantDisconnected(room, participant));
    }

    /**
     * A reconnecting participant is reported with the same ParticipantDisconnected event as one
     * that left.
     */
    @Override
    public final void onParticipantReconnecting(
            Room room, RemoteParticipant remoteParticipant) {
        room.getClass();
        remoteParticipant.getClass();
        Logger logger = LoggerHolder.logger;
        logger.getClass();
        Logger.log(new Object[0]);
        controller.eventFlow.tryEmit(new ParticipantDisconnected(room, remoteParticipant));
    }

    /**
     * Mirrors onParticipantReconnecting with ParticipantConnected; the existing track listener is
     * kept, not replaced.
     */
    @Override
    public final void onParticipantReconnected(
            Room room, RemoteParticipant remoteParticipant) {
        room.getClass();
        remoteParticipant.getClass();
        Logger logger = LoggerHolder.logger;
        logger.getClass();
        Logger.log(new Object[0]);
        controller.eventFlow.tryEmit(new ParticipantConnected(room, remoteParticipant));
    }
}
