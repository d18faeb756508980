package app.callbacks

import android.content.BroadcastReceiver
import app.camera.CaptureController

/** Unregisters [receiver] when the waiting coroutine is cancelled. */
internal class UnregisterReceiverAction(kind: Int, private val controller: CaptureController, private val receiver: BroadcastReceiver) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = controller.context.unregisterReceiver(receiver)
}
