/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.renlatra.almetor.calls;

public abstract class CallSupport {}
