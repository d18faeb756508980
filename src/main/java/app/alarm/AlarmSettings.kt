package app.alarm

import android.telecom.PhoneAccount
import androidx.datastore.core.DataStore
import app.blink.SettingsHolder
import com.renlatra.almetor.settings.model.KeybindingSettings
import storage.CallStore

/** The key bindings' store, which the settings holder holds. */
@Suppress("UNCHECKED_CAST")
val SettingsHolder.keybindingStore: DataStore<KeybindingSettings> get() = resources as DataStore<KeybindingSettings>

/** Registers the app's self-managed phone account, through which Telecom hands the app its calls. */
fun CallStore.register() = telecomManager.registerPhoneAccount(
    PhoneAccount.builder(phoneAccountHandle(), "AlmeTor").setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED).build()
)
