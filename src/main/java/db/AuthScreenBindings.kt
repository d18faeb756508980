package db

import alert.AlertStyle
import android.app.Activity
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.AppWorker
import app.calls.ui.ResultChannels
import app.result.AuthRepository
import app.result.AuthResult
import app.result.SignUpResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.familycam.R
import progress.ProgressController

// The account screens' actions. The view models keep their state private and have no setter for it, so
// update() reaches it by name.
@Suppress("UNCHECKED_CAST")
private fun <T> ViewModel.member(name: String): T =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

private fun <S> ViewModel.update(change: S.() -> S) {
    val state = member<MutableState<S>>("state")
    state.value = state.value.change()
}

private fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

private fun ResultChannels.alertFailure() = enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)

/** Runs block with the progress indicator shown; a failure shows the generic error alert. */
private fun ProgressController.launchWithProgress(errors: ResultChannels, block: suspend () -> Boolean) {
    ProgressController.setLoading(this, true)
    viewModelScope.launch {
        val done = try { block() } catch (e: Exception) { false }
        ProgressController.setLoading(this@launchWithProgress, false)
        if (!done) errors.alertFailure()
    }
}

val LoginState.isEmailValid get() = emailValid
val LoginState.isLoggedIn get() = signInCompleted
val LoginState.isEmailVerified get() = !needsEmailVerification
/** Only a Google sign-in makes a new user from the login screen. */
val LoginState.isGoogleSignedIn get() = isNewUser
val LoginViewModel.state: LoginState get() = getState()

fun LoginViewModel.onEmailChanged(email: String) = update<LoginState> { copy(email = email, emailValid = isValidEmail(email)) }
fun LoginViewModel.onPasswordChanged(password: String) = update<LoginState> { copy(password = password) }
fun LoginViewModel.togglePasswordVisibility() = update<LoginState> { copy(passwordVisible = !passwordVisible) }

/** Signs in with the email and password; an unverified address still needs verifying. */
fun LoginViewModel.onSignIn() {
    val current = state
    if (!current.emailValid || current.password.isBlank()) return
    launchWithProgress(errorHandler) {
        val auth = navigator.firebaseAuth
        auth.b(ch.d_2(current.email, current.password, null, null, false)).await()
        val verified = (auth.f as? dh.e_2)?.b?.r ?: false
        update<LoginState> { copy(signInCompleted = true, needsEmailVerification = !verified) }
        true
    }
}

/** Google sign-in is not part of this build: it reports the failure. */
fun LoginViewModel.googleSignIn(activity: Activity) = errorHandler.alertFailure()

val RegisterState.isEmailValid get() = emailValid
val RegisterState.isRegistered get() = registrationCompleted
val RegisterState.isSignedIn get() = googleSignInCompleted
val RegisterState.isEmailVerified get() = !googleIsNewUser
val RegisterViewModel.state: RegisterState get() = getState()

fun RegisterViewModel.onNameChanged(name: String) = setState(state.copy(name = name))
fun RegisterViewModel.onEmailChanged(email: String) = setState(state.copy(email = email, emailValid = isValidEmail(email)))
fun RegisterViewModel.onPasswordChanged(password: String) = setState(state.copy(password = password))
fun RegisterViewModel.togglePasswordVisibility() = setState(state.copy(passwordVisible = !state.passwordVisible))

/** Creates the account with the name, email and password. */
fun RegisterViewModel.onRegister() {
    val current = state
    if (current.name.isBlank() || !current.emailValid || current.password.length < 6) return
    launchWithProgress(errorHandler) {
        val done = navigator.signInWithEmailLink(current.email, current.password, current.name) == SignUpResult.Success
        if (done) setState(state.copy(registrationCompleted = true))
        done
    }
}

/** Google sign-in is not part of this build: it reports the failure. */
fun RegisterViewModel.googleSignIn(activity: Activity) = errorHandler.alertFailure()

val ForgotPasswordState.isEmailValid get() = emailValid
val ForgotPasswordState.isEmailSent get() = emailSent
val ForgotPasswordViewModel.state: ForgotPasswordState get() = getState()

fun ForgotPasswordViewModel.onEmailChanged(email: String) = update<ForgotPasswordState> { copy(email = email, emailValid = isValidEmail(email)) }

fun ForgotPasswordViewModel.onSendResetEmail() {
    val current = state
    if (!current.emailValid) return
    launchWithProgress(errorHandler) {
        val done = navigator.sendPasswordResetEmail(current.email).first == AuthResult.Success
        if (done) update<ForgotPasswordState> { copy(emailSent = true) }
        done
    }
}

val VerifyEmailState.resendCountdown get() = remaining
val VerifyEmailViewModel.state: VerifyEmailState get() = getState()

/** Reloads the signed-in user and leaves once the address is verified. */
fun VerifyEmailViewModel.onCheckVerification() = launchWithProgress(errorHandler) {
    val auth = navigator.firebaseAuth
    val user = auth.f ?: return@launchWithProgress false
    auth.d(user, true).await()
    if ((auth.f as? dh.e_2)?.b?.r == true) update<VerifyEmailState> { copy(isVerified = true) }
    true
}

/** Sends the verification email again. */
fun VerifyEmailViewModel.onResend() = launchWithProgress(errorHandler) {
    val user = navigator.firebaseAuth.f ?: return@launchWithProgress false
    user.sendEmailVerification().await()
    update<VerifyEmailState> { copy(resendSuccessful = true) }
    true
}

/** Signs out, so going back leaves no half-registered session. */
fun VerifyEmailViewModel.onGoBack() {
    emailVerifier.signOut()
    update<VerifyEmailState> { copy(isGoingBack = true) }
}
