package com.renlatra.almetor.calls

/** The backend refused or failed the alarm's call. */
object ServerError : CallDestination() {
    override fun toString() = "ServerError"
}
