/*
 * Holds the LED colour or white-LED mode for each call, standby, recording and connecting state,
 * each with a default, and is marked for Moshi's generated LedSettingsJsonAdapter.
 */
package com.renlatra.almetor.settings.model

import com.squareup.moshi.JsonClass
import settings.LedColor
import settings.WhiteLedMode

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
{
    /**
     * Mask 127 sets all seven bits and returns a copy equal to s; mask 0 uses all seven arguments,
     * and any null among the used ones throws NullPointerException through !!.
     */
    companion object {
        /** The data class's copy as the compiled updaters (app/blink) call it: each set bit of [mask] keeps that field. */
        @JvmStatic @JvmName("copy\$default")
        fun copyMasked(
            s: LedSettings, a: LedColor?, b: LedColor?, c: LedColor?, d: WhiteLedMode?, e: WhiteLedMode?, f: LedColor?, g: LedColor?, mask: Int,
        ) = LedSettings(
            if (mask and 1 != 0) s.startedCall else a!!, if (mask and 2 != 0) s.hostInActiveCall else b!!,
            if (mask and 4 != 0) s.participantInActiveCall else c!!, if (mask and 8 != 0) s.standby else d!!,
            if (mask and 16 != 0) s.incomingCall else e!!, if (mask and 32 != 0) s.recording else f!!,
            if (mask and 64 != 0) s.connectingToTwilio else g!!,
        )
    }
}
