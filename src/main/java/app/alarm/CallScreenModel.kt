package app.alarm

import androidx.lifecycle.viewModelScope
import app.background.AppWorker
import app.background.TimerSource
import app.blink.SettingsHolder
import app.camera.CaptureController
import app.contacts.OnlineContact
import app.metadata.ClassMetadataVisitor
import app.profile.UserRepository
import app.source.ValueSource
import app.ui.ProgressController
import app.dispatch.FlowCombiner
import app.calls.ui.StateHolder
import app.calls.ui.VisibilityState
import app.util2.Logger
import com.renlatra.almetor.calls.CallRepository
import com.google.android.gms.internal.location.zzbi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import com.renlatra.almetor.calls.StartedCallState
import com.renlatra.almetor.profile.model.User

/**
 * Merges call, contact, capture, profile, settings and listener updates into one uiState.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CallScreenModel(
    preferences: StateHolder,
    visibility: VisibilityState,
    classMetadata: ClassMetadataVisitor,
    timerSource: TimerSource,
    @JvmField val callRepository: CallRepository,
    val contactStoreSource: app.calls.ui.ResultChannels,
    val dialer: UserRepository,
    val refreshTrigger: AppWorker,
    val soundPlayer: SoundPlayerAlias,
    val captureController: CaptureController,
    val eventLog: AppWorker,
    val client: zzbi,
    val loadingFlag: RecordingPolicyAlias,
    val connectivity: SettingsHolder
): ProgressController (visibility){

    val preferences: StateHolder = preferences

    val scope: MutableStateFlow<SelectedContact?>
    val pendingCall: MutableStateFlow<OnlineContact?>
    val timerFlow: Flow<Long>
    val callState: Flow<CallState?>
    val callEvents: MutableSharedFlow<Unit>
    val uiState: StateFlow<CallScreenState>

    init {
        val timer = clockTicks()
        scope = MutableStateFlow(null)
        pendingCall = MutableStateFlow(null)

        // Restarts contact observation on every call change; the empty list lets downstream
        // combine emit before contacts arrive.
        val contacts = callRepository.observeCallState()
            .flatMapLatest { call -> timerSource.observe() }
            .onStart { emit(emptyList()) }

        // Elapsed call time in whole seconds, re-evaluated on every timer tick.
        timerFlow = callRepository.observeConnection()
            .combine(timer) { connectedAt, now -> now - connectedAt }
            .map { elapsed -> elapsed / 1000 }
            .distinctUntilChanged { old, new -> old == new }

        // True once at least one frame exists, e.g. 0 frames gives false, 3 gives true.
        val captures = captureController.observeCaptures()
            .map { frames -> frames.size }
            .map { count -> count > 0 }

        val outgoing = callRepository.observeCallContact(contacts)
            .combine(timer) { call, _ -> call }
            .onStart { emit(null) }
        // Plays or stops sound on every emission, so on each timer tick while collected.
        val ringing = outgoing.combine(callRepository.observeParticipants()) { contact, connected ->
            if (connected) soundPlayer.stop() else soundPlayer.play()
            contact
        }
        // An explicitly selected call wins; otherwise the current call state is used.
        val selected = callRepository.selectedCall
            .combine(callRepository.observeCallState()) { chosen, current -> chosen ?: current }
        // The flag is true when the ringing contact differs from the selected one.
        callState = ringing
            .combine(selected) { contact, current -> contact?.let { CallState(it, it != current) } }
            .onStart { emit(null) }

        // Seeded with one event so the profile is loaded on first subscription.
        callEvents = MutableSharedFlow(replay = 1, extraBufferCapacity = 1)
        // With replay = 1 this succeeds without subscribers and is replayed to the first one.
        callEvents.tryEmit(Unit)
        // Each new event cancels the previous profile observation and starts a fresh one.
        val profile = callEvents.flatMapLatest { dialer.observeProfile() }

        // Emits only after all five sources have emitted once; scope counts immediately with null.
        val withCaptures = combine(
            timer,
            scope,
            captureController.settings.active,
            callState,
            profile
        ) { _, selectedContact, capturing, call, user ->
            CallScreenState(
                selectedContact = selectedContact,
                capturing = capturing,
                call = call,
                profile = user
            )
        }
            .combine(captureController.observeStatus()) { state, status -> state.copy(status = status) }
            .combine(captures) { state, hasCaptures -> state.copy(hasCaptures = hasCaptures) }

        // Throws ClassCastException during construction if the target is not a ValueSource.
        val source = classMetadata.target as ValueSource
        // The listener lives only while collected and is removed on cancellation; trySend never
        // suspends.
        val updates = callbackFlow {
            val listener = source.addListener { trySend(it) }
            awaitClose { source.removeListener(listener) }
        }

        // Upstream stays active for 5 seconds after the last subscriber leaves.
        uiState = withCaptures
            .combine(updates) { state, update -> state.copy(update = update) }
            .combine(pendingCall) { state, contact -> state.copy(pendingCall = contact) }
            .combine(contacts) { state, list -> state.copy(contacts = list) }
            .combine(connectivity.store.observe()) { state, settings -> state.copy(settings = settings) }
            .onStart { emit(CallScreenState()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CallScreenState())
    }

    /**
     * Suspends until updates() completes; loading is cleared on both normal and failing exits.
     */
    suspend fun refresh(force: Boolean) {
        loadingFlag.setEnabled(!force)
        loadingFlag.setRunning(false)
        setLoading(true)
        try {
            refreshTrigger.updates().collect { eventLog.initTrack(this, force) }
        } catch (e: Throwable){
            Logger.tree.debug()
            setLoading(false)
            throw e
        }
        Logger.tree.debug()
        setLoading(false)
    }

    // The home screen's state, built from the call and screen state once the screen starts.
    val homeState = MutableStateFlow(HomeScreenState())

    // The alarm: Home's button asks for it (AlarmCallCoroutine kind 2, by the app button's setting), and each request
    // (with recording or not) runs the alarm caller (kind 0), whose results CallResultHandler shows.
    val alarmRequests = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val alarmCaller = com.renlatra.almetor.calls.AlarmCaller(callRepository, timerSource, refreshTrigger.telephony)
    val alerts get() = contactStoreSource
    val serviceAlarm get() = loadingFlag
    val settingsRepository get() = connectivity
    val phoneAccount get() = callRepository.callStore
    // The backup phone call the alarm fell back to, which Home's phone-call dialog offers.
    @JvmField val _startAlarmWithPhoneCallState = MutableStateFlow<StartAlarmWithPhoneCallState?>(null)

    init {
        viewModelScope.launch(block = AlarmCallCoroutine(0, this, null))
    }

    fun startAlarm(recording: Boolean) {
        setLoading(true)
        alarmRequests.tryEmit(recording)
    }
    // The contacts who share their location with this user, for the contacts strip and the map.
    private val homeContacts = timerSource.observe()

    fun onScreenStarted() {
        viewModelScope.launch {
            // The status bar's preview: the USB camera is connected and streaming.
            captureController.cameraSource.connected.collect { connected -> homeState.update { it.copy(preview = connected) } }
        }
        viewModelScope.launch {
            // The recording in progress (TransformingFlow kind 10), which ActionLambda2 kind 5 puts into the home state.
            captureController.recordingFlowView().collect { state -> homeState.update { app.ui.ActionLambda2(5)(it, state) as HomeScreenState } }
        }
        viewModelScope.launch {
            // The call this device started or joined stands as the alarm's call state.
            callRepository.callState.collect { call ->
                val callId = (call as? StartedCallState)?.callId
                val me = User(callRepository.auth.currentUser?.uid.orEmpty())
                homeState.update { it.copy(callState = call?.let { CallState(OnlineContact(me, true, callId), false) }) }
            }
        }
        viewModelScope.launch {
            // The room's connection is Home's call connection (ActionLambda2 kind 9): CONNECTING while the joined room
            // connects (Idle), so that the status card's connecting banner shows, CONNECTED once it is in, none without a room.
            (callRepository.session.connectState as Flow<Any?>).collect { event ->
                val connection = when (event) {
                    is com.renlatra.almetor.calls.Idle -> ConnectionState.CONNECTING
                    is com.renlatra.almetor.calls.Connected, is com.renlatra.almetor.calls.ParticipantConnected,
                    is com.renlatra.almetor.calls.ParticipantDisconnected -> ConnectionState.CONNECTED
                    else -> null
                }
                homeState.update { if (connection == null) it.copy(callConnectionState = null) else app.ui.ActionLambda2(9)(it, connection) as HomeScreenState }
            }
        }
        viewModelScope.launch {
            homeContacts.collect { list -> homeState.update { it.copy(onlineContacts = list.map { contact -> SelectedContact(contact, false) }) } }
        }
        viewModelScope.launch {
            _startAlarmWithPhoneCallState.collect { call -> homeState.update { it.copy(startAlarmWithPhoneCallState = call) } }
        }
        viewModelScope.launch {
            // The contact picked on the strip or the map is the map's contact.
            scope.collect { selected -> homeState.update { it.copy(selectedContact = selected) } }
        }
        viewModelScope.launch {
            // Home's camera card: the first attached USB device's state (SwitchSuspendLambda kinds 4 and 5), which
            // ActionLambda2 kind 6 puts into the home state.
            val camera = kotlinx.coroutines.flow.FlowCollector<Any?> { state -> homeState.update { app.ui.ActionLambda2(6)(it, state) as HomeScreenState } }
            captureController.eventFlow().collect(SwitchSuspendLambda(SwitchSuspendLambda(camera, 5), 4))
        }
    }

    // The alarm's call: created on the backend, the contacts invited, the room joined.
    fun onStartAlarm() {
        viewModelScope.launch(block = AlarmCallCoroutine(2, this, null))
    }

    // Home's stop runs the compiled stop (AccountActionFunction kind 10): the alarm is cleared, then the deactivated-alarm
    // page opens (MainActivity's navigator, ResumableLambda kind 7, takes the event).
    fun onStopAlarm() {
        app.ui.AccountActionFunction(0, this, CallScreenModel::class.java, "onStopAlarm", "onStopAlarm()V", 0, 10).invoke()
    }

    // The alarm under the name Home's compiled stop clears: it stops ringing and leaves the call.
    val activityLog = AlarmLog()
    inner class AlarmLog {
        fun clear() {
            alarmCaller.stop()
            viewModelScope.launch { callRepository.leaveCurrentCall() }
        }
    }

    // Home's stop-recording runs the compiled stop (AccountActionFunction kind 11): the policy's recording is cleared, so
    // that the recording ends and a later "Record" press records again.
    fun onStopRecording() {
        app.ui.AccountActionFunction(0, this, CallScreenModel::class.java, "onStopRecording", "onStopRecording()V", 0, 11).invoke()
    }

    fun onJoinCall(callId: String, callerName: String) {
        viewModelScope.launch { callRepository.joinRemoteCall(callId, false, callerName) }
    }

    fun onEndCall() {
        viewModelScope.launch { callRepository.leaveCurrentCall() }
    }

    fun onSelectContact(contact: OnlineContact) {
        scope.value = SelectedContact(contact, true)
    }

    fun onRetry() = onStartAlarm()

    fun onDismissStartAlarmWithPhoneCall() {
        _startAlarmWithPhoneCallState.value = null
    }

    fun onDismissIncomingCall() = homeState.update { it.copy(callState = null) }

    // The device's last known location, from Android's location service.
    @android.annotation.SuppressLint("MissingPermission")
    suspend fun getMyLocation(): LatLng? {
        val manager = callRepository.callEnder.appContext.getSystemService(LocationManager::class.java) ?: return null
        return manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let { LatLng(it.latitude, it.longitude) }
    }
}
