package app.call

import app.camera.CameraHolder
import app.camera.CaptureController
import app.camera.UvcCameraManager
import com.renlatra.almetor.calls.RoomConnector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The names CallSetupLambda reads the camera and the room by.

/** The USB camera. */
internal val CaptureController.settings: UvcCameraManager get() = cameraSource

/** Whether the USB camera is connected. */
internal val UvcCameraManager.enabledFlow: StateFlow<Boolean> get() = connected

internal val CaptureController.stateHolder: CameraHolder get() = videoTrackHolder

/** The camera's lazily created local video track, or null. */
internal val CameraHolder.stateFlow: Flow<Any?> get() = cameraState

/** The remote participant's video in the connected room. */
internal val RoomConnector.updates: Flow<Any?> get() = remoteVideoState
