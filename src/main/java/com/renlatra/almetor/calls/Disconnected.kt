/*
 * A call state that carries a room and an optional Twilio exception.
 */
package com.renlatra.almetor.calls

import com.twilio.video.Room
import com.twilio.video.TwilioException

data class Disconnected(val room: Room, val exception: TwilioException?) : CallState()
