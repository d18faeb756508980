// Stands in for Google Play services' argument checks under their short name (j0_2).
package com.google.android.gms.common.internal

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
