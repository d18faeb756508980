package app.media

/** Provides the local audio track on first use. */
typealias AudioTrackProvider = bk.c_2<Any?>
