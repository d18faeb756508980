// WorkManager's WakeLocks.newWakeLock under its short name: a partial wake lock from Android's PowerManager.
package ga

object j {
    @JvmStatic fun a(context: android.content.Context): android.os.PowerManager.WakeLock =
        (context.getSystemService(android.content.Context.POWER_SERVICE) as android.os.PowerManager)
            .newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground")
}
