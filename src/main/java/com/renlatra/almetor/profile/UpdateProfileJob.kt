package com.renlatra.almetor.profile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import config.ConfigRepository
import app.profile.ProfileStepY
import app.profile.UserRepository

/** CoroutineWorker para sincronizar el perfil del usuario. */
class UpdateProfileJob(
  context: Context,
  params: WorkerParameters,
  private val profileRepository: UserRepository,
  private val configRepository: ConfigRepository
) : CoroutineWorker(context, params) {
  override suspend fun doWork(): Result =
    // [ProfileStepY] es sellada, por lo que este [when] es exhaustivo
    when (profileRepository.syncProfilePhoto()) {
      // Unchanged counts as success, so a photo that needs no upload is not retried.
      ProfileStepY.Unchanged, ProfileStepY.Synced -> Result.success()
      // Rejected and Expired both notify the config repository before failing. No outcome here
      // returns retry.
      ProfileStepY.Rejected, ProfileStepY.Expired -> {
        configRepository.onProfileSyncRejected()
        Result.failure()
      }
    }
}
