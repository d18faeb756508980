package media

/** Where recorded audio comes from; the enum is app.model's, which Java callers name. */
typealias AudioSource = app.model.AudioSource
