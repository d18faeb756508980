/*
 * Connects to a video room and tracks its state. connect disconnects any current room, replaces
 * the coroutine scope, resets connectState, emits Idle on eventFlow, then opens a new room and
 * publishes it in roomState. observeRoomEvents exposes eventFlow together with a RoomStateWatcher.
 * The constructor sets the audio device on the shared Video.INSTANCE.
 */
package com.renlatra.almetor.calls;

import android.content.Context;

import app.audio2.AndroidAudioDevice;
import app.camera.CameraHolder;
import app.connection.ConnectionIdle;
import app.dispatch.LambdaDispatcher;
import app.scope.ScopeProvider;
import app.ui.SuspendTask2;
import com.twilio.video.Room;
import com.twilio.video.ktx.Video;

public final class RoomConnector {
    /**
     * Starts empty and is replaced by the token of each connect call.
     */
    public String accessToken;
    public final kn.n1_2 connectState;
    public final kn.c1_2 eventFlow;
    public final Context context;
    public final kn.n1_2<Room> roomState;
    public final kn.StateFlowImpl remoteVideoState = new kn.StateFlowImpl(videostate.RemoteVideoAbsent.INSTANCE);
    public String roomName;
    /** The reconnects made since the last connected room (RoomListener.onConnectFailure). */
    public int reconnects;
    /**
     * Replaced on every connect after the old scope is cancelled, so coroutines started for a
     * previous room end with it.
     */
    public hn.b0_2 scope;
    public final ScopeProvider scopeProvider;
    public final CameraHolder settings;

    public RoomConnector(Context context, CameraHolder settings, ScopeProvider scope,
            AndroidAudioDevice audioDevice) {
        settings.getClass();
        scope.getClass();
        audioDevice.getClass();
        this.context = context;
        this.settings = settings;
        this.scopeProvider = scope;
        Video.INSTANCE.setAudioDevice(audioDevice);
        // The overflow policy is DROP_LATEST, so new events are discarded when the buffer is full
        // instead of suspending the sender.
        this.eventFlow = kn.n_2.b(0, 16, jn.a_2.DROP_LATEST, 1);
        this.connectState = kn.n_2.c(ConnectionIdle.INSTANCE);
        // The initial scope from gk.h_2.a is cancelled on the first connect.
        this.scope = hn.e0_2.c(gk.h_2.a);
        this.roomState = kn.n_2.c(null);
        this.accessToken = "";
    }

    public final void connect(String callId, String token, final String roomName) {
        // Rejects a null token with NullPointerException before any state changes.
        token.getClass();
        kg.f_2 logger = io.a_2.a;
        "Connect with token: ".concat(token);
        Object[] args = new Object[0];
        logger.getClass();
        kg.f_2.g(args);
        kn.n1_2 roomState = this.roomState;
        Room currentRoom = (Room) roomState.getValue();
        // The previous room is disconnected before roomState is overwritten, so it is not left
        // open.
        if (currentRoom != null) {
            currentRoom.disconnect();
        }
        // Cancel the previous scope and start a fresh one for the new room
        hn.e0_2.j(scope, null);
        on.e_2 defaultDispatcher = hn.p0_2.a;
        in.c_2 context = mn.n_2.a;
        // The new scope combines the context with a fresh job from hn.e0_2.d().
        hn.j1_2 job = hn.e0_2.d();
        context.getClass();
        this.scope = hn.e0_2.c(sk.a_2.I(context, job));
        kn.n1_2 connectState = this.connectState;
        connectState.getClass();
        connectState.n(null, ConnectionIdle.INSTANCE);
        // Token and room name are recorded before connecting; RoomListener also gets roomName
        // directly.
        this.accessToken = token;
        this.roomName = roomName;
        // Idle is emitted before the new room exists, so observers see each connection start from
        // Idle.
        this.eventFlow.g(Idle.INSTANCE);
        Video video = Video.INSTANCE;
        // connect returns the Room object at once; its later events reach RoomListener, which
        // holds this connector.
        Room room = video.connect(this.context, token, new RoomListener(this, roomName), new LambdaDispatcher(20, this, callId));
        roomState.m(room);
        // SuspendTask2 is launched in the new scope, so the next connect's cancellation also ends
        // it.
        hn.e0_2.B(scope, null, null, new SuspendTask2(5, null, this), 3);
    }

    public final void disconnect() {
        // Only the room is disconnected. roomState, scope and connectState are left as they are,
        // and with no room this does nothing.
        Room currentRoom = (Room) roomState.getValue();
        if (currentRoom != null) {
            currentRoom.disconnect();
        }
    }

    public final kn.s1_2 observeRoomEvents() {
        // Each call wraps the shared eventFlow with a new RoomStateWatcher.
        RoomStateWatcher watcher = new RoomStateWatcher(this, null);
        return new kn.s1_2(this.eventFlow, watcher);
    }
}
