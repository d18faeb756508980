/*
 * Builds the home screen in Compose. CameraScreen passes the view models and callbacks to
 * CameraArea, which collects the home and preview state and picks a layout by orientation. In
 * landscape, only the camera preview top bar is shown, filling the screen. In portrait,
 * HomeContent requests permissions, centers the map and places HomeScreenBody inside ContentBox.
 * HomeTopBar works out a status colour and text from the call, recording and preview state, and
 * StatusBanner draws them. PermissionGate shows at most one MessageCard, and CameraArea draws the
 * start-alarm and incoming-call dialogs over either layout.
 */
@file:JvmName("HomeScreenKt")

package app.alarm

import c1.call
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.call.CallViewModel
import app.camera.RecordingState
import app.contacts.OnlineContact
import app.display.OrientationController
import app.home.AlarmPanelContent
import app.home.FullscreenToggleIcon
import app.home.IncomingCallDialogContent
import app.home.MessageCardContent
import app.location.LocationServicesDisabled
import app.preview.PreviewAvailable
import app.preview.PreviewLoading
import app.preview.PreviewState
import app.preview.PreviewUnavailable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import org.familycam.R
import org.koin.androidx.compose.koinViewModel

/**
 * Background colour of the landscape top bar in CameraArea.
 */
val accentColor: Color = Color(0xFF323232)

/**
 * Map target at zoom 10 used by HomeContent before any device location is known.
 */
val defaultLocation: LatLng = LatLng(52.377956, 4.897070)

/**
 * Empty below Android 13, because listOfNotNull drops the null; from Android 13 on,
 * POST_NOTIFICATIONS must be requested at runtime.
 */
val notificationPermissions: List<String> = listOfNotNull(
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.POST_NOTIFICATIONS else null
)

/**
 * Location counts as granted in HomeContent and PermissionGate when any one of these is granted,
 * so coarse location alone is enough.
 */
val locationPermissions: List<String> = listOf(
    android.Manifest.permission.ACCESS_COARSE_LOCATION,
    android.Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * PermissionGate checks these with allPermissionsGranted, so both camera and audio must be granted
 * before the setup hint disappears.
 */
val cameraPermissions: List<String> = listOf(
    android.Manifest.permission.CAMERA,
    android.Manifest.permission.RECORD_AUDIO
)

/**
 * Camera preview with the status banner and the fullscreen toggle.
 */
@Composable
fun HomeTopBar(
    previewState: PreviewState,
    state: HomeScreenState,
    onToggleFullscreen: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The colour is picked in priority order: an active call, then a recording, then preview. For
    // example, recording during a call still gives the negative colour, and no call, no recording
    // and no preview gives the warning colour.
    val statusColor = if (state.callState != null) {
        colorResource(R.color.content_negative)
    } else if (state.recordingState is RecordingState.Recording) {
        colorResource(R.color.content_negative)
    } else if (state.preview) {
        colorResource(R.color.content_positive)
    } else {
        colorResource(R.color.content_warning)
    }

    // The text order differs from the colour order. A completed contact shows the alarm-activated
    // text even if a username exists. A call with neither falls through to the recording or
    // preview text, while the colour stays negative.
    val statusText = if (state.callState?.contact?.completed == true) {
        stringResource(R.string.home_toolbar_alarm_activated)
    } else if (state.callState?.contact?.user?.username != null) {
        state.callState.contact.user.username
    } else if (state.recordingState is RecordingState.Recording) {
        stringResource(R.string.home_toolbar_recording)
    } else if (state.preview) {
        stringResource(R.string.home_toolbar_preview)
    } else {
        stringResource(R.string.home_toolbar_no_preview)
    }

    Box(modifier = modifier) {
        // Last measured pixel height of CameraPreview. It starts at 0, so in portrait the preview
        // area reports zero height until the first onSizeChanged.
        val previewHeight = remember { mutableStateOf(0) }
        // At most one of the spinner and the unavailable icon is drawn; the preview itself appears
        // only for PreviewAvailable.
        if (previewState is PreviewLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else if (previewState is PreviewUnavailable) {
            Icon(
                painter = painterResource(R.drawable.ic_video_unavailable),
                contentDescription = stringResource(R.string.preview_video_unavailable),
                modifier = Modifier.size(48.dp).align(Alignment.Center),
                tint = Color.White
            )
        }
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // In portrait the preview takes the height it measured for itself
        val previewModifier = if (!isLandscape) {
            // Measures the child normally but reports previewHeight as its own height. Because
            // that state is read during layout, each new measured height triggers a relayout at
            // the new size.
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, previewHeight.value) { placeable.place(0, 0) }
            }
        } else {
            Modifier.fillMaxSize()
        }
        // The same previewModifier wraps both this box and CameraPreview, so in portrait both take
        // the preview's measured height.
        Box(modifier = Modifier.fillMaxWidth().then(previewModifier)) {
            if (previewState is PreviewAvailable) {
                CameraPreview(
                    previewState,
                    Modifier.fillMaxWidth().then(previewModifier).onSizeChanged { previewHeight.value = it.height }
                )
            }
        }
        // Declared last, so it draws above the preview. In landscape, systemBarsPadding keeps it
        // clear of the system bars, because that layout fills the whole screen.
        Row(
            modifier = (if (isLandscape) Modifier.systemBarsPadding() else Modifier)
                .align(Alignment.BottomStart)
                .padding(start = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatusBanner(statusColor, statusText)
            Spacer(Modifier.weight(1f))
            // Passes the current orientation, where true means the screen is landscape now.
            // CameraArea's back handler passes true as well, so Back in landscape acts like this
            // button.
            IconButton(onClick = { onToggleFullscreen(isLandscape) }) {
                FullscreenToggleIcon(isLandscape)
            }
        }
    }
}

/**
 * Status dot and text shown over the preview.
 */
@Composable
fun StatusBanner(color: Color, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RoundedCornerShape(100) is a percent value, so the 10dp box is drawn as a circle.
        Box(modifier = Modifier.size(10.dp).background(color, RoundedCornerShape(100)))
        Text(
            text = text,
            modifier = Modifier.padding(start = 6.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Home content in portrait orientation.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeContent(
    state: HomeScreenState,
    previewState: PreviewState,
    onSetupCamera: () -> Unit,
    onOpenLocationSettings: () -> Unit,
    onStartAlarm: () -> Unit,
    onStopAlarm: () -> Unit,
    onStopRecording: () -> Unit,
    onJoinCall: (String, String) -> Unit,
    onEndCall: () -> Unit,
    onSelectContact: (OnlineContact) -> Unit,
    onRetry: () -> Unit,
    onToggleFullscreen: (Boolean) -> Unit,
    allPermissions: MultiplePermissionsState,
    cameraPermissions: MultiplePermissionsState,
    locationPermissions: MultiplePermissionsState,
    getMyLocation: suspend () -> LatLng?,
    modifier: Modifier
) {
    // Set on every recomposition, so the screen stays on exactly while a call state exists.
    LocalView.current.keepScreenOn = state.callState != null
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(defaultLocation, 10f)
    }
    // Holds whether any location permission was granted when this first composed; it is passed to
    // centerMapOnMyLocation together with centerOnMyLocation.
    val initialLocationGranted = remember {
        mutableStateOf(locationPermissions.permissions.any { it.status == PermissionStatus.Granted })
    }
    // Gates the centering effect below. It starts true only if location was already granted, and
    // centerMapOnMyLocation receives it.
    val centerOnMyLocation = remember {
        mutableStateOf(locationPermissions.permissions.any { it.status == PermissionStatus.Granted })
    }
    // Ask for everything once; after a denial only location is asked for again
    if (allPermissions.permissions.any { it.status.shouldShowRationale }) {
        // Both request effects are keyed on Unit, so each runs once per entry into its branch, not
        // on every recomposition.
        if (!locationPermissions.permissions.any { it.status.isGranted }) {
            LaunchedEffect(Unit) { locationPermissions.launchMultiplePermissionRequest() }
        }
    } else {
        LaunchedEffect(Unit) { allPermissions.launchMultiplePermissionRequest() }
    }
    // Runs handleHomeEvent again with the whole state each time state.event changes.
    LaunchedEffect(state.event) { handleHomeEvent(state) }
    val scope = rememberCoroutineScope()
    if (centerOnMyLocation.value) {
        // The effect is keyed on the list of granted location permissions, so it restarts when
        // grants change. For example, granting coarse and then fine takes the list from 0 to 1 to
        // 2 entries, and each change restarts the effect.
        val grantedLocationPermissions =
            locationPermissions.permissions.filter { it.status == PermissionStatus.Granted }
        LaunchedEffect(grantedLocationPermissions) {
            centerMapOnMyLocation(
                locationPermissions,
                scope,
                getMyLocation,
                cameraPositionState,
                initialLocationGranted,
                centerOnMyLocation
            )
        }
    }

    Column(modifier = modifier) {
        // Black strip as tall as the status bar, above the content.
        Box(modifier = Modifier.fillMaxWidth().background(Color.Black, RectangleShape).statusBarsPadding())
        // weight(1f) gives ContentBox all the height the column has left.
        ContentBox(modifier = Modifier.fillMaxWidth().weight(1f)) {
            HomeScreenBody(
                modifier,
                previewState,
                state,
                onToggleFullscreen,
                cameraPermissions,
                onSetupCamera,
                onOpenLocationSettings,
                locationPermissions,
                onSelectContact,
                cameraPositionState,
                onRetry,
                onJoinCall,
                onEndCall,
                onStopAlarm,
                onStopRecording,
                onStartAlarm,
                scope,
                getMyLocation,
                centerOnMyLocation,
                initialLocationGranted
            )
        }
    }
}

/**
 * Home screen bound to its view models.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraArea(
    model: CallScreenModel,
    viewModel: CallViewModel,
    onSetupCamera: () -> Unit,
    onOpenLocationSettings: () -> Unit,
    onToggleFullscreen: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // previewState reads PreviewUnavailable until the view model's flow first emits.
    val state by model.homeState.collectAsStateWithLifecycle()
    val previewState by viewModel.previewState.collectAsStateWithLifecycle(PreviewUnavailable)
    // A separate CALL_PHONE state handed to the start-alarm dialog; CALL_PHONE is also part of the
    // combined request below.
    val callPermission = rememberPermissionState("android.permission.CALL_PHONE")
    val allPermissions = rememberMultiplePermissionsState(
        notificationPermissions + locationPermissions + cameraPermissions + listOf("android.permission.CALL_PHONE")
    )
    val locationPermissionsState = rememberMultiplePermissionsState(locationPermissions)
    val cameraPermissionsState = rememberMultiplePermissionsState(cameraPermissions)
    // When the contact's alarm is completed, the modifier goes through c0.b_2.l before reaching
    // HomeContent; otherwise it is passed unchanged.
    val contentModifier = if (state.callState?.contact?.completed == true) c0.b_2.l(modifier) else modifier
    // Keyed on Unit, so onScreenStarted runs once each time CameraArea enters composition.
    LaunchedEffect(Unit) { model.onScreenStarted() }

    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        HomeTopBar(
            previewState,
            state,
            onToggleFullscreen,
            Modifier.background(accentColor, RectangleShape).fillMaxSize()
        )
        // Registered only in landscape, so Back there toggles orientation instead of leaving the
        // screen.
        BackHandler { onToggleFullscreen(true) }
    } else {
        HomeContent(
            state = state,
            previewState = previewState,
            onSetupCamera = onSetupCamera,
            onOpenLocationSettings = onOpenLocationSettings,
            onStartAlarm = model::onStartAlarm,
            onStopAlarm = model::onStopAlarm,
            onStopRecording = model::onStopRecording,
            onJoinCall = model::onJoinCall,
            onEndCall = model::onEndCall,
            onSelectContact = { model.onSelectContact(it) },
            onRetry = { model.onRetry() },
            onToggleFullscreen = onToggleFullscreen,
            allPermissions = allPermissions,
            cameraPermissions = cameraPermissionsState,
            locationPermissions = locationPermissionsState,
            getMyLocation = model::getMyLocation,
            modifier = contentModifier
        )
    }

    // Copied into locals so the null checks below smart-cast, which the delegated state property
    // does not allow.
    val startAlarmWithPhoneCall = state.startAlarmWithPhoneCall
    val callState = state.callState
    // The start-alarm dialog takes priority; the incoming-call dialog shows only when no
    // start-alarm request is pending and the call is incoming.
    if (startAlarmWithPhoneCall != null) {
        val context = LocalContext.current
        Dialog(onDismissRequest = model::onDismissStartAlarmWithPhoneCall) {
            StartAlarmWithPhoneCallDialogContent(callPermission, context, startAlarmWithPhoneCall, model)
        }
    } else if (callState != null && callState.incoming) {
        Dialog(onDismissRequest = { model.onDismissIncomingCall() }) {
            IncomingCallDialogContent(model, callState)
        }
    }
}

/**
 * Entry point of the home screen, resolving its view models.
 */
@Composable
fun CameraScreen(
    onSetupCamera: () -> Unit,
    model: CallScreenModel = koinViewModel(),
    viewModel: CallViewModel = koinViewModel(),
    orientationController: OrientationController
) {
    // Read here so the location-settings callback can start the system activity from this context.
    val context = LocalContext.current
    CameraArea(
        model = model,
        viewModel = viewModel,
        onSetupCamera = { onSetupCamera() },
        onOpenLocationSettings = { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
        onToggleFullscreen = { orientationController.toggle(it) }
    )
}

/**
 * Lays out its content with a fixed spacing.
 */
@Composable
fun ContentBox(modifier: Modifier, spacing: Dp = 8.dp, content: @Composable () -> Unit) {
    // remember has no key, so the policy keeps the spacing from the first composition.
    val measurePolicy = remember { SpacedMeasurePolicy(spacing) }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Alarm actions panel.
 */
@Composable
fun AlarmPanel(
    contact: OnlineContact,
    callState: CallState?,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier
) {
    // Keeps the panel at least 108dp tall and outlines it in the theme's primary colour.
    Surface(
        modifier = modifier.sizeIn(minHeight = 108.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
    ) {
        AlarmPanelContent(contact, onClick, callState, onRetry, onCancel)
    }
}

/**
 * Message card used for setup hints and gates.
 */
@Composable
fun MessageCard(message: String, action: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp)) {
        MessageCardContent(message, onClick, action)
    }
}

/**
 * Hints for camera setup, location services and missing permissions on the home screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionGate(
    state: HomeScreenState,
    cameraPermissions: MultiplePermissionsState,
    onSetupCamera: () -> Unit,
    onOpenLocationSettings: () -> Unit,
    locationPermissions: MultiplePermissionsState
) {
    // The call permission hint is shown only on devices that report a telephony feature.
    val hasTelephony = LocalContext.current.packageManager.hasSystemFeature("android.hardware.telephony")
    val callPermission = rememberPermissionState("android.permission.CALL_PHONE")
    val cameraState = state.cameraState

    // Only one card is shown, picked in this order: camera setup (when the camera is enabled but
    // either unconfigured or missing camera or audio permission), then disabled location services,
    // then call permission, then location permission.
    if (cameraState.enabled && (!cameraState.configured || !cameraPermissions.allPermissionsGranted)) {
        MessageCard(
            message = stringResource(R.string.message_setup_camera),
            action = stringResource(R.string.message_setup_camera_action),
            onClick = onSetupCamera,
            modifier = Modifier.padding(16.dp)
        )
    } else if (state.locationServices == LocationServicesDisabled) {
        MessageCard(
            message = stringResource(R.string.message_location_services),
            action = stringResource(R.string.message_location_services_action),
            onClick = onOpenLocationSettings,
            modifier = Modifier.padding(16.dp)
        )
    } else if (locationPermissions.permissions.any { it.status.isGranted }) {
        // With location granted, the only remaining hint is the call permission; nothing is shown
        // if it is granted or the device has no telephony.
        if (hasTelephony && !callPermission.status.isGranted) {
            MessageCard(
                message = stringResource(R.string.message_call_permission),
                action = stringResource(R.string.message_call_permission_action),
                onClick = { callPermission.launchPermissionRequest() },
                modifier = Modifier.padding(16.dp)
            )
        }
    } else {
        // No location permission is granted, so the card's action requests both location
        // permissions again.
        MessageCard(
            message = stringResource(R.string.message_location_permission),
            action = stringResource(R.string.message_location_permission_action),
            onClick = { locationPermissions.launchMultiplePermissionRequest() },
            modifier = Modifier.padding(16.dp)
        )
    }
}

/** CameraScreen as the compiled Home calls it, the composer passed by hand. */
fun CameraScreen(onSetupCamera: Function0<Any?>, model: CallScreenModel, viewModel: CallViewModel, controller: app.video.VideoController, composer: runtime.Composer, changed: Int) =
    composer.call { CameraScreen({ onSetupCamera() }, model, viewModel, controller as OrientationController) }
