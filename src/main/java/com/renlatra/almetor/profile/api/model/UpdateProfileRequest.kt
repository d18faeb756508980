/*
 * Request body carrying one required, non-null username string.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(val username: String)
