/*
 * Sends every emitted value into a producer's channel. Variant 0 sends values unchanged; any other
 * variant replaces null with the coroutines library's internal NULL symbol, which these file-level
 * suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renlatra.almetor.calls

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class CallStateEmitter(val producer: ProducerScope<Any?>, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> producer.channel.send(value)
            else -> {
                // null values are sent as a sentinel
                val finalValue = value ?: NULL
                producer.channel.send(finalValue)
            }
        }
    }
}
