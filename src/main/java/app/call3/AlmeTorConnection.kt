/*
 * Represents one self-managed telecom video call for a room whose id, caller and role come from
 * the request extras. Construction starts two collectors under a child job, and that job is
 * cancelled once the state becomes disconnected. Answering runs a join loop that retries until the
 * call is joined or rejected. Rejecting, aborting and disconnecting all end in setDisconnected
 * followed by destroy. Because the app draws its own call UI, the incoming-call screen is an
 * insistent call-style notification.
 */
package app.call3

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.lifecycle.j0_2
import app.background.AppWorker
import app.core.CallStateHolder
import com.renlatra.almetor.calls.CallJoinFailed
import com.renlatra.almetor.calls.CallJoined
import com.renlatra.almetor.calls.CallNotReady
import com.renlatra.almetor.calls.CallRejected
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.DeclineIncomingCallReceiver
import com.renlatra.almetor.calls.IncomingCallActivity
import com.renlatra.almetor.calls.service.AlmeTorConnectionService
import io.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import coroutines.launch
import org.familycam.R

/** An implementation of the {link android.telecom.Connection} object for this app.  */
class AlmeTorConnection(
    private val service: AlmeTorConnectionService,
    private val scope: CoroutineScope,
    val request: ConnectionRequest,
    internal val repository: CallRepository,
    internal val notifier: AppWorker,
    internal val callState: CallStateHolder
) : Connection() {
    /**
     * Construction fails with IllegalStateException when the extras carry no room id.
     */
    val roomId: String = request.extras.getString(ARG_ROOM_ID)
        ?: error(
            "No room id in request"
        )
    /**
     * True when this side started the call; a missing extra counts as an incoming call.
     */
    private val startedCall: Boolean = request.extras.getBoolean(ARG_STARTED_CALL, false)
    /**
     * May be null; the display name is then left unset, but onShowIncomingCallUi throws without
     * it.
     */
    private val callerName = request.extras.getString(ARG_CALLER_NAME, null)
    /**
     * The job of this connection's own work (its collectors and its answer's join), a child of the
     * scope's: cancelled once this connection is disconnected.
     */
    private val connectionJob = Job(scope.coroutineContext[Job])

    init {
        audioModeIsVoip = true
        videoState = VideoProfile.STATE_BIDIRECTIONAL
        // Self-managed, so Telecom shows no system call screen and calls onShowIncomingCallUi
        // instead.
        connectionProperties = PROPERTY_SELF_MANAGED
        callerName?.let { setCallerDisplayName(it, TelecomManager.PRESENTATION_ALLOWED) }

        // Both collectors run until this connection is disconnected.
        scope.launch(connectionJob) { CallConnectionCoroutine(this@AlmeTorConnection).observeSession() }
        scope.launch(connectionJob) { CallConnectionCoroutine(this@AlmeTorConnection).collectCallState() }
    }

    override fun onStateChanged(state: Int) {
        // setDisconnected reaches here through the framework's state change, so every disconnect
        // path stops the collectors and any pending join retry.
        if (state == STATE_DISCONNECTED) connectionJob.cancel()
    }

    override fun onAbort() {
        LoggerHolder.logger.info()
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    override fun onAnswer() {
        LoggerHolder.logger.info()
        scope.launch(connectionJob) { CallConnectionCoroutine(this@AlmeTorConnection).acceptCall() }
    }

    override fun onDisconnect() {
        LoggerHolder.logger.info()
        // Only the receiving side clears the join events and leaves the session; a call this side
        // started leaves both untouched.
        if (!startedCall) {
            repository.joinEvents.value = null
            repository.session.disconnect()
        }
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    override fun onReject() {
        super.onReject()
        LoggerHolder.logger.info()
        // Runs in the plain scope rather than connectionJob, so the disconnect it causes does not
        // cancel it through onStateChanged.
        scope.launch { CallConnectionCoroutine(this@AlmeTorConnection).rejectCall() }
    }

    override fun onShowIncomingCallUi() {
        // Throws IllegalArgumentException when the caller name or caller id extra is missing.
        val callerName = callerName ?: throw IllegalArgumentException(
            "Required value was null."
        )
        val callerId = request.extras.getString(ARG_CALLER_ID) ?: throw IllegalArgumentException(
            "Required value was null."
        )
        // FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent. The content and answer
        // intents both open IncomingCallActivity and differ only in extras, which do not count
        // when intents are matched. Their request codes, 100 and 0, therefore keep them apart.
        val pendingFlags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val contentIntent = PendingIntent.getActivity(
            service,
            100,
            Intent(service, IncomingCallActivity::class.java).putExtra("caller_name", callerName),
            pendingFlags
        )
        val answerIntent = PendingIntent.getActivity(
            service,
            0,
            Intent(service, IncomingCallActivity::class.java).putExtra("accept_call", true),
            pendingFlags
        )
        val declineIntent = PendingIntent.getBroadcast(
            service,
            0,
            Intent(service, DeclineIncomingCallReceiver::class.java),
            pendingFlags
        )
        val caller = Person.Builder().setName(callerName).build()
        // Puts decline and answer buttons on the notification, and these go to the receiver and
        // the activity respectively.
        val callStyle = NotificationCompat.CallStyle.forIncomingCall(caller, declineIntent, answerIntent)
        val notification = NotificationCompat.Builder(service, "calls")
            .setContentTitle(service.getString(R.string.notification_alarm_title, callerName))
            .setContentText(service.getString(R.string.notification_alarm_description))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(contentIntent)
            .setFullScreenIntent(contentIntent, true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setStyle(callStyle)
            .setAutoCancel(true)
            .setOngoing(true)
            .build()
        // Keep alerting until the user reacts to the call.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
        // Runs in the notifier's own scope, so it is not cancelled together with this connection's
        // job.
        notifier.scope.launch(block = j0_2(notifier, roomId, callerName, callerId, null, 4))
        // Fixed id 1001, so a later incoming call replaces this notification instead of adding
        // another.
        notifier.notificationManager.notify(1001, notification)
    }

    companion object {
        // Joins the call, retrying every second while it is not ready or joining failed.
        suspend fun monitorCallStatus(connection: AlmeTorConnection) {
            // Example: not-ready, not-ready, then joined makes three joins with two one-second
            // waits, then setActive.
            var result = connection.repository.joinRemoteCall(
                roomId = connection.roomId,
                allowSkipInRinging = false,
                callerName = connection.callerName
            )
            // Leaves on rejected or joined, or when the connection is disconnected (onAnswer's job
            // is cancelled); not-ready and failed retry, about once a second plus each join's own time.
            while (true) {
                val state = result
                when (state) {
                    CallRejected -> {
                        // The remote side declined, so the call ends with a REMOTE cause.
                        connection.setDisconnected(
                            DisconnectCause(DisconnectCause.REMOTE)
                        )
                        connection.destroy()
                        break
                    }

                    CallJoined -> {
                        // Skips setActive when the connection is already active.
                        if (connection.state != STATE_ACTIVE) connection.setActive()
                        break
                    }

                    CallNotReady, CallJoinFailed -> {
                        LoggerHolder.logger.debug()
                        delay(1000)
                        result = connection.repository.joinRemoteCall(
                            roomId = connection.roomId,
                            allowSkipInRinging = false,
                            callerName = connection.callerName
                        )
                    }
                }
            }
        }

        /**
         * Extra keys that must match the ones put into the ConnectionRequest.
         */
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_STARTED_CALL = "started_call"
        private const val ARG_CALLER_NAME = "caller_name"
        private const val ARG_CALLER_ID = "caller_id"
    }
}
