package app.camera.ui

import androidx.datastore.core.DataStore
import options.LedPattern
import options.LedColor
import com.renlatra.almetor.settings.model.LedSettings
import kotlinx.coroutines.CoroutineScope

/** The LED settings kept in the presets' store, with one field replaced by [change]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CameraViewModel.updateLedSettings(change: (LedSettings) -> LedSettings) {
    (settings.blend as DataStore<Any?>).updateData { change(it as LedSettings) }
}

/** Stores [visual] as the coloured LED of one state; [kind] 0 to 4 is recording, host in call, started call, joined remote call, connecting. */
class m_2(private val model: CameraViewModel, private val visual: LedColor, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.updateLedSettings {
        when (kind) {
            0 -> it.copy(recording = visual)
            1 -> it.copy(hostInActiveCall = visual)
            2 -> it.copy(startedCall = visual)
            3 -> it.copy(participantInActiveCall = visual)
            else -> it.copy(connectingToTwilio = visual)
        }
    }
}

/** Stores [visual] as the white LED of standby ([kind] 0) or of an incoming call (1). */
class l_2(private val model: CameraViewModel, private val visual: LedPattern, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.updateLedSettings {
        if (kind == 0) it.copy(standby = visual) else it.copy(incomingCall = visual)
    }
}
