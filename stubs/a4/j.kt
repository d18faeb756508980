// Stands in for androidx.core's NotificationCompat.Builder (a4.j) with its short members: u.icon the small icon, e/f the
// title and text, g the content intent, b the actions, c(flag, on) sets a flag, j.b limits a text, a() builds.
package a4

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

open class j(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    @JvmField
    val u = Icon()
    var e: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }
    var f: CharSequence? = null
        set(value) { field = value; setContentText(value) }
    var g: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }
    val b: ArrayList<NotificationCompat.Action> get() = mActions

    fun c(flag: Int, on: Boolean) {
        when (flag) {
            Notification.FLAG_ONGOING_EVENT -> setOngoing(on)
            Notification.FLAG_AUTO_CANCEL -> setAutoCancel(on)
            Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(on)
        }
    }

    fun a(): Notification = build()

    inner class Icon {
        var icon: Int = 0
            set(value) { field = value; setSmallIcon(value) }
    }

    companion object {
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
