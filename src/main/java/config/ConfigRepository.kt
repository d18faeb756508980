package config

import androidx.datastore.core.DataStore
import app.alarm.AppActions
import app.dispatch.SuspendTask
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
        // The stored value is replaced by the fetched one (app.dispatch.SuspendTask 7).
        store.updateData { SuspendTask(7, null, configuration).invoke(it, null) as Configuration }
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
