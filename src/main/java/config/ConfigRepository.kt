package config

import androidx.datastore.core.DataStore
import app.alarm.AppActions
import com.renlatra.almetor.config.api.model.Configuration
import telephony.TelephonyState

/**
 * Keeps the backend configuration in [store]; [refresh] queues a refresh job. [hasTelephony] tells
 * whether the device can call the backup phone number.
 */
open class ConfigRepository(
    val hasTelephony: Boolean,
    private val api: TelephonyState,
    private val store: DataStore<Configuration>,
    val refresh: AppActions
) {
    suspend fun refreshConfiguration(): Boolean = try {
        val configuration = api.getConfiguration()
        store.updateData { configuration }
        true
    } catch (e: Exception) {
        false
    }

    /** The configuration last fetched. */
    val configuration get() = store.data

    /** A rejected profile may have changed the configuration, so it is fetched again. */
    fun onProfileSyncRejected() {
        refresh.invoke()
    }
}
