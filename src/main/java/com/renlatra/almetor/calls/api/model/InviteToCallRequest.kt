package com.renlatra.almetor.calls.api.model

import com.squareup.moshi.JsonClass

/** Invites the contacts of the given priority, or all of them when null, into a running call. */
@JsonClass(generateAdapter = true)
data class InviteToCallRequest(val priority: Int? = null)
