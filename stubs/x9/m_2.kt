// Plain stand-in for WorkManager's ForegroundInfo under its short name: a the notification id, b the foreground service type, c the notification.
package x9

class m_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: android.app.Notification?)
