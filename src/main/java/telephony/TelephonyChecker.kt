package telephony

import androidx.datastore.core.DataStore
import app.alarm.AppActions
import com.renlatra.almetor.config.api.model.Configuration
import config.ConfigRepository

/** The [ConfigRepository] as the component builds it, with the device's telephony feature flag. */
class TelephonyChecker(
    hasTelephony: Boolean,
    api: TelephonyState,
    store: DataStore<Configuration>,
    refresh: AppActions
) : ConfigRepository(hasTelephony, api, store, refresh)
