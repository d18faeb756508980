package usb

import android.content.Context

/** USB access for the camera service. */
class UsbHelper(@JvmField val context: Context)
