/*
 * Invitation record in which all four string fields are required and non-null.
 */
package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingInvitation(val id: String, val url: String, val from: String, val type: String)
