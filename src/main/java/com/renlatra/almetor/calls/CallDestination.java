/*
 * Abstract base for call destinations such as PhoneFallback, with no members.
 */
package com.renlatra.almetor.calls;

public abstract class CallDestination {
}
