package app.camera

import app.settings.SettingsStore
import com.renlatra.almetor.camera.model.CameraSettings
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** The stored camera settings as they change. */
@Suppress("UNCHECKED_CAST")
fun SettingsStore.settings(): Flow<CameraSettings> = data as Flow<CameraSettings>

/** Replaces the stored camera settings with what [transform] (a suspend lambda such as app.alarm.StateActionLambda) makes of them. */
@Suppress("UNCHECKED_CAST")
suspend fun SettingsStore.update(transform: Function2<Any?, Continuation<Any?>, Any?>) = updateData(transform as suspend (Any?) -> Any?)
