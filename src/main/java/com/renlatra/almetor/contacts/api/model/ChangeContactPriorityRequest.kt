package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonClass

/** A contact's new priority; null clears it. */
@JsonClass(generateAdapter = true)
data class ChangeContactPriorityRequest(val priority: Int?)
