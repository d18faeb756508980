package app.camera

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The gestures RetryLoopJob emits, under the names it uses. */
typealias SingleClick = gesture.SinglePress
typealias DoubleClick = gesture.DoublePress
typealias LongPress = gesture.LongPress

/** The gestures made on the camera's button: RetryLoopJob turns its presses and releases into them. */
fun CaptureController.buttonGestures(): Flow<Any?> = flow {
    val collector = this
    suspendCoroutineUninterceptedOrReturn<Any?> { RetryLoopJob(this@buttonGestures, null).invoke(object : kn.j, FlowCollector<Any?> by collector {}, it) }
}
