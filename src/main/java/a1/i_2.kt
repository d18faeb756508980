package a1

import app.alarm.CallScreenModel
import kotlinx.coroutines.CoroutineScope

/** Kind 7: the home screen joins the call [callId] that [callerName] started, through the model's call repository. */
class i_2(private val model: CallScreenModel, private val callId: String, private val callerName: String?, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.callRepository.joinRemoteCall(callId, false, callerName)
    }
}
