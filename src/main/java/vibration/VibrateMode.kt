package vibration

/** How an incoming call vibrates. The order matches the settings array. */
enum class VibrateMode { VIBRATE, NONE }
