package com.renlatra.almetor.config.api.model

import com.squareup.moshi.JsonClass

/** The account's configuration from the backend; the phone number called when the internet is down. */
@JsonClass(generateAdapter = true)
data class Configuration(val backupPhoneNumber: String? = null)
