/*
 * Request body pairing a phone number with a verification code.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneNumberRequest(val phoneNumber: String, val code: String)
