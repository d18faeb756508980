/*
 * Runs as a WorkManager job that refreshes the configuration only while a Firebase user is signed
 * in. It reports success when nobody is signed in, and asks to retry when the refresh returns
 * false.
 */
package com.renlatra.almetor.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.result.AuthRepository
import config.ConfigRepository

class RefreshConfigurationJob(
    context: Context,
    params: WorkerParameters,
    private val configRepository: ConfigRepository,
    private val authenticationRepository: AuthRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Skip the refresh when no user is signed in
        if (authenticationRepository.firebaseAuth.currentUser == null) {
            return Result.success()
        }

        val successful = configRepository.refreshConfiguration()
        // Result.retry() makes WorkManager run the job again later under its backoff policy.
        return if (successful) Result.success() else Result.retry()
    }
}
