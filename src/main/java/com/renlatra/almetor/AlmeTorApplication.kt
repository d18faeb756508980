/*
 * Bootstraps the application process: on creation it takes the generated component, builds a
 * worker factory that maps four worker class names to their providers, registers three
 * notification channels and enqueues a token worker that waits for a network. The factory stored
 * in jobScheduler is what workManagerConfiguration hands to WorkManager. Injection must therefore
 * finish before the first WorkManager.getInstance call, and onCreate makes sure of this by
 * injecting before anything else.
 */
package com.renlatra.almetor

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.background.AppWorker
import app.component.AppComponent
import com.renlatra.almetor.profile.FcmTokenWorker
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.familycam.R
import supplier.AppComponentSupplier

class AlmeTorApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {

    /**
     * Guards injectDependencies so the component lookup and field assignment happen once, even if
     * it is called again; super.onCreate still runs on every call.
     */
    private var initialized = false

    private val componentLazy = ApplicationComponentManager(AppComponentSupplier(this, 23))

    /**
     * Set only by injectDependencies, so reading workManagerConfiguration before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobScheduler: HiltWorkerFactory

    /**
     * Its first value is cast to NotificationManager in onCreate to register the channels.
     */
    lateinit var notificationRepository: AppWorker

    override fun generatedComponent(): Any = componentLazy.generatedComponent()

    // WorkManager starts on demand with the worker factory, so workers get their dependencies.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(jobScheduler).build()

    private fun injectDependencies() {
        if (!initialized) {
            initialized = true

            val appComponent = generatedComponent() as AppComponent

            // Keys are fully qualified worker class names, and the factory picks a provider by
            // that name, so a worker class missing from this map gets no provider here.
            val jobScheduler = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                ImmutableMap.of(
                    "com.renlatra.almetor.calls.DeactivateAlarmJob", appComponent.deactivateAlarmJob,
                    "com.renlatra.almetor.profile.FcmTokenWorker", appComponent.fcmTokenWorker,
                    "com.renlatra.almetor.config.RefreshConfigurationJob", appComponent.refreshConfigurationJob,
                    "com.renlatra.almetor.profile.UpdateProfileJob", appComponent.updateProfileJob
                )
            )

            this.jobScheduler = jobScheduler

            notificationRepository = appComponent.createNotificationHelper()
        }

        // The base onCreate is called from here, after the fields are set, rather than directly
        // from onCreate.
        super.onCreate()
    }

    /**
     * The order is injection, then channels, then enqueueing; WorkManager reads jobScheduler, so
     * enqueueing must come last.
     */
    override fun onCreate() {
        injectDependencies()

        notificationRepository.let {
            val notificationManager = it.first as NotificationManager

            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "almetor_service",
                    getString(R.string.almetor_service_channel),
                    NotificationManager.IMPORTANCE_LOW
                )
            )

            val channel = NotificationChannel(
                "calls",
                getString(R.string.almetor_calls_channel),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                // The calls channel can sound through Do Not Disturb, vibrates, and plays the
                // default ringtone with ringtone audio usage.
                setBypassDnd(true)
                enableVibration(true)
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                )
            }

            notificationManager.createNotificationChannel(channel)

            // Creating a channel whose id already exists on a later start does not reset
            // importance settings the user has changed.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "contacts",
                    getString(R.string.almetor_contacts_channel),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        // A new one-time request is enqueued on every process start, and it runs only once a
        // network connection is available.
        WorkManager.getInstance(this).enqueue(
            OneTimeWorkRequest.Builder(FcmTokenWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()
        )
    }
}
