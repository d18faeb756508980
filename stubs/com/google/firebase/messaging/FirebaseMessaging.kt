// Stands in for Firebase Cloud Messaging: no messaging service is reachable here, so the registration token is generated on
// this machine, and a data message sent to a token issued here is handed to the app's messaging service (see deliver).
package com.google.firebase.messaging

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val localToken: String by lazy { ("local-" + UUID.randomUUID()).also { issued.add(it) } }

    val token: Task<String> get() = Tasks.forResult(localToken)

    companion object {
        private const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        private val instances = HashMap<Any?, FirebaseMessaging>()
        private val issued: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
        private val services = HashMap<String, FirebaseMessagingService>()

        @JvmStatic fun getInstance(app: Any?): FirebaseMessaging = synchronized(instances) { instances.getOrPut(app) { FirebaseMessaging() } }

        /** Runs a sync task after the given number of seconds. */
        @JvmStatic fun b(delaySeconds: Long, task: Runnable) {
            Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000)
        }

        /**
         * Sends a data message to a registration token, as FCM's server does: a token issued on this machine reaches the
         * service the app's manifest registers for MESSAGING_EVENT, whose onMessageReceived runs on the main thread.
         * False when no app here holds the token (FCM's "unregistered").
         */
        @JvmStatic fun deliver(token: String, data: Map<String, String>): Boolean {
            if (token !in issued) return false
            val app = currentApplication() ?: return false
            val message = RemoteMessage(data, messageId = "0:" + System.currentTimeMillis() + "%" + UUID.randomUUID())
            Handler(Looper.getMainLooper()).post {
                val service = service(app)
                if (service == null) Log.w("FirebaseMessaging", "No messaging service in the build to receive $data")
                else service.onMessageReceived(message)
            }
            return true
        }

        /** The app's messaging service, created and started once as Android would on the first message. */
        private fun service(app: Application): FirebaseMessagingService? {
            val info = app.packageManager.queryIntentServices(Intent(MESSAGING_EVENT).setPackage(app.packageName), 0)
                .firstOrNull()?.serviceInfo ?: return null
            return services.getOrPut(info.name) {
                val type = runCatching { Class.forName(info.name, true, app.classLoader) }.getOrNull() ?: return null
                (type.getDeclaredConstructor().newInstance() as FirebaseMessagingService).also {
                    attach(it, app, info.name)
                    it.onCreate()
                }
            }
        }

        // Android's ActivityThread gives a new service its context and application through Service.attach.
        private fun attach(service: Service, app: Application, className: String) {
            val thread = Class.forName("android.app.ActivityThread")
            Service::class.java.getDeclaredMethod("attach", Context::class.java, thread, String::class.java, IBinder::class.java, Application::class.java, Any::class.java)
                .invoke(service, app, null, className, null, app, null)
        }

        private fun currentApplication(): Application? =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    }
}
