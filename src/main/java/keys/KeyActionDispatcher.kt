package keys

import kotlinx.coroutines.CoroutineScope
import settings.AppButtonAction

/** Carries out the action a button gesture selects. */
interface KeyActionDispatcher {
    suspend fun answerOrCancel(state: KeybindingState)

    suspend fun runBinding(scope: CoroutineScope, action: AppButtonAction)

    suspend fun choosePending(state: KeybindingState)
}
