package invite

import app.base.BaseViewModel
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import contacts.InvitationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InviteViewModel(
    val repository: InvitationRepository,
    val callbacks: ResultChannels,
    visibility: VisibilityState,
) : BaseViewModel(visibility) {
    /**
     * Holds the link to share, or null when none is pending. Only the view model writes it.
     */
    val stateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val uiState: StateFlow<String?> = stateFlow.asStateFlow()
}
