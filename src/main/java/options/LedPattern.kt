package options

/** The white LED's pattern for a state, in the order of the LED settings' choices (app.blink.LedSwitchMaps). */
enum class LedPattern { PULSE, WHITE, BLINK_WHITE, RAINBOW, OFF, PINK }
