/*
 * Exposes one static, final CallState, built with 21, shared by all callers.
 */
package app.config;

import state.CallState;

public abstract class Defaults {
    public static final CallState limit = new CallState(21);
}
