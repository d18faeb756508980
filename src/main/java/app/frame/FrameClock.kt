package app.frame

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The Compose frame clock of [context]. */
@OptIn(ExperimentalComposeApi::class)
fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)

class FrameClock(private val clock: MonotonicFrameClock) {
    /** Waits for the next frame and hands its time in nanoseconds to [onFrame]. */
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}
