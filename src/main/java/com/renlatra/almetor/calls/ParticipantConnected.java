/*
 * Call state for a remote participant joining a room, with value equality over room and
 * participant.
 */
package com.renlatra.almetor.calls;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;

public final class ParticipantConnected extends CallState {
    public final RemoteParticipant participant;
    public final Room room;

    public ParticipantConnected(Room room, RemoteParticipant participant) {
        this.room = room;
        this.participant = participant;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same reference. Otherwise another ParticipantConnected must have
        // equal room and participant, checked in that order. A null field throws
        // NullPointerException.
        if (this != obj) {
            if (!(obj instanceof ParticipantConnected)) {
                return false;
            }
            ParticipantConnected that = (ParticipantConnected) obj;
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
        // 31 times the room hash plus the participant hash: room hash 1 and participant hash 4
        // give 35.
        int result = room.hashCode() * 31;
        return participant.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ParticipantConnected(room=" + room + ", participant=" + participant + ")";
    }
}
