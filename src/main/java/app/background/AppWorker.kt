package app.background

import android.app.NotificationManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.call2.IncomingCallNotification
import app.flow.CallKeys
import com.renlatra.almetor.calls.Call
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.usbaudio.IAudioCallback
import common.SettingsStore
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import service.coroutines.SoundPlayer
import telephony.TelephonyChecker

/**
 * One class for several shapes, chosen by constructor: the notification repository (the system's
 * notification manager, the store of the incoming call it shows, and the scope that writes that
 * store); the call watcher (call repository, sound player and telephony configuration); the
 * USB audio fan-out, whose [second] is the list of audio callbacks; and the account worker (retained
 * state, auth repository and user repository) that signs the user out.
 */
class AppWorker private constructor(private val a: Any?, private val b: Any?, private val c: Any?) : SettingsStore {
    constructor(notificationManager: NotificationManager, dataStore: DataStore<Preferences>, scope: CoroutineScope) :
        this(notificationManager, dataStore, scope as Any?)

    constructor(callRepository: CallRepository, soundPlayer: SoundPlayer, config: TelephonyChecker) :
        this(callRepository, soundPlayer, config as Any?)

    constructor(state: service.coroutines.RetainedState, auth: app.result.AuthRepository, users: app.profile.UserRepository) :
        this(state, auth, users as Any?)

    /** The USB camera's audio fan-out: [AudioCaptureDispatcher] kind 0 hands each buffer to every callback in [second]. */
    constructor(callbacks: CopyOnWriteArrayList<IAudioCallback>) : this(null, callbacks, null)

    // The stored incoming call, under the keys of CallKeys.
    @Suppress("UNCHECKED_CAST") private val callIdKey = CallKeys.CALL_ID.key as Preferences.Key<String>
    @Suppress("UNCHECKED_CAST") private val callerNameKey = CallKeys.CALLER_NAME.key as Preferences.Key<String>
    @Suppress("UNCHECKED_CAST") private val callerIdKey = CallKeys.CALLER_ID.key as Preferences.Key<String>

    val first: Any? get() = a
    @JvmField val second: Any? = b
    val notificationManager: NotificationManager get() = a as NotificationManager
    @Suppress("UNCHECKED_CAST")
    override val dataStore: DataStore<Preferences> get() = b as DataStore<Preferences>
    val scope: CoroutineScope get() = c as CoroutineScope
    /** The call watcher's configuration. */
    val telephony: TelephonyChecker get() = c as TelephonyChecker

    /** The stored incoming call, or null when none is shown. */
    suspend fun awaitIncomingCall(): IncomingCallNotification? {
        val prefs = dataStore.data.first()
        val callId = prefs[callIdKey]
        val callerName = prefs[callerNameKey]
        val callerId = prefs[callerIdKey]
        return if (callId != null && callerName != null && callerId != null) IncomingCallNotification(callId, callerName, callerId) else null
    }

    /** Removes the incoming call notification and forgets the call it showed. */
    suspend fun dismissIncomingCall() {
        notificationManager.cancel(1001)
        // The repository's scope writes the store: a caller that blocks its thread (the decline receiver's runBlocking on
        // the main thread) must not wait for an edit queued behind one whose transform needs that thread.
        scope.launch {
            dataStore.edit {
                it.remove(callIdKey)
                it.remove(callerNameKey)
                it.remove(callerIdKey)
            }
        }
    }

    /** Signs the user out through the account worker's auth repository, and forgets the user repository's profile. */
    fun signOut() {
        (b as app.result.AuthRepository).firebaseAuth.signOut()
        (c as app.profile.UserRepository).forget()
    }

    /** Stops ringing for the incoming call: its notification is dismissed. */
    suspend fun stop() = dismissIncomingCall()

    /** The calls that come in to the signed-in user. */
    internal fun receiveIncomingCallNotifications(): Flow<Call> = (a as CallRepository).incomingCall().filterNotNull()

    @Suppress("UNCHECKED_CAST")
    private val callbacks get() = b as CopyOnWriteArrayList<IAudioCallback>

    fun addCallback(callback: IAudioCallback) = callbacks.add(callback)

    fun removeCallback(callback: IAudioCallback) = callbacks.remove(callback)

    fun addAudioListener(callback: IAudioCallback) = addCallback(callback)

    fun removeAudioListener(callback: IAudioCallback) = removeCallback(callback)
}
