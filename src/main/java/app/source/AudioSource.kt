package app.source

/** Where recorded audio comes from: the camera's own microphone or the phone's. */
typealias AudioSource = media.AudioSource
