/*
 * Shows the camera setup screen and asks for camera and microphone permissions before moving on.
 * SetupCameraRoute gets a SetupViewModel, by default from hiltViewModel(), and passes it with its
 * onDone callback to RequestCameraPermissions. That function collects the view model's
 * VideoTrackFlags, tracks the CAMERA and RECORD_AUDIO grants and draws the stateless
 * SetupCameraScreen, whose two buttons call back into it. Tapping OK launches the system
 * permission request, and once both permissions are granted a LaunchedEffect invokes the callback.
 * The text button invokes the same callback directly, without checking the grants.
 */
@file:JvmMultifileClass
@file:JvmName("SetupCameraKt")

package app.setup

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import org.familycam.R
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.theme.TextStyles
import ui.PrimaryButton
import ui.buttonModifier

/**
 * The Composable Setup Camera screen.
 *
 * @param uiState The camera state; the permission button is enabled while the camera is opened
 * @param onContinue The lambda to be executed when the text button is pressed
 * @param onRequestPermissions The lambda to be executed when the permission button is pressed
 * @param modifier Modifiers to be applied to the layout
 */
@Composable
fun SetupCameraScreen(
    uiState: VideoTrackFlags,
    onContinue: () -> Unit,
    onRequestPermissions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The window insets padding keeps the icons and buttons clear of the status and navigation
    // bars; this horizontal padding adds to the extra 16.dp that several children apply
    // themselves.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .windowInsetsPadding(WindowInsets.systemBars),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painterResource(R.drawable.ic_settings_photo_camera_24px),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 32.dp)
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            tint = Color.Unspecified,
        )
        Text(
            text =
            stringResource(R.string.setup_camera_title),
            modifier = Modifier
                .padding(top = 39.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.dark),
            style = TextStyles.headlineMedium,
        )
        Text(
            text = stringResource(R.string.setup_camera_subtitle),
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
        )
        Icon(
            painterResource(R.drawable.ic_setup_camera),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 48.dp)
                .size(128.dp)
                .align(Alignment.CenterHorizontally),
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(R.string.setup_camera_plugin_camera),
            modifier = Modifier
                .padding(top = 48.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.dark),
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.setup_camera_accept_usb),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.dark),
            textAlign = TextAlign.Center,
        )
        // Takes the height the other children leave over when the Column's height is bounded, so
        // the two buttons sit at the bottom of the screen.
        Spacer(Modifier.weight(1f))
        // Stays disabled until isOpened is true in the collected state, which starts false from
        // the view model's initial value.
        PrimaryButton(
            onClick = onRequestPermissions,
            modifier = Modifier.padding(horizontal = 16.dp).buttonModifier(),
            enabled = uiState.isOpened,
        ) {
            Text(text = stringResource(android.R.string.ok))
        }
        // Lets the user go on without granting; RequestCameraPermissions wires onContinue to the
        // same callback it calls on grant.
        TextButton(
            onClick = onContinue,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 32.dp)
                .buttonModifier(),
        ) {
            Text(text = stringResource(R.string.your_next_source))
        }
    }
}

/**
 * Shows the Setup Camera screen and requests the camera and audio permissions from it. Once the
 * permissions are granted, invokes [onGranted].
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestCameraPermissions(
    viewModel: SetupViewModel,
    onGranted: () -> Unit,
    modifier: Modifier,
) {
    // Collected only while the lifecycle is at least STARTED; both flags read false until the
    // camera flow emits.
    val cameraUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // allPermissionsGranted is true only when both CAMERA and RECORD_AUDIO are granted, so a
    // camera-only grant does not finish setup.
    val multiplePermissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        ),
    )
    // Becomes true on the first OK tap and never goes back, so as an effect key it restarts the
    // effect at most once.
    val requestPermissionsTriggered = remember { mutableStateOf(false) }
    // Set once onGranted has been invoked from the effect below.
    val grantedNotified = remember { mutableStateOf(false) }
    // Restarts whenever a key changes. If the permissions are already granted on entry, onGranted
    // runs on the first composition and only once while this screen stays composed.
    LaunchedEffect(
        multiplePermissionsState.allPermissionsGranted,
        cameraUiState.canFlip,
        requestPermissionsTriggered.value,
    ) {
        // Trace: with both granted on entry, the first run sets the flag and calls onGranted; a
        // later canFlip change from false to true restarts the effect, but the flag is now true
        // and the call is skipped.
        if (multiplePermissionsState.allPermissionsGranted && !grantedNotified.value)
        {
            // Set before the call so that a restart during or after onGranted finds it already
            // true.
            grantedNotified.value = true
            onGranted();
        }
    }
    SetupCameraScreen(
        uiState = cameraUiState,
        onContinue = onGranted,
        onRequestPermissions = {
            requestPermissionsTriggered.value = true
            multiplePermissionsState.launchMultiplePermissionRequest()
        },
        modifier = modifier,
    )
}

/**
 * Entry point for navigation: onDone becomes both the grant callback and the text button's action.
 */
@Composable
fun SetupCameraRoute(
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SetupViewModel = hiltViewModel(),
) {
    RequestCameraPermissions(viewModel, onDone, modifier)
}
