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
