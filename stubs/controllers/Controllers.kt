// Stands in for the credentials library's Play services sign-in controller and its failure callback.
package controllers

import android.content.Context
import android.os.ResultReceiver
import java.util.concurrent.Executor

open class BeginSignInController(
    @JvmField val context: Context,
    @JvmField val resultReceiver: ResultReceiver,
    private val executor: Executor,
    private val onFailure: (Int) -> Unit,
) {
    fun executor(): Executor = executor
    internal fun fail(code: Int) = onFailure(code)
}

/** Reports that the hidden sign-in activity could not start; code tells which flow. */
class ControllerCallback(private val controller: BeginSignInController, private val code: Int) : Runnable {
    override fun run() = controller.fail(code)
}
