package ui.account

/** The phone number field's state: the number as typed, whether it is valid, and the region it is read in. */
data class PhoneInputState(
    @JvmField val phone: String = "",
    @JvmField val isValid: Boolean = true,
    @JvmField val regionCode: String = "",
    @JvmField val hasError: Boolean = false,
)
