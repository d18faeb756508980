/*
 * Request body with a required phone number and an optional development flag.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePhoneNumberRequest(val phoneNumber: String,
    val development: Boolean? = null)
