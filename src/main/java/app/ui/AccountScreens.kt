/*
 * Builds the account settings UI: a details form for name, phone number and avatar, with save,
 * sign-out and delete actions, the dialogs around it, a post-deletion screen and a screen for
 * entering a verification code. AccountScreen wraps AccountDetailsScreen, which collects the view
 * model's state stream, keeps dialog and sheet visibility in local remembered flags, and hands the
 * current state plus callbacks to the stateless AccountDetailsContent. Edits travel upward as
 * calls to view model methods, and navigation to other screens fires from LaunchedEffects keyed on
 * state flags such as isDeleted and navigateToVerification. Avatar changes run
 * CameraPermissionPrompt → ProfileActions bottom sheet → ChangeProfileImageDialog, and a camera or
 * gallery result comes back through onImageSelected before the sheet is dismissed.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.OfflineBanner
import app.ui.components.PrimaryButton
import app.ui.components.TopBar
import app.ui.components.primaryButtonSize
import app.ui.phone.PhoneNumberInput
import app.ui.theme.TextStyles
import coil3.compose.AsyncImage
import com.renlatra.almetor.profile.model.User
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import org.familycam.R

/**
 * Serves both the sign-out and the delete-account rows; the icon and text take their colour from
 * LocalContentColor, so a caller can recolour the whole row by providing that local, as the delete
 * row does.
 */
@Composable
fun SignOutButton(
    icon: @Composable () -> Unit,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // clickable comes before padding and heightIn, so the tap target covers the full padded row of
    // at least 56dp, not just the icon and text.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        Spacer(Modifier.width(8.dp))
        Text(text, style = TextStyles.bodyLarge.textStyle)
    }
}

/**
 * Shown after the account is gone; the single button calls onDone, and nothing else on this screen
 * reacts to input.
 */
@Composable
fun DeletedAccountContent(
    onDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // This spacer and the one after the subtitle split the leftover height equally, which
        // centres the icon and texts vertically and keeps the button at the bottom; that needs the
        // caller's modifier to give the column a bounded height.
        Spacer(Modifier.weight(1f))
        // Padding is applied after background, so the wild_sand circle is drawn around the icon
        // plus 44dp on each side.
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            tint = colorResource(R.color.content_negative),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(colorResource(R.color.wild_sand), CircleShape)
                .padding(44.dp)
        )
        Text(
            stringResource(R.string.account_deleted_title),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 72.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.headlineMedium.textStyle
        )
        Text(
            stringResource(R.string.account_deleted_subtitle),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            onClick = onDone,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 32.dp)
                .primaryButtonSize()
        ) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

/**
 * Holds no state of its own: everything comes from AccountDetailsState and every action goes out
 * through a callback. When offline, save, the name field, the phone input and the avatar tap are
 * disabled and the delete row is hidden, while sign-out stays available.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountDetailsContent(
    state: AccountDetailsState,
    onBack: () -> Unit,
    onEditName: (String) -> Unit,
    onAvatarClick: () -> Unit,
    onSignOut: () -> Unit,
    onDeleteAccount: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isOffline = state.isOffline
    Column(modifier = modifier) {
        if (isOffline) {
            OfflineBanner(R.string.account_offline_banner)
        }
        // The offline banner already sits under the status bar, so the bar drops its insets
        TopBar(
            R.string.account_details_title,
            onBack,
            if (isOffline) WindowInsets(0, 0, 0, 0) else TopAppBarDefaults.windowInsets
        ) {
            // Enabled whenever online, whether or not there are edits.
            TextButton(onClick = onSave, enabled = !state.isOffline) {
                Text(stringResource(R.string.account_details_save))
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Passing null rather than an empty lambda means the header adds no clickable modifier
            // at all, so offline the avatar shows no ripple and takes no taps.
            UserProfileHeader(
                state.profile,
                Modifier.fillMaxWidth().padding(top = 16.dp),
                if (!isOffline) onAvatarClick else null
            )
            Spacer(Modifier.height(16.dp))
            // A null edits.name means the name is untouched, so the stored username shows.
            // Example: profile "Ana", no edit → "Ana"; typing "Anab" sends "Anab" to onEditName
            // and the next state shows it. Clearing the field gives a non-null "", so the field
            // stays empty instead of falling back.
            val name = state.edits.name ?: state.profile.username
            OutlinedTextField(
                value = name,
                onValueChange = onEditName,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isOffline,
                label = { Text(stringResource(R.string.account_details_name)) }
            )
            // Gets !isOffline, the same flag that disables the name field above.
            PhoneNumberInput(state.phoneInput, onPhoneNumberChanged, Modifier.padding(top = 8.dp), !isOffline)
        }
        // The spacer takes the height of the navigation bar inset, pushing the rows below down by
        // that amount.
        Spacer(Modifier.navigationBarsPadding())
        SignOutButton(
            icon = { Icon(painterResource(R.drawable.ic_sign_out), contentDescription = null) },
            text = stringResource(R.string.account_details_sign_out),
            onClick = onSignOut,
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp)
        )
        // The delete row and its divider exist only while online.
        if (!isOffline) {
            HorizontalDivider(Modifier.fillMaxWidth(), color = colorResource(R.color.wild_sand))
            // Providing primary as LocalContentColor makes the delete row's icon and text default
            // to the primary colour, setting it apart from sign-out.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
                SignOutButton(
                    icon = { Icon(painterResource(R.drawable.ic_delete), contentDescription = null) },
                    text = stringResource(R.string.account_details_delete_account),
                    onClick = onDeleteAccount,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // This closing divider is drawn both online and offline.
        HorizontalDivider(Modifier.fillMaxWidth(), color = colorResource(R.color.wild_sand))
    }
}

/**
 * Owns the UI-only flags for the delete dialog, image sheet and discard dialog, while all account
 * data comes from the view model's state. A spinner shows until that state first arrives.
 */
@Composable
fun AccountDetailsScreen(
    viewModel: DeepLinkViewModel,
    onBack: () -> Unit,
    onSignOut: () -> Unit,
    onDeleteAccount: () -> Unit,
    onVerifyPhone: () -> Unit
) {
    // Starting from null makes the first frames show the progress indicator until the stream
    // emits.
    val state = viewModel.state.collectAsState(initial = null)
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showImageSheet by remember { mutableStateOf(false) }
    var showDiscardDialog by remember { mutableStateOf(false) }
    // derivedStateOf reads the state object, so BackHandler only recomposes when the boolean
    // flips, not on every emission; a null state counts as no changes.
    val hasChanges by remember { derivedStateOf { state.value?.hasChanges == true } }

    // Ask before leaving with unsaved edits
    BackHandler(enabled = hasChanges) { showDiscardDialog = true }
    // Only system back goes through this dialog; the top bar's back arrow calls onBack directly.
    // Confirming closes the dialog before leaving.
    if (showDiscardDialog) {
        ConfirmDialog(
            onDismiss = { showDiscardDialog = false },
            onConfirm = {
                showDiscardDialog = false
                onBack()
            }
        )
    }

    // Read once into a local so the null check smart-casts for AccountDetailsContent.
    val current = state.value
    if (current == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        // The scope belongs to this composition, so leaving the screen while saving cancels the
        // coroutine and onBack is then never called.
        val scope = rememberCoroutineScope()
        AccountDetailsContent(
            state = current,
            onBack = onBack,
            onEditName = viewModel::onEditUserName,
            onAvatarClick = { showImageSheet = true },
            onSignOut = onSignOut,
            onDeleteAccount = { showDeleteDialog = true },
            onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
            onSave = {
                scope.launch {
                    // onBack runs only after saveChanges returns, so the screen stays open while
                    // the save is in progress.
                    viewModel.saveChanges()
                    onBack()
                }
            }
        )
    }

    if (showImageSheet) {
        // Read during composition because a composition local cannot be read inside the callback
        // lambda.
        val context = LocalContext.current
        CameraPermissionPrompt(
            onImageSelected = { uri -> viewModel.onAvatarSelected(context, uri) },
            onRemove = viewModel::onDeleteAvatar,
            onDismiss = { showImageSheet = false }
        )
    }

    // Both the verification flag and an edited phone number are required; the null check here
    // already rules out a missing number below.
    if (state.value?.showPhoneVerification == true && state.value?.edits?.phoneNumber != null) {
        PhoneVerificationDialog(
            phoneNumber = state.value?.edits?.phoneNumber ?: "",
            onDismiss = viewModel::dismissVerifyPhoneNumber,
            onVerify = viewModel::onVerifyPhoneNumber
        )
    }

    // Keyed on the flag, so navigation fires once when it turns true. The flag is cleared once
    // navigated, so coming back to this screen does not navigate again.
    LaunchedEffect(state.value?.navigateToVerification) {
        if (state.value?.navigateToVerification == true) {
            onVerifyPhone()
            // Resets the view model's isSaving flag right after handing off to the verification
            // screen.
            viewModel.isSaving.value = false
        }
    }

    // OK closes the dialog before calling onDeleteAccount; leaving the screen happens later, in
    // AccountScreen, when state reports isDeleted.
    if (showDeleteDialog) {
        Dialog(onDismissRequest = { showDeleteDialog = false }) {
            Column {
                Text(stringResource(R.string.account_details_delete_confirm))
                TextButton(
                    onClick = {
                        showDeleteDialog = false
                        onDeleteAccount()
                    }
                ) {
                    Text(stringResource(android.R.string.ok))
                }
                TextButton(onClick = { showDeleteDialog = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        }
    }

    // The invite dialog stays up for as long as the state carries a non-null invite; tapping
    // outside calls viewModel.dismissInvite.
    val invite = state.value?.invite
    if (invite != null) {
        Dialog(onDismissRequest = viewModel::dismissInvite) {
            InviteContent(invite = invite, viewModel = viewModel)
        }
    }
}

/**
 * Entry point that gets a Hilt view model by default. Sign-out calls viewModel.signOut before
 * onSignedOut, so the view model acts before navigation; deletion navigates only through the
 * isDeleted effect.
 */
@Composable
fun AccountScreen(
    onBack: () -> Unit,
    onVerifyPhone: () -> Unit,
    onSignedOut: () -> Unit,
    onAccountDeleted: () -> Unit,
    viewModel: DeepLinkViewModel = hiltViewModel()
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Keyed on isDeleted, so the effect restarts on each change and navigates only on the change
    // to true, for example null → false → true fires once. If the state already says true when the
    // screen first composes, it fires at once.
    LaunchedEffect(state.value?.isDeleted) {
        if (state.value?.isDeleted == true) {
            onAccountDeleted()
        }
    }
    AccountDetailsScreen(
        viewModel = viewModel,
        onBack = onBack,
        onSignOut = {
            viewModel.signOut()
            onSignedOut()
        },
        onDeleteAccount = viewModel::onDeleteAccount,
        onVerifyPhone = onVerifyPhone
    )
}

/**
 * Remove calls onRemove at once, then animates the sheet away and calls onDismiss only after the
 * hide coroutine completes, so the caller drops the sheet once it has slid out. invokeOnCompletion
 * also runs if that coroutine is cancelled. Camera and gallery leave dismissal to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileActions(
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        // The sheet content draws its own handle
        dragHandle = {}
    ) {
        ChangeProfileImageDialog(
            onCamera = onCamera,
            onGallery = onGallery,
            onRemove = {
                onRemove()
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
            }
        )
    }
}

/**
 * Tapping camera only sets cameraRequested; the effect then asks for permission if needed. Once
 * the grant changes the permission status, the effect reruns and launches the camera, and each
 * picker result dismisses the sheet.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionPrompt(
    onImageSelected: (Uri) -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val cameraPermission = rememberPermissionState("android.permission.CAMERA")
    // TakePicture writes into the given Uri and reports only success, so the Uri passed on is
    // rebuilt by calling avatarPhotoUri(context) again; that call must give the same location as
    // the one used at launch.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) {
            onImageSelected(avatarPhotoUri(context))
        }
        // Runs whether or not a photo was saved, so cancelling the camera also closes the sheet.
        onDismiss()
    }
    // GetContent gives null when the user backs out without choosing, and then nothing is
    // reported.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            onImageSelected(uri)
        }
        onDismiss()
    }
    var cameraRequested by remember { mutableStateOf(false) }
    // Opens the camera once the permission is granted, asking for it first if needed
    LaunchedEffect(cameraRequested, cameraPermission.status.isGranted) {
        if (cameraRequested) {
            if (cameraPermission.status.isGranted) {
                // Cleared before launching so that a rerun of this effect does not open the camera
                // a second time.
                cameraRequested = false
                cameraLauncher.launch(avatarPhotoUri(context))
            } else {
                cameraPermission.launchPermissionRequest()
            }
        }
    }
    ProfileActions(
        onCamera = { cameraRequested = true },
        onGallery = { galleryLauncher.launch("image/*") },
        onRemove = onRemove,
        onDismiss = onDismiss
    )
}

/**
 * Layout of the sheet: a handle bar, a title, then camera, gallery and remove actions separated by
 * dividers.
 */
@Composable
fun ChangeProfileImageDialog(
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Box(
            Modifier
                .width(44.dp)
                .height(4.dp)
                .background(colorResource(R.color.black_op_16), RoundedCornerShape(8.dp))
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.change_profile_image_title),
            color = colorResource(R.color.dark),
            textAlign = TextAlign.Center,
            style = TextStyles.titleMedium.textStyle
        )
        Spacer(Modifier.height(20.dp))
        HorizontalDivider(Modifier.fillMaxWidth(), color = colorResource(R.color.wild_sand))
        Spacer(Modifier.height(8.dp))
        TextButton(onClick = onCamera, contentPadding = PaddingValues(12.dp)) {
            Text(stringResource(R.string.change_profile_image_camera))
        }
        Spacer(Modifier.height(8.dp))
        HorizontalDivider(Modifier.fillMaxWidth(), color = colorResource(R.color.wild_sand))
        Spacer(Modifier.height(8.dp))
        TextButton(onClick = onGallery, contentPadding = PaddingValues(12.dp)) {
            Text(stringResource(R.string.change_profile_image_gallery))
        }
        Spacer(Modifier.height(8.dp))
        HorizontalDivider(Modifier.fillMaxWidth(), color = colorResource(R.color.wild_sand))
        Spacer(Modifier.height(16.dp))
        // onRemove sits inside a lambda, so the reference is read when the button is tapped.
        PrimaryButton(
            onClick = { onRemove() },
            modifier = Modifier.height(56.dp).padding(horizontal = 16.dp)
        ) {
            Text(stringResource(R.string.change_profile_image_remove))
        }
    }
}

/**
 * Tapping outside and Cancel both call onDismiss; only OK calls onConfirm.
 */
@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Text(stringResource(R.string.account_details_discard_changes))
            TextButton(onClick = onConfirm) {
                Text(stringResource(android.R.string.ok))
            }
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    }
}

/**
 * The effect is keyed on isVerified, so onVerified fires when it becomes true or if it is already
 * true on first composition. Each submitted code goes to onSubmitVerificationCode.
 */
@Composable
fun VerifyCodeScreen(
    onVerified: () -> Unit,
    onBack: () -> Unit,
    viewModel: PhoneVerificationViewModel = hiltViewModel()
) {
    LaunchedEffect(viewModel.isVerified.value) {
        if (viewModel.isVerified.value) {
            onVerified()
        }
    }
    VerificationCodeField(
        viewModel.isInvalidCode.value,
        onBack,
        viewModel::onSubmitVerificationCode
    )
}

/**
 * The typed code lives only in this composable and is sent to onCode on submit. The button stays
 * disabled while the code is blank, for example "" or "   ", but the keyboard action sends
 * whatever is typed.
 */
@Composable
fun VerificationCodeField(
    isError: Boolean,
    onBack: () -> Unit,
    onCode: (String) -> Unit
) {
    var code by remember { mutableStateOf("") }
    Column {
        TopBar(R.string.verificaion_code_title, onBack)
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            label = { Text(stringResource(R.string.verification_code_label)) },
            supportingText = {
                if (isError) {
                    // The error line appears only while isError is true and disappears once the
                    // caller clears it.
                    Text(stringResource(R.string.verification_code_invalid))
                }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onAny = { onCode(code) }),
            singleLine = true
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            PrimaryButton(onClick = { onCode(code) }, enabled = code.isNotBlank()) {
                Text(stringResource(R.string.verification_code_submit))
            }
        }
    }
}

/**
 * The avatar is clickable only when onClick is non-null, and the click sits after clip so the
 * ripple stays inside the circle. The placeholder drawable shows while loading and on a failed
 * load.
 */
@Composable
fun UserProfileHeader(
    user: User,
    modifier: Modifier,
    onClick: (() -> Unit)?
) {
    val clickModifier = onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = user.avatarUrl,
            contentDescription = null,
            modifier = Modifier.size(56.dp).clip(CircleShape).then(clickModifier),
            placeholder = painterResource(R.drawable.ic_avatar_placeholder),
            error = painterResource(R.drawable.ic_avatar_placeholder),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            Text(text = user.username, style = TextStyles.titleMedium.textStyle)
            // A missing email still takes a line as empty text, while a missing phone number drops
            // its line entirely.
            Text(text = user.email ?: "", style = TextStyles.labelLarge.textStyle)
            user.phoneNumber?.let { Text(text = it, style = TextStyles.labelLarge.textStyle)
            }
        }
    }
}

/**
 * Shows the number being verified; OK calls onVerify, while Cancel and tapping outside both call
 * onDismiss.
 */
@Composable
fun PhoneVerificationDialog(
    phoneNumber: String,
    onDismiss: () -> Unit,
    onVerify: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Text(text = phoneNumber)
            TextButton(onClick = onVerify) {
                Text(stringResource(android.R.string.ok))
            }
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    }
}
