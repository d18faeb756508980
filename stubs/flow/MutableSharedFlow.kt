// kotlinx.coroutines.flow.MutableSharedFlow(...) under the package its callers import it from.
package flow

import kotlinx.coroutines.channels.BufferOverflow

fun <T> MutableSharedFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): kn.c1_2<T> = kn.c1_2(kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))
