package com.renlatra.almetor.calls

/** The user has no contacts for the alarm to call. */
object NoContacts : CallDestination() {
    override fun toString() = "NoContacts"
}
