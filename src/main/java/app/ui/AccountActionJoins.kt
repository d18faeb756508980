package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.alerts.AlertStyle
import app.profile.ProfilePhase
import app.profile.UserRepository
import com.renlatra.almetor.profile.model.User
import app.calls.ui.ResultChannels
import app.settings.AppSettings
import db.ForgotPasswordState
import db.ForgotPasswordViewModel
import db.LoginState
import db.LoginViewModel
import db.RegisterState
import db.RegisterViewModel
import invite.InviteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.familycam.R
import java.io.File

// What the account screens read from their view models and the actions they call on them, and the names
// AccountActionFunction's cases read. DeepLinkViewModel is the account screen's model (the component builds it for
// the account route). The phone verification screen's model is CallViewModel, as ComposeLambdaInvoker's kind 2 casts it.

val DeepLinkViewModel.state: StateFlow<AccountDetailsState?> get() = contactsFlow

/** The account as DeepLinkViewModel's contactsFlow reads it: the repository's cached user, null while signed out. */
val UserRepository.accounts get() = this
fun UserRepository.observeAccount() = observeUser()
val User?.isSignedIn get() = this != null

val AccountDetailsState.hasChanges get() = edits.differsFrom(profile)
val AccountDetailsState.isOffline get() = offline
val AccountDetailsState.phoneInput get() = phoneNumberState
val AccountDetailsState.showPhoneVerification get() = shouldVerifyPhoneNumber
val AccountDetailsState.navigateToVerification get() = navigateToPhoneVerification
val AccountDetailsState.invite get() = contactInvite
val AccountDetailsState.isDeleted get() = navigateToDelete

fun DeepLinkViewModel.onEditUserName(name: String) = contactInfo.update { it.copy(name = name) }

/** The number as typed, and as the backend takes it (E.164, read in the device's region) when it is valid. */
fun DeepLinkViewModel.onPhoneNumberChanged(phoneNumber: String) {
    val util = jj.d_2.e().util
    val parsed = runCatching { util.parse(phoneNumber, userId) }.getOrNull()
    val valid = parsed != null && util.isValidNumber(parsed)
    val formatted = if (valid) util.format(parsed, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164) else phoneNumber.trim()
    contactInfo.update { it.copy(phoneNumber = phoneNumber, formattedPhoneNumber = formatted, phoneNumberValid = valid || phoneNumber.isBlank()) }
}

/** Stores the edits for the profile sync; a new phone number is verified first, and the screen stays meanwhile. */
suspend fun DeepLinkViewModel.saveChanges() {
    if (!acceptContact()) throw CancellationException("The phone number is verified first")
}

/** The picked image, copied to a file of the app's own that the profile sync uploads. */
fun DeepLinkViewModel.onAvatarSelected(context: Context, uri: Uri) {
    val file = File(context.filesDir, "avatar_" + System.currentTimeMillis() + ".jpg")
    context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
    contactInfo.update { it.copy(avatarUri = Uri.fromFile(file)) }
}

/** The account screen's actions are AccountActionFunction's account cases (the bound references of DeepLinkViewModel). */
private fun DeepLinkViewModel.action(name: String, actionId: Int) {
    AccountActionFunction(0, this, DeepLinkViewModel::class.java, name, "$name()V", 0, actionId).invoke()
}

fun DeepLinkViewModel.onDeleteAvatar() = action("onDeleteAvatar", 0)

fun DeepLinkViewModel.dismissVerifyPhoneNumber() = action("dismissVerifyPhoneNumber", 1)

fun DeepLinkViewModel.onVerifyPhoneNumber() = action("onVerifyPhoneNumber", 2)

fun DeepLinkViewModel.onDeleteAccount() = action("onDeleteAccount", 3)

fun DeepLinkViewModel.dismissInvite() = action("dismissInvite", 4)

fun DeepLinkViewModel.signOut() = contactStore.signOut()

/** Where the camera writes the new profile photo: a file of the app's, shared through its file provider. */
fun avatarPhotoUri(context: Context): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(context.cacheDir, "avatar.jpg"))

/** The invitation a link brought: who sent it. */
@Composable
fun InviteContent(invite: ContactInvite, viewModel: DeepLinkViewModel) {
    Column {
        Text(invite.from)
        TextButton(onClick = viewModel::dismissInvite) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

typealias PhoneVerificationViewModel = CallViewModel

val CallViewModel.isVerified get() = isSpeaker
val CallViewModel.isInvalidCode get() = isMuted

/** Sends the code the SMS brought; a wrong code marks the field, a failure shows the generic alert. */
fun CallViewModel.onSubmitVerificationCode(code: String) {
    viewModelScope.launch {
        setLoading(true)
        when (repository.verifyPhoneNumber(code.trim())) {
            ProfilePhase.SUCCESS -> isSpeaker.value = true
            ProfilePhase.INVALID_CODE -> isMuted.value = true
            ProfilePhase.NETWORK_ERROR -> messenger.enqueue(R.string.alert_no_internet_connection, AlertStyle.ERROR)
            else -> messenger.enqueue(R.string.alert_something_went_wrong, AlertStyle.ERROR)
        }
        setLoading(false)
    }
}

// The names AccountActionFunction's cases launch and read, joined to the classes that hold them.

/** SuspendTask under the name and constructor AccountActionFunction 0 and 3 launch it by. */
fun DeepLinkCoroutine(owner: DeepLinkViewModel, completion: Any?, kind: Int) = SuspendTask(owner, kind)

/** AccountActionFunction 2's phone step: InvitationLinkHandler's kind 1 sends the number. */
fun PhoneNumberCoroutine(owner: DeepLinkViewModel, phoneNumber: String, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { InvitationLinkHandler(kind, owner, phoneNumber).run() }

/** The account state's cache as AccountActionFunction 2 reads it (source.values()): the flow's replay cache. */
val <T> SharedFlow<T>.source get() = this
fun <T> SharedFlow<T>.values(): List<T> = replayCache

val AppSettings.connectivity get() = this
val AppSettings.isOnline get() = internetConnectionStatus

fun ResultChannels.show(message: Int, style: AlertStyle) = enqueue(message, style)

/** Timber's Forest as AccountActionFunction 9 logs through it (io.a_2.a). */
fun kg.f_2.g(vararg args: Any?) = kg.f_2.g(*args)

/** The sign-in screens' models as AccountActionFunction 13 to 22 read them. */
val LoginViewModel.currentState get() = getState()
val RegisterViewModel.currentState get() = getState()
val ForgotPasswordViewModel.currentState get() = getState()
val LoginState.isValidEmail get() = emailValid
val RegisterState.isValidEmail get() = emailValid
val ForgotPasswordState.isValidEmail get() = emailValid
val RegisterState.isPasswordVisible get() = passwordVisible
fun RegisterState.copy(isPasswordVisible: Boolean) = copy(passwordVisible = isPasswordVisible)

/**
 * The sign-in screens' steps as AccountActionFunction launches them (8 sends the reset mail, 9 signs in, 10 registers,
 * 15 sends the invitation): each view model runs them under its own name.
 */
fun ViewModelCoroutine(kind: Int, completion: Any?, viewModel: Any): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        8 -> (viewModel as ForgotPasswordViewModel).onSendResetEmail()
        9 -> (viewModel as LoginViewModel).onSignIn()
        10 -> (viewModel as RegisterViewModel).onRegister()
        else -> (viewModel as InviteViewModel).onSendInvitation()
    }
}
