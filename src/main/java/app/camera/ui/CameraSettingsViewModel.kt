package app.camera.ui

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.blink.SettingsHolder
import app.button.AppButtonAction
import app.mapping.mapKeybindingSettings
import app.blink.KeybindingUpdater
import com.renlatra.almetor.settings.model.KeybindingSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The customizations screen's model: what the camera's button and the app's button do. */
typealias CustomizationsViewModel = CameraSettingsViewModel

/** Screen model of the camera button settings, over their settings holder. */
class CameraSettingsViewModel(val settings: SettingsHolder) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    internal val store get() = settings.resources as DataStore<KeybindingSettings>

    val state: StateFlow<PopupState> = store.data.mapKeybindingSettings().stateIn(viewModelScope, SharingStarted.Eagerly, PopupState(emptyList()))

    /** The app button's row indexes the app button's modes; the camera button's rows index every action. */
    fun onOptionSelected(option: Option, index: Int) {
        optionHandler(this, 10)(option, index)
    }
}

/** Stores [action] for the app button ([kind] 0), a single press (1), a double press (2) or a hold (3) of the camera's button. */
class h_2(private val model: CameraSettingsViewModel, private val action: AppButtonAction, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // KeybindingUpdater's index of each field: app button 0, double press 1, hold 2, single press 3.
        model.store.updateData { KeybindingUpdater(action, null, intArrayOf(0, 3, 1, 2)[kind.coerceAtMost(3)]).invoke(it, null) as KeybindingSettings }
    }
}
