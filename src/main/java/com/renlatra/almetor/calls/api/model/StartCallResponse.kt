package com.renlatra.almetor.calls.api.model

import moshi.JsonClass

/**
 * Both fields are required. Missing or null values fail parsing.
 */
@JsonClass(generateAdapter = true)
data class StartCallResponse(
    val id: String,
    val token: String,
) {
    // The call-start flow reads the id under this name.
    val callId get() = id
}
