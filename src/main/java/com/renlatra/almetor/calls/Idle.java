/*
 * Idle call state; equals is not overridden, so compare by identity with INSTANCE.
 */
package com.renlatra.almetor.calls;

public final class Idle extends CallState {
    public static final Idle INSTANCE = new Idle();
}
