/*
 * Holds the id, caller name and caller id of an incoming call as an immutable value, with
 * field-by-field equality, a matching hash and a readable string form; equals and hashCode call
 * methods on every field, so all three must be non-null.
 */
package app.call2;

public final class IncomingCallNotification {
    public final String callId;
    public final String callerName;
    public final String callerId;

    public IncomingCallNotification(String callId, String callerName, String callerId) {
        this.callId = callId;
        this.callerName = callerName;
        this.callerId = callerId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingCallNotification)) {
            return false;
        }

        IncomingCallNotification incomingCallNotification = (IncomingCallNotification) obj;
        if (!this.callId.equals(incomingCallNotification.callId) || !this.callerName.equals(incomingCallNotification.callerName) || !this.callerId.equals(incomingCallNotification.callerId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31*(31*h(callId) + h(callerName)) + h(callerId) over the field hashes with int
        // wraparound; hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.callerId.hashCode() + ((this.callerName.hashCode() + (this.callId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IncomingCallNotification(callId=");
        sb.append(this.callId);
        sb.append(", callerName=");
        sb.append(this.callerName);
        sb.append(", callerId=");
        sb.append(this.callerId);
        sb.append(")");
        return sb.toString();
    }
}
