package app.button

/** The coloured LED's pattern for a state. The order matches the camera_button_restricted_led array. */
enum class RestrictedLedVisual { RED, BLINK_RED, GREEN, BLINK_RED_ALTERNATING_LED }
