package ui.account

/** The phone number entered on the account screen and whether it is valid. */
data class PhoneNumberState(val phoneNumber: String = "", val isValid: Boolean = true)
