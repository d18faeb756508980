/*
 * Receives Firebase Cloud Messaging events and turns data messages into app actions. onCreate
 * pulls its collaborators once from a lazily built Hilt service component, so every lateinit field
 * is set before super.onCreate and before any message arrives. Token refreshes enqueue
 * FcmTokenWorker behind a network constraint. onMessageReceived ignores a message when no Firebase
 * user is signed in or when the message has no "type" key. It then dispatches on that key:
 * call_ended launches a task, and contact_added posts a notification that opens the contacts link.
 * call registers an incoming call with the telecom manager unless a blocking check returns true.
 */
package com.renlatra.almetor.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.background.AppWorker
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.profile.FcmTokenWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.component.RecordingServiceFactory
import contacts.ContactCache
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dispatch.IoDispatcher
import app.events.SuspendTask
import injection.ServiceInjector
import launcher.CoroutineLauncher
import logging.LoggerHolder
import org.familycam.R
import app.result.AuthRepository
import ui.ServiceTask

class FcmMessagingService :
    FirebaseMessagingService(),
    GeneratedComponentManager<Any> {
    private val lock = Any()

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    /**
     * Guards onCreate so the component lookups run only once per instance.
     */
    private var initialized: Boolean = false

    private lateinit var notificationRepository: AppWorker
    private lateinit var callRepository: CallRepository
    private lateinit var authenticationRepository: AuthRepository
    private lateinit var contactRepository: ContactCache

    override fun generatedComponent(): Any {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists.
        // The second check inside the lock stops two threads that both saw null from building two
        // managers.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        if (!initialized) {
            initialized = true
            // Injection happens before super.onCreate. The lateinit fields are usable only after
            // this block; reading one earlier throws UninitializedPropertyAccessException.
            val appComponent =
                (generatedComponent() as ServiceInjector as RecordingServiceFactory).component
            notificationRepository = appComponent.createNotificationHelper()

            callRepository = appComponent.callRepositoryProvider.get()
            authenticationRepository = appComponent.createAuthRepository()
            contactRepository = appComponent.contactCacheProvider.get()
        }
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // FcmTokenWorker runs once the device has a network connection.
        val workRequest =
            OneTimeWorkRequest.Builder(FcmTokenWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .build()
        // Each token refresh enqueues a new one-time request rather than replacing one that is
        // still pending.
        WorkManager.getInstance(this).enqueue(workRequest)
    }

    override fun onDeletedMessages() {
        LoggerHolder.logger.logWarning()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        LoggerHolder.logger.logDebug()

        val firebaseUser = authenticationRepository.firebaseAuth.currentUser
        // Messages that arrive while no user is signed in are dropped without any action.
        firebaseUser ?: return

        val data = message.data
        val notificationCode = data["type"] ?: return
        when (notificationCode) {
            "call_ended" -> {
                CoroutineLauncher.launch(ServiceTask(12, null, this))
            }

            "contact_added" -> {
                val contactName = data["contact_name"] ?: ""
                // getLaunchIntentForPackage returns null when the app has no launcher activity,
                // and the !! then throws. The contacts URI is set as the intent's data so the
                // launched activity can route on it.
                val intent =
                    packageManager.getLaunchIntentForPackage(this.packageName)!!
                        .setData(Uri.parse("almetor://contacts"))
                // FLAG_ONE_SHOT lets this pending intent be sent only once, and FLAG_IMMUTABLE
                // stops other apps from filling in or changing its intent.
                val pendingIntent =
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                    )
                val notification =
                    Notification.Builder(this, "contacts")
                        .setContentTitle(getString(R.string.notification_contact_added_title))
                        .setContentText(
                            getString(R.string.notification_contact_added_description, contactName),
                        )
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build()

                val notificationManager =
                    notificationRepository.first as NotificationManager
                // The fixed id 1002 makes each new contact-added notification replace the previous
                // one if it is still shown.
                notificationManager.notify(1002, notification)
            }

            "call" -> {
                // requireNotNull throws IllegalArgumentException when the message has no
                // caller_id.
                val callerId = requireNotNull(data["caller_id"])
                val invocation = SuspendTask(this, callerId, null, 25)
                // runBlocking holds this thread until the check on IoDispatcher finishes; a true
                // result drops the call before anything reaches the telecom manager.
                val isMuted = CoroutineLauncher.runBlocking(IoDispatcher, invocation)
                if (isMuted) {
                    LoggerHolder.logger.logDebug("Dropping incoming call from muted contact $callerId")
                    return
                }
                // room_id and caller_name are read only after the mute check, so a dropped call
                // never fails on these keys being absent.
                val callId = requireNotNull(data["room_id"])
                val callerName = requireNotNull(data["caller_name"])
                val phoneAccountHandle = callRepository.callStore.phoneAccountHandle()
                (callRepository.callStore.telecomManager)
                    .addNewIncomingCall(
                        phoneAccountHandle,
                        bundleOf(
                            Pair(
                                "room_id",
                                callId,
                            ),
                            Pair(
                                "caller_id",
                                callerId,
                            ),
                            Pair(
                                "caller_name",
                                callerName,
                            ),
                        ),
                    )
            }
        }
    }
}
