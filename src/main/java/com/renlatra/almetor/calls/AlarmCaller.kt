package com.renlatra.almetor.calls

import background.BackgroundSync
import config.ConfigRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The alarm's caller: checks that there are contacts, starts the alarm's call (the backend rings the contacts by
 * priority) and reports each step as a [CallDestination]. It falls back to a phone call to the backup number (the
 * configuration's first contact by priority with a verified number, on a device that can phone) when the backend
 * can't be reached, or when nobody joins the call once every priority was rung.
 */
class AlarmCaller(
    private val calls: CallRepository,
    private val contacts: BackgroundSync,
    private val config: ConfigRepository,
) {
    /** The call the alarm started, null once it ended. */
    val state get() = calls.state
    private var job: Job? = null

    fun call(): Flow<CallDestination> = flow {
        job = currentCoroutineContext()[Job]
        run {
            contacts.refreshContacts()
            if (contacts.cachedContacts()?.isEmpty() == true) {
                emit(NoContacts)
                return@flow
            }
            config.refreshConfiguration()
            val backupNumber = config.configuration.first().backupPhoneNumber?.takeIf { config.hasTelephony }
            var fellBack = false
            var created = false
            calls.startAlarmCall().collect { result ->
                when (result) {
                    is CallCreated -> { created = true; emit(SuccessResult(result)) }
                    InvalidCallRequest, CallRequestFailed -> emit(ServerError)
                    // Offline: the phone call is offered once, while the start keeps retrying.
                    ConnectionError -> if (backupNumber != null && !fellBack) {
                        fellBack = true
                        emit(PhoneFallback(backupNumber))
                    } else emit(NoNetwork)
                }
            }
            // Every priority was rung: nobody joining within the wait falls back to the phone.
            if (created && backupNumber != null && !answered()) emit(PhoneFallback(backupNumber))
        }
    }

    private suspend fun answered() = withTimeoutOrNull(ANSWER_WAIT_MILLIS) {
        calls.session.roomState.value?.remoteParticipants.orEmpty().isNotEmpty() ||
            calls.session.observeRoomEvents().first { it is ParticipantConnected } != null
    } == true

    /** Stops calling; a call the alarm started ends with it. */
    fun stop() {
        job?.cancel()
    }

    companion object {
        const val ANSWER_WAIT_MILLIS = 10_000L
    }
}
