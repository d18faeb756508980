package settings

/** The coloured LED's pattern for a state. The order matches the settings arrays. */
enum class LedColor { RED, BLINK_RED, GREEN, BLINK_RED_ALTERNATING_LED }
