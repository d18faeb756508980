package app.location

import android.content.Context

/** Watches whether the device's location services are on. */
class LocationMonitor(@JvmField val context: Context)
