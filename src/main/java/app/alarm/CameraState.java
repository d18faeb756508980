/*
 * Immutable value holding two flags, connected and configured. equals, hashCode and toString all
 * use both, so two instances are equal only when both flags match.
 */
package app.alarm;

public final class CameraState {
    public final boolean connected;
    public final boolean configured;

    public CameraState(boolean connected, boolean configured) {
        this.connected = connected;
        this.configured = configured;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CameraState) {
                CameraState other = (CameraState) o;
                if (connected == other.connected && configured == other.configured) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * hash(connected) + hash(configured), where Boolean.hashCode is 1231
        // for true and 1237 for false. For example, (true, false) gives 38161 + 1237 = 39398.
        int i = Boolean.hashCode(connected) * 31;
        return Boolean.hashCode(configured) + i;
    }

    @Override
    public final String toString() {
        return "CameraState(connected=" + connected + ", configured=" + configured + ")";
    }
}
