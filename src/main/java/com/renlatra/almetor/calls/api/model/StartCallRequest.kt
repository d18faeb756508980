package com.renlatra.almetor.calls.api.model

import com.squareup.moshi.JsonClass

/** Starts a call; priority is the callee's contact priority, or null for the default. */
@JsonClass(generateAdapter = true)
data class StartCallRequest(val priority: Int? = null)
