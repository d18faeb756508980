/*
 * Starts a call as a flow body. It resets the status, cancels pending "end_call" work, gets a call
 * id and token from the server, connects the session and emits CallCreated. If no connection comes
 * within ten seconds, it resends invites. Network errors lead to a retry, while HTTP errors stop
 * the attempt.
 */
package com.renlatra.almetor.calls

import androidx.work.WorkManager
import com.renlatra.almetor.calls.api.model.InviteToCallRequest
import com.renlatra.almetor.calls.api.model.StartCallResponse
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

internal class CallStartCoroutine(private val callManager: CallRepository) {
    suspend fun FlowCollector<Any>.invoke() {
        logger.debug()
        callManager.callStatus.value = IdleCallEvent
        WorkManager.getInstance(callManager.callEnder.appContext).cancelUniqueWork("end_call")
        var callSid: String? = null
        // Keeps retrying after network errors until the server has handed out a call id
        while (callSid == null) {
            try {
                logger.debug()
                // NonCancellable keeps the start request from being aborted midway if the
                // collector is cancelled.
                val response: StartCallResponse = withContext(NonCancellable) { callManager.startCall() }
                callSid = response.callId
                logger.debug()
                callManager.callStatus.value = StartedCallState(callSid)
                logger.info()
                callManager.session.connect(response.callId, response.token, null)
                emit(CallCreated(response.callId, response.token))
                logger.debug()
                callManager.callStore.put(response.callId, true)
                val connected = try {
                    // A timeout turns into false instead of cancelling this coroutine, so a slow
                    // connection leads to the invite loop.
                    withTimeout(10000L) { callManager.awaitConnection(response) }
                } catch (e: TimeoutCancellationException) {
                    false
                }
                logger.debug()
                if (!connected) {
                    // Repeats the invite with a short random pause until it gets through
                    while (true) {
                        logger.debug()
                        try {
                            callManager.api.inviteToCall(response.callId, InviteToCallRequest(1))
                            break
                        } catch (e: IOException) {
                            logger.warn()
                            // Pauses 1000 to 1749 ms, because Math.random() times 750 truncates to
                            // at most 749.
                            delay((Math.random() * 750).toLong() + 1000)
                        }
                    }
                }
                logger.debug()
            } catch (e: HttpException) {
                logger.error()
                // A 400 emits InvalidCallRequest and any other code, such as 500, emits
                // CallRequestFailed; break ends the retries.
                if (e.code() == 400) {
                    emit(InvalidCallRequest)
                } else {
                    emit(CallRequestFailed)
                }
                break
            } catch (e: IOException) {
                logger.error()
                emit(ConnectionError)
                // Once callSid is set the loop ends after this pause, so only failures before the
                // id arrives are retried.
                delay(3000L)
            } catch (e: CancellationException) {
                logger.debug()
                // endCall may suspend, so it runs as NonCancellable and finishes before the
                // cancellation is rethrown.
                withContext(NonCancellable) { callManager.endCall() }
                throw e
            }
        }
        if (callSid == null) {
            // The id is still null only after an HTTP error from startCall, so the status is
            // cleared.
            callManager.callStatus.value = null
        }
    }
}
