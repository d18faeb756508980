package db

import kotlinx.coroutines.CoroutineScope
import progress.ProgressController

/**
 * The verify-email screen's steps as AccountActionFunction 18 to 21 launch them, run by VerifyEmailViewModel under its
 * own names: 0 checks the address, 1 sends the mail again, 2 goes back (signing out, which shows no progress).
 */
fun VerifyEmailTask(viewModel: VerifyEmailViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> viewModel.onCheckVerification()
        1 -> viewModel.onResend()
        else -> {
            viewModel.onGoBack()
            ProgressController.setLoading(viewModel, false)
        }
    }
}
