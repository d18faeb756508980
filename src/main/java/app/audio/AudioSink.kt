package app.audio

/** A receiver of captured audio samples, set on an [AudioSinkTask] while it feeds a recording. */
interface AudioSink
