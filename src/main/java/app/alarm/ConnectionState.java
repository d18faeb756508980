/*
 * Two connection phases: still connecting, or connected.
 */
package app.alarm;

public enum ConnectionState {
    CONNECTING,
    CONNECTED
}
