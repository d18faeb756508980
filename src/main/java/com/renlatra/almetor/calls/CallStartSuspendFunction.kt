/*
 * Runs one of two repository actions in a coroutine: caseId 0 refreshes the repository, and any
 * other value starts a call through its api.
 */
package com.renlatra.almetor.calls

import com.renlatra.almetor.calls.api.model.StartCallRequest
import kotlinx.coroutines.CoroutineScope

class CallStartSuspendFunction(val caseId: Int, val repository: CallRepository) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return if (caseId == 0) {
            this.repository.refresh()
        } else {
            this.repository.api.startCall(StartCallRequest(0))
        }
    }
}
