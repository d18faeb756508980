/*
 * Background job that runs only while a Firebase user is signed in: it awaits the current
 * messaging token, passes it to the profile repository and turns that repository's outcome into
 * the worker result. With no signed-in user it fails at once, without fetching a token.
 */
package com.renlatra.almetor.profile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.result.AuthRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import app.profile.ProfileStepW
import app.profile.UserRepository

// CoroutineWorker para sincronizar el token de FCM con el servidor.
class FcmTokenWorker(
  context: Context,
  workerParameters: WorkerParameters,
  private val profileRepository: UserRepository,
  private val authenticationRepository: AuthRepository,
  private val messaging: FirebaseMessaging,
) : CoroutineWorker(context, workerParameters) {
  /**
   * Retry lets WorkManager run the work again under its backoff policy, while success and failure
   * both end the work.
   */
  override suspend fun doWork(): Result =
    if (authenticationRepository.firebaseAuth.currentUser != null) {
      // [ProfileStepW] es sellada, por lo que este [when] es exhaustivo
      when (profileRepository.updateFcmToken(messaging.token.await())) {
        ProfileStepW.Success -> Result.success()
        ProfileStepW.Retry -> Result.retry()
        ProfileStepW.Failure -> Result.failure()
      }
    } else Result.failure()
}
