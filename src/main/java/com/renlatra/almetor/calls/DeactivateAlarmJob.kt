package com.renlatra.almetor.calls

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import io.LoggerHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

class DeactivateAlarmJob(
    context: Context,
    workerParams: WorkerParameters,
    private val callRepository: CallRepository
) : CoroutineWorker(context, workerParams) {

    companion object {}

    override suspend fun doWork(): Result {
        // A request without call_id fails outright instead of retrying.
        val callId = inputData.getString("call_id")
            ?: return Result.failure()

        // The call that could not be left offline is left now; only the two retry branches let the
        // work run again.
        return when (callRepository.leaveCall(callId)) {
            LeaveFailed -> Result.retry()

            LeaveRejected -> Result.failure()

            CallLeftOffline -> Result.retry()

            else -> { // CallLeft
                LoggerHolder.logger.debug()

                // Waits until the repository no longer reports an active call.
                callRepository.state
                    .map { state -> state != null }
                    .transformWhile { active ->
                        emit(active)
                        // Stops after emitting the first inactive value, or as soon as the live
                        // state is already null.
                        active && callRepository.state.value != null
                    }
                    .collect()

                LoggerHolder.logger.debug()
                // Reports success once the call has ended.
                Result.success()
            }
        }
    }
}
