/*
 * JSON model holding one required invitation URL, with no default.
 */
package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Invitation(val invitationUrl: String)
