// Stands in for Google Play services' argument checks.
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}

object j0_2 {
    /** Checks that a string is neither null nor empty. */
    @JvmStatic fun e(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }

    /** Checks that a value is not null. */
    @JvmStatic fun <T> i(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())

    /** Checks that a value is not null. */
    @JvmStatic fun <T> h(value: T?): T = value ?: throw NullPointerException("null reference")
}
