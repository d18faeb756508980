package settings

/** The coloured LED's pattern for a state, under the name the LED settings use. */
typealias LedColor = options.LedColor
