/*
 * CallRecord names the same type as CallEvent here, not a separate class.
 */
package com.renlatra.almetor.calls

typealias CallRecord = CallEvent
