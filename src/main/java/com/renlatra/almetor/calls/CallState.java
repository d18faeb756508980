/*
 * Member-less abstract base of Idle, Connected, ConnectFailure and participant states.
 */
package com.renlatra.almetor.calls;

public abstract class CallState {
}
