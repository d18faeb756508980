// androidx.core's NotificationCompat.Action under its short name.
package a4

typealias f_2 = androidx.core.app.NotificationCompat.Action
