package app.calls.ui

import app.call.TransformingFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend blocks of [CallViewModel]; [kind] selects which one:
 * 0 refreshes the router, any other value does so on every change of the UI state.
 */
internal class InvitationCoroutine(
    private val viewModel: CallViewModel,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: CallViewModel, continuation: Any?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> viewModel.router.getCurrentUser()

            else -> TransformingFlow(viewModel.uiState, 17).collectLatest {
                InvitationCoroutine(viewModel, 0).run()
            }
        }
    }
}
