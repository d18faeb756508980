/*
 * Request body carrying one required, non-null string token.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFcmTokenRequest(val token: String)
