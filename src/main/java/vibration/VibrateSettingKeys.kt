/*
 * Holds the datastore keys for the vibration mode and intensity.
 */
package vibration

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Preferences keys of the vibration settings. */
object VibrateSettingKeys {
    val mode = stringPreferencesKey("vibrate_mode")
    /**
     * A float key, unlike the string-typed mode key.
     */
    val intensity = floatPreferencesKey("vibrate_intensity")
}
