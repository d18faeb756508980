package app.ui

/** True when the text holds at least one non-blank character. */
fun String?.hasText(): Boolean = !isNullOrBlank()
