package options

/** The coloured LED's pattern for a state, in the order of the LED settings' choices (app.blink.LedSwitchMaps). */
enum class LedColor { RED, BLINK_RED, MORSE_SOS, BLINK_RED_GREEN, BLINK_RED_ALTERNATING_LED, GREEN }
