/*
 * A Hilt view model that holds the AuthRepository and reads the ScopeProvider's scope once, at
 * construction, for the welcome screen to collect.
 */
package app.welcome

import androidx.lifecycle.ViewModel
import app.network.ScopeProvider
import app.result.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    @JvmField val repository: AuthRepository,
    deps: ScopeProvider,
) :
    ViewModel() {
    val scope = deps.scope
}
