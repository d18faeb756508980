// Guava's FutureCallback under its short name: g is onFailure.
package com.google.common.util.concurrent

interface m0_2 : FutureCallback<Any?> {
    fun g(t: Throwable)

    override fun onFailure(t: Throwable) = g(t)
}
