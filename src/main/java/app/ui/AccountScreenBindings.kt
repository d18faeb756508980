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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.familycam.R
import java.io.File

// What the account screens read from their view models and the actions they call on them. DeepLinkViewModel is
// the account screen's model (the component builds it for the account route); its actions are the bodies of
// AccountActionFunction's bound references 0 to 5 (left out of the build, see README). The phone verification
// screen's model is CallViewModel, as ComposeLambdaInvoker's kind 2 casts it.

val DeepLinkViewModel.state: StateFlow<AccountDetailsState?> get() = contactsFlow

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

/** AccountActionFunction 0: marks the photo for removal (SuspendTask kind 2). */
fun DeepLinkViewModel.onDeleteAvatar() {
    viewModelScope.launch(block = SuspendTask(this, 2))
}

/** AccountActionFunction 1. */
fun DeepLinkViewModel.dismissVerifyPhoneNumber() {
    isLoading.value = false
}

/** AccountActionFunction 2: sends the edited number, which the backend answers with a code to verify. */
fun DeepLinkViewModel.onVerifyPhoneNumber() {
    isLoading.value = false
    isSaving.value = false
    contactsFlow.replayCache.firstOrNull()?.edits?.formattedPhoneNumber?.let { phoneNumber ->
        viewModelScope.launch { InvitationLinkHandler(1, this@onVerifyPhoneNumber, phoneNumber).run() }
    }
}

/** AccountActionFunction 3: deletes the account (SuspendTask kind 1), online only. */
fun DeepLinkViewModel.onDeleteAccount() {
    if (!appSettings.internetConnectionStatus.value) {
        messenger.enqueue(R.string.alert_no_internet_connection, AlertStyle.ERROR)
    } else {
        viewModelScope.launch(block = SuspendTask(this, 1))
    }
}

/** AccountActionFunction 4. */
fun DeepLinkViewModel.dismissInvite() {
    selectedContact.value = null
}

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
