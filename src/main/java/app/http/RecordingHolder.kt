package app.http

/** A recording's holder (kind 11): the sink that records its audio, kept in [TaggedHolder.primary]. */
var TaggedHolder.sink: Any?
    get() = primary
    set(value) { primary = value }

/** The audio source task feeding the recording, kept in [TaggedHolder.secondary]. */
var TaggedHolder.source: Any?
    get() = secondary
    set(value) { secondary = value }
