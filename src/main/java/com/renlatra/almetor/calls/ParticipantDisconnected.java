/*
 * Call state for a remote participant leaving a room; two values are equal when both their room
 * and participant are equal.
 */
package com.renlatra.almetor.calls;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;

public final class ParticipantDisconnected extends CallState {
    public final RemoteParticipant participant;
    public final Room room;

    public ParticipantDisconnected(Room room, RemoteParticipant participant) {
        this.room = room;
        this.participant = participant;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference comparison returns true. A ParticipantConnected with the same fields is
        // still unequal, because the type check requires ParticipantDisconnected.
        if (this != obj) {
            if (!(obj instanceof ParticipantDisconnected)) {
                return false;
            }
            ParticipantDisconnected that = (ParticipantDisconnected) obj;
            if (!room.equals(that.room)) {
                return false;
            }
            if (!participant.equals(that.participant)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as ParticipantConnected, so the two types give equal hashes for equal
        // fields; equals still tells them apart.
        int result = room.hashCode() * 31;
        return participant.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ParticipantDisconnected(room=" + room + ", participant=" + participant + ")";
    }
}
