package core

import android.app.Service
import android.os.Binder

/** Binder handed to local clients of a bound service; it gives them the service itself. */
class LocalBinder(@JvmField val service: Service) : Binder()
