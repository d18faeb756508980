package settings

/** The white LED's pattern for a state. The order matches the settings arrays. */
enum class WhiteLedMode { WHITE, BLINK_WHITE }
