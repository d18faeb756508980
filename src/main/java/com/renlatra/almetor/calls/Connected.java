/*
 * Call state for a room that has connected, equal to another Connected exactly when their rooms
 * are equal.
 */
package com.renlatra.almetor.calls;

import com.twilio.video.Room;

public final class Connected extends CallState {
    public final Room room;

    public Connected(Room room) {
        this.room = room;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference comparison returns true first. A null room throws NullPointerException
        // in equals and in hashCode.
        if (this != obj) {
            if (!(obj instanceof Connected)) {
                return false;
            }
            Connected that = (Connected) obj;
            if (!room.equals(that.room)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the room's hash so equal rooms give equal states.
        return room.hashCode();
    }

    @Override
    public final String toString() {
        return "Connected(room=" + room + ")";
    }
}
