package app.sources

/** The LED pipeline's running pair: the previous value and the latest one. */
data class PairedValueFlow(@JvmField val first: Any?, @JvmField val second: Any?)
