/*
 * Holds call-screen state: mute and speaker toggles are Compose mutable state that both start
 * false, so composables reading them recompose on change, and the visibility state goes only to
 * ProgressController.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.base.ProgressController
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import app.callstore.CallStore
import app.profile.UserRepository
import com.renlatra.almetor.calls.CallHelper
import kotlinx.coroutines.launch

class CallViewModel(
        loader: VisibilityState,
        val repository: UserRepository,
        private val callStore: CallStore,
        val messenger: ResultChannels,
        private val callManager: CallHelper,
    ) : ProgressController(loader) {
        init {
            viewModelScope.launch {
            }
        }

        val isMuted = mutableStateOf(false)
        val isSpeaker = mutableStateOf(false)
    }
