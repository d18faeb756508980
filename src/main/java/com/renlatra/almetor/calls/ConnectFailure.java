/*
 * Call state that records which room failed to connect and the exception reported for it, with
 * value equality over both fields.
 */
package com.renlatra.almetor.calls;

import com.twilio.video.Room;
import com.twilio.video.TwilioException;

public final class ConnectFailure extends CallState {
    public final TwilioException exception;
    public final Room room;

    public ConnectFailure(Room room, TwilioException ex) {
        this.room = room;
        this.exception = ex;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference comparison returns true at once. Otherwise both room and exception must
        // be equal, and a null field throws NullPointerException.
        if (this != obj) {
            if (!(obj instanceof ConnectFailure)) {
                return false;
            }
            ConnectFailure that = (ConnectFailure) obj;
            if (!room.equals(that.room)) {
                return false;
            }
            if (!exception.equals(that.exception)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the room hash plus the exception hash, so hashes 2 and 5 give 67.
        int result = room.hashCode() * 31;
        return exception.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ConnectFailure(room=" + room + ", ex=" + exception + ")";
    }
}
