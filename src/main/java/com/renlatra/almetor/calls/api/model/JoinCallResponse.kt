/*
 * Immutable holder of three required strings, serialized by a generated adapter.
 */
package com.renlatra.almetor.calls.api.model

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinCallResponse(
    val id: String,
    val token: String,
    val callerId: String,
)
