package app.camera

/** The gestures RetryLoopJob emits, under the names it uses. */
typealias SingleClick = gesture.SinglePress
typealias DoubleClick = gesture.DoublePress
typealias LongPress = gesture.LongPress
