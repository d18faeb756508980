/*
 * Holds an account screen's state as one immutable value: the profile, pending edits, phone-number
 * state, an optional invite, and flags for verification, navigation and offline status.
 */
package app.ui

import com.renlatra.almetor.profile.model.User
import ui.account.PhoneNumberState

data class AccountDetailsState(
    val profile: User,
    val edits: Edits = Edits(),
    val phoneNumberState: PhoneNumberState = PhoneNumberState(),
    val contactInvite: ContactInvite? = null,
    val shouldVerifyPhoneNumber: Boolean = false,
    val navigateToPhoneVerification: Boolean = false,
    val navigateToDelete: Boolean = false,
    val offline: Boolean = false,
)
