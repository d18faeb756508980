package app.camera

/** Nothing is being recorded. */
data object NoFileState : FileResultState()
