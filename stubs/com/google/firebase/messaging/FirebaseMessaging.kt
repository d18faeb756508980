// Stands in for Firebase Cloud Messaging: no messaging service is reachable here, so the registration token is generated on this machine.
package com.google.firebase.messaging

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val localToken: String by lazy { "local-" + UUID.randomUUID() }

    val token: Task<String> get() = Task.forResult(localToken)

    companion object {
        private val instances = HashMap<Any?, FirebaseMessaging>()

        @JvmStatic fun getInstance(app: Any?): FirebaseMessaging = synchronized(instances) { instances.getOrPut(app) { FirebaseMessaging() } }

        /** Runs a sync task after the given number of seconds. */
        @JvmStatic fun b(delaySeconds: Long, task: Runnable) {
            Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000)
        }
    }
}
