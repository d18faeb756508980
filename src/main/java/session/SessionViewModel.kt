package session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flows.authStateFlow
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The signed-in user (null when signed out) for the graph's destinations, which NavigationUtils shows to a verified user. */
class SessionViewModel : ViewModel() {
    private val auth = FirebaseAuth.getInstance()

    val sessionFlow: StateFlow<Any?> = authStateFlow(auth).stateIn(viewModelScope, SharingStarted.Eagerly, auth.f)
}
