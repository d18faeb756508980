/*
 * Empty interface; DeclineIncomingCallReceiver casts the generated component through it.
 */
package com.renlatra.almetor.calls;

public interface CallComponentEntryPoint {}
