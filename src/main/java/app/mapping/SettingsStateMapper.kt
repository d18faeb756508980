/*
 * Turns Firebase snapshots, DataStore preferences, settings models, recording entries and call
 * events into values ready for the UI. Each function is a Flow extension that maps every upstream
 * emission on its own, with no shared state and no required call order. The LED mappers emit
 * either a LedState or null, where null means that source asks for no LED state. The popup mappers
 * wrap one SettingsSection in a PopupState, and each Option in it carries the index of the
 * currently selected entry. The database parsers read nested maps through requireValue, so a
 * missing field or a field of the wrong type shows up as IllegalArgumentException.
 */
package app.mapping

import android.media.MediaMetadataRetriever
import alarm.AlarmMode
import alarm.AlarmModeKey
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import app.contacts.GeoPoint
import app.contacts.OnlineContact
import app.player.ui.RecordingFormatters
import app.player.ui.RecordingListItem
import app.camera.ui.Option
import app.camera.ui.PopupState
import app.camera.ui.RecordingModes
import app.camera.ui.SettingsSection
import cameramodel.AudioSource
import cameramodel.VideoQuality
import coil.size.Dimension
import coil.size.Size
import com.renlatra.almetor.calls.Connected
import com.renlatra.almetor.calls.ParticipantConnected
import com.renlatra.almetor.calls.CallSession
import com.renlatra.almetor.calls.IdleCallEvent
import com.renlatra.almetor.calls.CallEvent
import com.renlatra.almetor.camera.model.CameraSettings
import com.renlatra.almetor.profile.model.User
import com.renlatra.almetor.settings.model.KeybindingSettings
import com.renlatra.almetor.settings.model.LedSettings
import com.google.android.gms.common.internal.n_2
import com.google.firebase.database.DataSnapshot
import incoming.IncomingCall
import java.io.File
import led.LedState
import participants.ParticipantStatus
import recordings.RecordingFiles
import storage.RecordingEntry
import timber.log.Timber
import vibration.VibrateMode
import vibration.VibrateSettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transform
import org.familycam.R

// Reads a typed value from a parsed database map, failing with "<key> has no value".
private inline fun <reified T> Map<*, *>.requireValue(key: String): T {
    // `as? T` yields null both when the key is absent and when the stored value has another type,
    // so require throws IllegalArgumentException in either case.
    val value = this[key] as? T
    require(value != null) { "$key has no value" }
    return value
}

// Zero-sized constraints yield no size; unbounded axes stay undefined.
fun Flow<Constraints>.mapToImageSize(): Flow<Size> = mapNotNull { constraints ->
    if (constraints.isZero) null
    else Size(
        if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
        if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined
    )
}

/**
 * Uses transform rather than map so that null emissions are skipped instead of forwarded, which
 * narrows the element type to non-null; an upstream that only emits null produces nothing.
 */
fun <T : Any> Flow<T?>.dropNullValues(): Flow<T> = transform { value ->
    if (value != null) emit(value)
}

/**
 * Each snapshot rebuilds the whole contact list from its children, so every change in the database
 * re-emits the complete list.
 */
fun Flow<DataSnapshot>.mapOnlineContacts(): Flow<List<OnlineContact>> = map { snapshot ->
    snapshot.children.mapNotNull { child ->
        try {
            val value = child.value as Map<*, *>
            val location = value.requireValue<Map<*, *>>("location")
            // id and username are required, while avatarUrl is read with a plain `as?`, so a
            // missing or non-string avatar gives null instead of skipping the contact.
            val user = User(
                id = value.requireValue<String>("id"),
                username = value.requireValue<String>("username"),
                avatarUrl = value["avatarUrl"] as? String
            )
            OnlineContact(
                user = user,
                location = GeoPoint(
                    location.requireValue<Double>("latitude"),
                    location.requireValue<Double>("longitude"),
                    location.requireValue<Long>("timestamp")
                )
            )
        } catch (e: IllegalArgumentException) {
            // Returning null lets mapNotNull drop only this child; the remaining valid contacts
            // are still emitted.
            Timber.w("Skipping invalid contact ${child.key}: ${child.value}")
            null
        }
    }
}

/**
 * Unlike mapOnlineContacts, a malformed entry here is not skipped: the error is logged and then
 * rethrown.
 */
fun Flow<DataSnapshot>.mapIncomingCalls(): Flow<List<IncomingCall>> = map { snapshot ->
    Timber.d("Incoming calls snapshot with ${snapshot.childrenCount} entries")
    snapshot.children.map { child ->
        val value = child.value as Map<*, *>
        Timber.d("Incoming call ${child.key}: $value")
        try {
            // participants is a map keyed by child key, and only its values are walked to build
            // the participant list.
            val participants = value.requireValue<Map<*, *>>("participants")
            val caller = value.requireValue<Map<*, *>>("caller")
            val id = value.requireValue<String>("id")
            // The caller map must contain both id and username; if either is missing, requireValue
            // throws before IncomingCall is built.
            val callerInfo = n_2(caller.requireValue<String>("id"), caller.requireValue<String>("username"))
            IncomingCall(
                id,
                callerInfo,
                participants.values.map { entry ->
                    val participant = entry as Map<*, *>
                    participant.requireValue<String>("id")
                    participant.requireValue<String>("status")
                    ParticipantStatus(6)
                }
            )
        } catch (e: IllegalArgumentException) {
            Timber.w("Invalid incoming call ${child.key}: $value")
            // Rethrowing makes this snapshot fail the flow, so the collector gets the exception
            // instead of a partial list.
            throw e
        }
    }
}

/**
 * Entries that RecordingFiles.isPlayable rejects are filtered out before any file or metadata
 * access happens.
 */
fun Flow<List<RecordingEntry>>.mapRecordingItems(): Flow<List<RecordingListItem>> = map { entries ->
    entries.filter { RecordingFiles.isPlayable(it) }.map { entry ->
        val startedAt = entry.startedAt
        val date = startedAt.format(RecordingFormatters.dateFormatter)
        val time = startedAt.format(RecordingFormatters.timeFormatter)
        val epochMillis = startedAt.toInstant().toEpochMilli()
        // The thumbnail is null when thumbnail.jpg does not exist in the entry's directory.
        val thumbnail = File(entry.directory, "thumbnail.jpg").takeIf { it.exists() }
        // A missing video file skips metadata extraction entirely, and the resolution becomes
        // null.
        val videoFile = RecordingFiles.videoFile(entry).takeIf { it.exists() }
        // "width x height" of the video, or null when it cannot be read
        val resolution = if (videoFile != null) {
            try {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(videoFile.absolutePath)
                    val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    // For example, width "1280" and height "720" give "1280 x 720"; if either key
                    // returns null, the result is null.
                    if (width != null && height != null) "$width x $height" else null
                } finally {
                    // release runs in finally, so the retriever is freed even when setDataSource
                    // or extraction throws.
                    retriever.release()
                }
            } catch (e: Exception) {
                // Any failure while reading metadata only drops the resolution; the recording is
                // still listed.
                null
            }
        } else {
            null
        }
        // epochMillis is passed along with the formatted date and time, so it can be used for
        // sorting independently of the formatted strings.
        RecordingListItem(entry.id, date, time, epochMillis, thumbnail, resolution)
    }
}

/**
 * Only IdleCallEvent maps to STARTED_CALL; every other event yields null.
 */
fun Flow<CallEvent>.mapStartedCallLed(): Flow<LedState?> = map { event ->
    if (event == IdleCallEvent) LedState.STARTED_CALL else null
}

/**
 * An inactive state (false) asks for STANDBY, and true yields null.
 */
fun Flow<Boolean>.mapStandbyLed(): Flow<LedState?> = map { active ->
    if (!active) LedState.STANDBY else null
}

/**
 * Only the size of the list matters: any non-empty list gives INCOMING_CALL, whatever its elements
 * are.
 */
fun Flow<List<*>>.mapIncomingCallLed(): Flow<LedState?> = map { calls ->
    if (calls.isNotEmpty()) LedState.INCOMING_CALL else null
}

/**
 * mapNotNull means that sessions other than ParticipantConnected and Connected emit nothing at
 * all, unlike the neighbouring mappers, which emit null.
 */
fun Flow<CallSession>.mapCallSessionLed(): Flow<LedState> = mapNotNull { session ->
    when (session) {
        is ParticipantConnected -> LedState.HOST_IN_CALL
        is Connected -> LedState.STARTED_CALL
        else -> null
    }
}

/**
 * Any non-null participant value, including an empty string, gives PARTICIPANT_IN_CALL.
 */
fun Flow<String?>.mapParticipantLed(): Flow<LedState?> = map { participant ->
    if (participant != null) LedState.PARTICIPANT_IN_CALL else null
}

/**
 * The stored string is matched against the enum constant names; a missing key or an unknown name
 * falls back to ALARM_ONLY.
 */
fun Flow<Preferences>.mapAlarmMode(): Flow<AlarmMode> = map { preferences ->
    AlarmMode.entries.firstOrNull { it.name == preferences[AlarmModeKey.key] } ?: AlarmMode.ALARM_ONLY
}

/**
 * A missing or unrecognised mode name falls back to VIBRATE.
 */
fun Flow<Preferences>.mapVibrateMode(): Flow<VibrateMode> = map { preferences ->
    VibrateMode.entries.firstOrNull { it.name == preferences[VibrateSettingKeys.mode] } ?: VibrateMode.VIBRATE
}

/**
 * An unset intensity defaults to 1.0f.
 */
fun Flow<Preferences>.mapVibrateIntensity(): Flow<Float> = map { preferences ->
    preferences[VibrateSettingKeys.intensity] ?: 1.0f
}

/**
 * Each selected index is the setting's enum ordinal, so it points at the right entry only while
 * the referenced array lists its entries in the enum's order; some rows use the restricted array
 * and others the full one.
 */
fun Flow<LedSettings>.mapLedSettings() = map { settings ->
    PopupState(
        listOf(
            SettingsSection(
                titleRes = R.string.ledvisuals_settings_title,
                options = listOf(
                    Option(
                        R.string.ledvisuals_recording,
                        R.array.camera_button_restricted_led,
                        settings.recording.ordinal
                        ),
                    Option(
                        R.string.ledvisuals_standby,
                        R.array.camera_button_led,
                        settings.standby.ordinal
                        ),
                    Option(
                        R.string.ledvisuals_started_call,
                        R.array.camera_button_restricted_led,
                        settings.startedCall.ordinal
                        ),
                    Option(
                        R.string.ledvisuals_incoming_call,
                        R.array.camera_button_led,
                        settings.incomingCall.ordinal
                        ),
                    Option(
                        R.string.ledvisuals_connecting,
                        R.array.camera_button_restricted_led,
                        settings.connectingToTwilio.ordinal
                        ),
                    Option(
                        R.string.ledvisuals_host_in_call,
                        R.array.camera_button_restricted_led,
                        settings.hostInActiveCall.ordinal
                        ),
                    Option(
                        R.string.ledvisuals_joined_remote_call,
                        R.array.camera_button_restricted_led,
                        settings.participantInActiveCall.ordinal
                        )
                    )
                )
            )
        )
    }

/**
 * The resolution is mapped explicitly (VGA to 0, HD_720P to 1, HD_1080P to 2) rather than by
 * ordinal; low-light enhancement selects index 0 when enabled and 1 when disabled.
 */
fun Flow<CameraSettings>.mapCameraSettings() = map { settings ->
    val videoResolutionEntry = when(settings.resolution) {
        VideoQuality.VGA -> 0
        VideoQuality.HD_720P -> 1
        VideoQuality.HD_1080P -> 2
    }
    PopupState(
        listOf(
            SettingsSection(
                titleRes = R.string.camera_settings_video_title,
                options = listOf(
                    Option(
                        R.string.camera_settings_video_resolution,
                        R.array.camera_setting_video_resolution,
                        videoResolutionEntry
                        ),
                    Option(
                        R.string.camera_settings_video_low_light,
                        R.array.camera_settings_on_off,
                        if (settings.lowLightEnhancement) 0
                        else 1
                        )
                    )
                )
            )
        )
    }

/**
 * The three press bindings use their enum ordinals, while the app button is found by position in
 * RecordingModes.modes; indexOf gives -1 when it is absent, which coerceAtLeast turns into 0.
 */
fun Flow<KeybindingSettings>.mapKeybindingSettings() = map { settings ->
    PopupState(
        listOf(
            SettingsSection(
                titleRes = R.string.keybinding_settings_title,
                options = listOf(
                    Option(
                        R.string.keybinding_single_press,
                        R.array.camera_button_action,
                        settings.singlePress.ordinal
                        ),
                    Option(
                        R.string.keybinding_double_press,
                        R.array.camera_button_action,
                        settings.doublePress.ordinal
                        ),
                    Option(
                        R.string.keybinding_hold,
                        R.array.camera_button_action,
                        settings.hold.ordinal
                        ),
                    Option(
                        R.string.keybinding_app_button,
                        R.array.app_button_action,
                        RecordingModes.modes.indexOf(settings.appButton).coerceAtLeast(0)
                        )
                    )
                )
            )
        )
}

fun Flow<AlarmMode>.mapLocationSettings() = map { mode ->
    val sharingModeEntry = when (mode.ordinal) {
        // Ordinal 0 maps to entry 0 and ordinal 1 to entry 1; any other ordinal throws
        // NoWhenBranchMatchedException inside the flow.
        0 -> 0
        1 -> 1
        else -> throw NoWhenBranchMatchedException()
    }
    PopupState(
        listOf(
            SettingsSection(
                titleRes = R.string.location_settings_title,
                options = listOf(
                    Option(
                        R.string.settings_location_sharing_title,
                        R.array.settings_location_sharing_mode,
                        sharingModeEntry
                        )
                    )
                )
            )
        )
    }

/**
 * A one-row form of mapLedSettings that shows only the standby LED choice, using the full LED
 * array.
 */
fun Flow<LedSettings>.mapLedStandbySettings() = map { settings ->
    PopupState(
        listOf(
            SettingsSection(
                titleRes = R.string.ledvisuals_settings_title,
                options = listOf(
                    Option(
                        R.string.ledvisuals_standby,
                        R.array.camera_button_led,
                        settings.standby.ordinal
                        )
                    )
                )
            )
        )
    }

/**
 * True only when the audio test failed while audio is routed from ALMETOR.
 */
fun Flow<CameraSettings>.mapAlmetorFlag(): Flow<Boolean> = map { settings ->
    settings.failedAudioTest == true && settings.audioSource == AudioSource.ALMETOR
}

/**
 * ALMETOR selects entry 0 and DEVICE selects entry 1 of the audio source array; the when is
 * exhaustive over AudioSource.
 */
fun Flow<CameraSettings>.mapAudioSettings() = map { settings ->
    val audioSourceEntry = when (settings.audioSource) {
        AudioSource.ALMETOR -> 0
        AudioSource.DEVICE -> 1
    }
    PopupState(
        listOf(
            SettingsSection(
                titleRes = R.string.camera_settings_audio,
                options = listOf(
                    Option(
                        R.string.camera_settings_audio_source,
                        R.array.camera_setting_audio_source,
                        audioSourceEntry
                        )
                    )
                )
            )
        )
    }
