package ui.account

/** The phone number entered on the account screen: the phone screen's input state. */
typealias PhoneNumberState = PhoneInputState
