package com.renlatra.almetor.contacts.api.model

import com.renlatra.almetor.profile.model.User
import com.squareup.moshi.JsonClass

/** The server's answer to an accepted invitation: the new contact. */
@JsonClass(generateAdapter = true)
data class AcceptInvitationResponse(val contact: User? = null)
