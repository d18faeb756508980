// Stands in for Firebase Cloud Messaging's service base class: FirebaseMessaging.deliver creates the app's subclass and calls
// onMessageReceived with each data message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onDeletedMessages() {}
    open fun onNewToken(token: String) {}
    override fun onBind(intent: Intent?): IBinder? = null
}

/** A received message: its data payload and ids. */
class RemoteMessage(val data: Map<String, String>, val from: String? = null, val messageId: String? = null)
