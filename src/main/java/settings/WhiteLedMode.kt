package settings

/** The white LED's pattern for a state, under the name the LED settings use. */
typealias WhiteLedMode = options.LedPattern
