/*
 * Exposes a uiState built by kn.n_2.v from the auth repository's firebaseAuth within
 * viewModelScope. On creation it launches InvitationCoroutine in that same scope, so it lives only
 * as long as the ViewModel. refresh builds two separate flows from
 * callRepository.buildIncomingFlow(), wrapping one in TransformingFlow and one in WrappedFlow, and
 * hands each to kn.n_2.p in turn.
 */
package app.calls.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.call.TransformingFlow
import app.result.AuthRepository
import app.profile.UserRepository

import com.renlatra.almetor.calls.CallRepository

class CallViewModel(
    authRepository: AuthRepository,
    val callRepository: CallRepository,
    val router: UserRepository
) : ViewModel() {
    val uiState = kn.n_2.v(
        w0.b_2.d(authRepository.firebaseAuth),
        viewModelScope,
        kn.f1_2.b,
        authRepository.firebaseAuth.f
    )

    init {
        hn.e0_2.B(viewModelScope, null, null, InvitationCoroutine(this, null, 1), 3)
    }

    suspend fun refresh() {
        kn.n_2.p(
            TransformingFlow(
                callRepository.buildIncomingFlow(),
                17
            )
        )
        kn.n_2.p(
            WrappedFlow(
                callRepository.buildIncomingFlow(),
                0
            )
        )
    }
}
