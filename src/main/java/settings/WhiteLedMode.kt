package settings

/** The white LED's pattern, as the LED settings name it. */
typealias WhiteLedMode = app.button.LedVisual
