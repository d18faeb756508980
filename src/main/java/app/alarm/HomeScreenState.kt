/*
 * Immutable state for the home screen: online contacts, preview flag, camera and location status,
 * the chosen contact, call and connection progress, recording result and the app button's action.
 * The defaults describe a screen before any selection, call or recording.
 */
package app.alarm

import app.button.AppButtonAction
import app.camera.FileResultState
import app.camera.NoFileState
import app.flow2.LocationServicesState

data class HomeScreenState(
    val onlineContacts: List<SelectedContact> = emptyList(),
    val preview: Boolean = false,
    val cameraState: CameraState = CameraState(
        false,
        false,
    ),
    val locationServicesState: LocationServicesState = LocationServicesState.UNKNOWN,
    @JvmField val selectedContact: SelectedContact? = null,
    val callState: CallState? = null,
    val callConnectionState: ConnectionState? = null,
    val recordingState: FileResultState = NoFileState,
    val startAlarmWithPhoneCallState: PhoneCallState? = null,
    val appButtonAction: AppButtonAction = AppButtonAction.ALARM_AND_RECORD,
)
