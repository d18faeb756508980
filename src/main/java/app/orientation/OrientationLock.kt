package app.orientation

import android.app.Activity

/** Turns [activity] to landscape or portrait (DispatchFunction2 kind 3). */
class OrientationLock(@JvmField val activity: Activity)
