package app.alarm

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.contacts.OnlineContact
import app.permissions.PermissionsState
import app.permissions.permissionRequest
import app.preview.PreviewAvailable
import app.preview.PreviewState
import q1.view
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import c1.u_2
import com.google.maps.android.compose.CameraPositionState
import functions.ZeroArgFunction
import kotlinx.coroutines.CoroutineScope
import org.familycam.R

// What the home screen's parts read under their own names, and the parts HomeScreenKt calls.

val HomeScreenState.locationServices get() = locationServicesState
val HomeScreenState.startAlarmWithPhoneCall get() = startAlarmWithPhoneCallState
/** The state change the screen answers once: the call's connection. */
val HomeScreenState.event get() = callConnectionState
val CameraState.enabled get() = connected
/** The ringing contact is another call than the selected one. */
val CallState.incoming get() = completed
/** The contact is in a call: the alarm reached them. */
val OnlineContact.completed get() = callId != null

/** The home layout's two children: the preview, then the rest in the height the preview leaves, plus [spacing]. */
class SpacedMeasurePolicy(private val spacing: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        check(measurables.size == 2) { "HomeScreenLayout should have exactly 2 children" }
        val first = measurables[0].measure(constraints.copy(minHeight = 0))
        val height = (constraints.maxHeight - first.height + spacing.roundToPx()).coerceAtLeast(0)
        val second = measurables[1].measure(constraints.copy(minHeight = height, maxHeight = height))
        return layout(constraints.maxWidth, constraints.maxHeight) {
            first.place(0, 0)
            second.place(0, first.height - spacing.roundToPx())
        }
    }
}

/** The camera's video track, shown in the compiled HomeScreenKt2.VideoTrackView (the track's sink view). */
@Composable
fun CameraPreview(previewState: PreviewAvailable, modifier: Modifier) {
    HomeScreenKt2.VideoTrackView(previewState, modifier.height(200.dp).background(Color.Black).view(), c1.u_2.of(currentComposer), 0)
}

/** A call that connected or dropped is logged for the screen's history. */
fun handleHomeEvent(state: HomeScreenState) {
    state.event?.let { logging.Logger.debug("Home: call connection $it") }
}

/** Moves the map to the device's location once one is known; the first centering ends the follow. */
@OptIn(ExperimentalPermissionsApi::class)
suspend fun centerMapOnMyLocation(
    locationPermissions: MultiplePermissionsState,
    scope: CoroutineScope,
    getMyLocation: suspend () -> LatLng?,
    cameraPositionState: CameraPositionState,
    initialLocationGranted: MutableState<Boolean>,
    centerOnMyLocation: MutableState<Boolean>
) {
    if (locationPermissions.permissions.none { it.status == PermissionStatus.Granted }) return
    val location = getMyLocation() ?: return
    cameraPositionState.position = CameraPosition.fromLatLngZoom(location, if (initialLocationGranted.value) 15f else 12f)
    centerOnMyLocation.value = false
}

/** The preview over the contacts strip, the hints, the map's last location and the alarm's controls. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreenBody(
    modifier: Modifier,
    previewState: PreviewState,
    state: HomeScreenState,
    onToggleFullscreen: (Boolean) -> Unit,
    cameraPermissions: MultiplePermissionsState,
    onSetupCamera: () -> Unit,
    onOpenLocationSettings: () -> Unit,
    locationPermissions: MultiplePermissionsState,
    onSelectContact: (OnlineContact) -> Unit,
    cameraPositionState: CameraPositionState,
    onRetry: () -> Unit,
    onJoinCall: (String, String) -> Unit,
    onEndCall: () -> Unit,
    onStopAlarm: () -> Unit,
    onStopRecording: () -> Unit,
    onStartAlarm: () -> Unit,
    scope: CoroutineScope,
    getMyLocation: suspend () -> LatLng?,
    centerOnMyLocation: MutableState<Boolean>,
    initialLocationGranted: MutableState<Boolean>
) {
    // Home's status area (the preview's top bar, the hints and the connecting banner): the compiled StatusCardLambda, kind 0.
    val toggle = object : functions.Function1 { override fun invoke(p1: Any?) = onToggleFullscreen(p1 as Boolean) }
    val setupCamera = object : ZeroArgFunction { override fun invoke() = onSetupCamera() }
    val openLocationSettings = object : ZeroArgFunction { override fun invoke() = onOpenLocationSettings() }
    StatusCardLambda(previewState, state, toggle, permissionRequest(cameraPermissions), setupCamera, openLocationSettings, permissionRequest(locationPermissions))
        .invoke(u_2.of(currentComposer), 0)
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (state.onlineContacts.isEmpty()) Text(stringResource(R.string.home_no_contacts))
            state.onlineContacts.forEach { selected ->
                Text(selected.contact.user.username, Modifier.clickable { onSelectContact(selected.contact) }.padding(8.dp))
            }
        }
        // The map with the contacts' markers, its camera on the selected contact's last shared location: the compiled
        // ContactListLambda, kind 0 (MapContainer).
        val onMarkerClick = object : qk.l_2 { override fun invoke(p1: Any?) = onSelectContact(p1 as OnlineContact) }
        val mapModifier = Modifier.fillMaxWidth().height(MapContainer.defaultMapHeight.dp).view()
        ContactListLambda(state.onlineContacts.map { it.contact }, state.selectedContact?.contact, onMarkerClick, isSystemInDarkTheme(), mapModifier, cameraPositionState, 0)
            .invoke(u_2.of(currentComposer), 0)
        val callState = state.callState
        if (callState != null && callState.contact.callId != null && callState.incoming) {
            Button(onClick = { onJoinCall(callState.contact.callId, callState.contact.user.username) }, Modifier.padding(16.dp)) {
                Text(stringResource(R.string.home_join_call))
            }
        } else if (callState != null) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onStopAlarm) { Text(stringResource(R.string.home_stop_alarm)) }
                TextButton(onClick = onEndCall) { Text(stringResource(R.string.home_end_call)) }
            }
        } else {
            Button(onClick = onStartAlarm, Modifier.padding(16.dp)) { Text(stringResource(R.string.home_start_alarm)) }
        }
        if (state.recordingState is app.camera.RecordingState.Recording) {
            TextButton(onClick = onStopRecording) { Text(stringResource(R.string.home_stop_recording)) }
        }
    }
}

/** Nobody answered: the compiled phone-call dialog (AlarmDialogLambda kind 1) offers the call to the number the code fell back to. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StartAlarmWithPhoneCallDialogContent(callPermission: PermissionState, context: Context, state: PhoneCallState, model: CallScreenModel) {
    AlarmDialogLambda(PermissionsState(callPermission), context, state as StartAlarmWithPhoneCallState, model).invoke(u_2.of(currentComposer), 1)
}

