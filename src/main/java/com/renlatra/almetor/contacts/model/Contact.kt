/*
 * Pairs a required user profile with a nullable priority that defaults to null.
 */
package com.renlatra.almetor.contacts.model

import com.renlatra.almetor.profile.model.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    val priority: Int? = null,
    val profile: User,
)
