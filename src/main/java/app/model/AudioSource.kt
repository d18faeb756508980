package app.model

/** Where recorded audio comes from: the ALMETOR camera's microphone or the device's own. */
enum class AudioSource { ALMETOR, DEVICE }
