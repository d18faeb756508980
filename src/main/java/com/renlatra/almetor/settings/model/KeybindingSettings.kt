package com.renlatra.almetor.settings.model

import com.squareup.moshi.JsonClass
import settings.AppButtonAction

/**
 * Each field has a default, so an empty JSON object yields these values.
 */
@JsonClass(generateAdapter = true)
data class KeybindingSettings(
    val singlePress: AppButtonAction = AppButtonAction.ALARM_AND_RECORD,
    val doublePress: AppButtonAction = AppButtonAction.RECORD,
    val hold: AppButtonAction = AppButtonAction.NONE,
    val appButton: AppButtonAction = AppButtonAction.ALARM_AND_RECORD
)
{
    companion object {
        /** The data class's copy as the compiled updater (app/blink) calls it: each set bit of [mask] keeps that field. */
        @JvmStatic @JvmName("copy\$default")
        fun copyMasked(s: KeybindingSettings, a: AppButtonAction?, b: AppButtonAction?, c: AppButtonAction?, d: AppButtonAction?, mask: Int) =
            KeybindingSettings(
                if (mask and 1 != 0) s.singlePress else a!!, if (mask and 2 != 0) s.doublePress else b!!,
                if (mask and 4 != 0) s.hold else c!!, if (mask and 8 != 0) s.appButton else d!!,
            )
    }
}
