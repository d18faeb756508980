package app.sink

import app.audio.AudioSink

/** The audio receiver an [app.audio.AudioSinkTask] hands its samples to. */
interface AudioSampleListener : AudioSink
