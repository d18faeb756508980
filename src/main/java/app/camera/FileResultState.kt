package app.camera

/** The file being recorded, if any. */
sealed class FileResultState
