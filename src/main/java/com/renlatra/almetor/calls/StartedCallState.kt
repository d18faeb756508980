/*
 * Holds the id of this device's current call as a CallEvent.
 */
package com.renlatra.almetor.calls

data class StartedCallState(val callId: String) : CallEvent() {
    override fun toString(): String = "Started(id=$callId)"
}
