package db

import alert.AlertStyle
import android.app.Activity
import android.util.Patterns
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.viewModelScope
import app.calls.ui.ResultChannels
import app.result.AuthRepository
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.familycam.R
import progress.ProgressController

// What the account screens and their view models share: the names the screens read the state by, and
// the steps the view models' actions are made of.

internal fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

private fun ResultChannels.alertFailure() = enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)

/** Runs block with the progress indicator shown; a failure shows the generic error alert. */
internal fun ProgressController.launchWithProgress(errors: ResultChannels, block: suspend () -> Boolean) {
    ProgressController.setLoading(this, true)
    viewModelScope.launch {
        val done = try { block() } catch (e: Exception) { false }
        ProgressController.setLoading(this@launchWithProgress, false)
        if (!done) errors.alertFailure()
    }
}

/** Whether the signed-in user's address is verified. */
internal fun AuthRepository.isEmailVerified() = (firebaseAuth.f as? dh.e_2)?.b?.r == true

/** Reloads the signed-in user from the account service; false when nobody is signed in. */
internal suspend fun AuthRepository.reloadUser(): Boolean {
    val user = firebaseAuth.f as dh.e_2? ?: return false
    com.google.firebase.auth.FirebaseAuth.getInstance(wg.h_2.f(user.c)).d(user, false).await()
    return true
}

/** The Google ID token of the account the device's credential provider hands out for this app. */
internal suspend fun googleIdToken(activity: Activity): String {
    val option = GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false).build()
    val response = CredentialManager.create(activity).getCredential(activity, GetCredentialRequest.Builder().addCredentialOption(option).build())
    return GoogleIdTokenCredential.createFrom(response.credential.data).idToken
}

val LoginState.isEmailValid get() = emailValid
val LoginState.isLoggedIn get() = signInCompleted
val LoginState.isEmailVerified get() = !needsEmailVerification
/** Only a Google sign-in makes a new user from the login screen. */
val LoginState.isGoogleSignedIn get() = isNewUser
val LoginViewModel.state: LoginState get() = getState()

val RegisterState.isEmailValid get() = emailValid
val RegisterState.isRegistered get() = registrationCompleted
val RegisterState.isSignedIn get() = googleSignInCompleted
val RegisterState.isEmailVerified get() = !googleIsNewUser
val RegisterViewModel.state: RegisterState get() = getState()

val ForgotPasswordState.isEmailValid get() = emailValid
val ForgotPasswordState.isEmailSent get() = emailSent
val ForgotPasswordViewModel.state: ForgotPasswordState get() = getState()

val VerifyEmailState.resendCountdown get() = remaining
val VerifyEmailViewModel.state: VerifyEmailState get() = getState()
