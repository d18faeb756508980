package app.camera

import app.audio.AudioSinkTask
import app.encoder.SegmentRecorder
import app.http.TaggedHolder
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** A recording's holder (kind 11): the sink that records its audio, kept in [TaggedHolder.primary]. */
var TaggedHolder.sink: Any?
    get() = primary
    set(value) { primary = value }

/** The audio source task feeding the recording, kept in [TaggedHolder.secondary]. */
var TaggedHolder.source: Any?
    get() = secondary
    set(value) { secondary = value }

/** Detaches the task's audio listener from its source (see [AudioSinkTask.run]). */
fun AudioSinkTask.stop() = run()

/** The recorder's segment directory and segment number, under the names the capture controller uses. */
val SegmentRecorder.directory: File get() = outputDir

val SegmentRecorder.segmentIndex: AtomicInteger get() = segmentCounter
