package app.settings

import kotlinx.coroutines.flow.StateFlow

/** App-wide state the screens read: whether the device has an internet connection. */
interface AppSettings {
    val internetConnectionStatus: StateFlow<Boolean>
}
