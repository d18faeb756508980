/*
 * Adds a Context extension property, notifications, delegated to kf.d_2.J under that name.
 */
package app.flow

import android.content.Context

object NotificationChannels {
    val Context.notifications by kf.d_2.J("notifications", null, null, 14)
}
