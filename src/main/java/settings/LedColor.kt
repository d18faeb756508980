package settings

/** The coloured LED's pattern, as the LED settings name it. */
typealias LedColor = app.button.RestrictedLedVisual
