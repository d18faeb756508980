/*
 * Sent invitation with LocalDateTime creation and expiry times; @JvmField exposes expiresAt as a
 * field without a getter.
 */
package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PendingSentInvitation(val id: String, val url: String, val createdAt: LocalDateTime, @JvmField val expiresAt: LocalDateTime)
