package com.renlatra.almetor.settings.model

import com.squareup.moshi.JsonClass
import settings.LedColor
import settings.WhiteLedMode

/**
 * Every field has a default, so keys absent from the JSON keep these values.
 */
@JsonClass(generateAdapter = true)
data class LedSettings(
    val startedCall: LedColor = LedColor.BLINK_RED,
    val hostInActiveCall: LedColor = LedColor.GREEN,
    val participantInActiveCall: LedColor = LedColor.GREEN,
    val standby: WhiteLedMode = WhiteLedMode.WHITE,
    val incomingCall: WhiteLedMode = WhiteLedMode.BLINK_WHITE,
    val recording: LedColor = LedColor.RED,
    val connectingToTwilio: LedColor = LedColor.BLINK_RED_ALTERNATING_LED
)
