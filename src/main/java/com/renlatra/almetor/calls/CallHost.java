/*
 * Method-less marker interface; ActivityInjectionListener casts c() results to it.
 */
package com.renlatra.almetor.calls;

public interface CallHost {
}
