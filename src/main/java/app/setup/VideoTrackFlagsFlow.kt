package app.setup

import app.alarm.SwitchSuspendLambda
import app.camera.CaptureController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The first USB device's flags, updated whenever the controller's device list changes. */
@Suppress("UNCHECKED_CAST")
fun CaptureController.getVideoTrackFlags(): Flow<VideoTrackFlags> =
    flow<Any?> { controllerFlow.collect(SwitchSuspendLambda(this, 17)) } as Flow<VideoTrackFlags>
