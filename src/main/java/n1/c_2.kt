package n1

/** app.callbacks.DispatchFunction under its short name, as compiled code makes it (kind 19: MicRouter's text of an audio device). */
typealias c_2 = app.callbacks.DispatchFunction
