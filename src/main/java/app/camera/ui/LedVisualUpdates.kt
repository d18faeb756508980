package app.camera.ui

import androidx.datastore.core.DataStore
import options.LedPattern
import options.LedColor
import com.renlatra.almetor.settings.model.LedSettings
import app.blink.LedColorUpdater
import app.blink.LedPatternUpdater
import kotlinx.coroutines.CoroutineScope

/** The LED settings kept in the presets' store, with one field replaced by [change]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CameraViewModel.updateLedSettings(change: (LedSettings) -> LedSettings) {
    (settings.blend as DataStore<Any?>).updateData { change(it as LedSettings) }
}

/** Stores [visual] as the coloured LED of one state; [kind] 0 to 4 is recording, host in call, started call, joined remote call, connecting. */
class m_2(private val model: CameraViewModel, private val visual: LedColor, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    // LedColorUpdater's index of each state's field: connecting 0, host 1, joined remote call 2, recording 3, started call 4.
    override suspend fun invoke(scope: CoroutineScope) = model.updateLedSettings {
        LedColorUpdater(visual, null, intArrayOf(3, 1, 4, 2, 0)[kind.coerceAtMost(4)]).invoke(it, null) as LedSettings
    }
}

/** Stores [visual] as the white LED of standby ([kind] 0) or of an incoming call (1). */
class l_2(private val model: CameraViewModel, private val visual: LedPattern, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    // LedPatternUpdater's index 0 is the incoming call's field, 1 standby's.
    override suspend fun invoke(scope: CoroutineScope) = model.updateLedSettings {
        LedPatternUpdater(visual, null, if (kind == 0) 1 else 0).invoke(it, null) as LedSettings
    }
}
