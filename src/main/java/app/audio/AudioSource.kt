package app.audio

/** Where recorded audio comes from: app.model's enum, under the name the camera settings use. */
typealias AudioSource = app.model.AudioSource
