/*
 * A user record with a required id, a username defaulting to empty, and three nullable fields.
 */
package com.renlatra.almetor.profile.model

import qj.t_2

@t_2(generateAdapter = true)
data class User(
    val id: String,
    val username: String = "",
    val email: String? = null,
    val avatarUrl: String? = null,
    val phoneNumber: String? = null
)
