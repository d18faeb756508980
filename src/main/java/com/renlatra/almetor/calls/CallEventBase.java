/*
 * Empty abstract base class with no fields or methods.
 */
package com.renlatra.almetor.calls;

public abstract class CallEventBase {
}
