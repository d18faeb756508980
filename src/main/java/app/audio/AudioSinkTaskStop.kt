package app.audio

/** Detaches the task's audio listener from its source (see [AudioSinkTask.run]). */
fun AudioSinkTask.stop() = run()
