/*
 * Pairs a user with an optional call id and map location, and flags the current user.
 */
package app.contacts

import com.renlatra.almetor.profile.model.User

data class OnlineContact(
    val user: User,
    val currentUser: Boolean = false,
    val callId: String? = null,
    val location: GeoPoint? = null,
)
