package com.renlatra.almetor.calls

/** The backend can't be reached and no phone number is there to fall back to; the caller keeps retrying. */
object NoNetwork : CallDestination() {
    override fun toString() = "NoNetwork"
}
