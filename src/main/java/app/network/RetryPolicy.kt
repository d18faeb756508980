package app.network

/** The deep-link screen's name for the component's time source. */
typealias RetryPolicy = time.TimeSource
