/*
 * Holds a value together with its predecessor, which may be null.
 */
package app.util

data class ValuePair<T>(
    val previous: T?,
    val current: T,
)
