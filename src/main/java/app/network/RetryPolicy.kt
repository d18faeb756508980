package app.network

/** How often and how far apart a failed request is retried. */
class RetryPolicy(val maxAttempts: Int = 3, val delayMillis: Long = 1000L)
