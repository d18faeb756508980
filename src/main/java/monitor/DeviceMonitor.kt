package monitor

import android.content.Context

/** Watches device broadcasts through receivers registered on [context]. */
class DeviceMonitor(@JvmField val context: Context)
