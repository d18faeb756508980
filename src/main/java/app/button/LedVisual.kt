package app.button

/** The white LED's pattern for a state. The order matches the camera_button_led array. */
enum class LedVisual { WHITE, BLINK_WHITE }
