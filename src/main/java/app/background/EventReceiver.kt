/*
 * Handles several unrelated broadcasts with one receiver, choosing the behaviour by kind. The
 * broadcasts are connectivity changes that start messaging sync, changes to the Google Play
 * services package, USB attach and detach, a permission result, location state, and SMS retrieval.
 * primary and secondary are untyped slots whose meaning depends on kind. In kinds 0 and 1,
 * secondary holds the Context used to unregister, and the branch clears a slot afterwards so later
 * broadcasts do nothing.
 */
package app.background

import app.background.b0_2
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import app.camera.CaptureController
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.e0_2
import com.google.android.gms.common.api.internal.f0_2
import com.google.android.gms.common.api.internal.h1_2
import com.google.firebase.messaging.FirebaseMessaging
import hn.m_2
import hn.resumeWith
import hn.x
import jn.f
import jn.t_2
import kg.f_2
import o5.i_2
import app.almetor.async.CoroutineTasks
import java.util.regex.Pattern

class EventReceiver(val kind: Int, var primary: Any?, var secondary: Any?) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        when (kind) {
            0 -> {
                // This branch acts only while primary is set and its a() returns true. Clearing
                // primary afterwards makes it act at most once.
                if (primary != null && (primary as b0_2).a()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(0L, primary as b0_2)
                    (secondary as Context?)?.unregisterReceiver(this)
                    primary = null
                }
            }
            1 -> {
                val uri = intent.data
                // For a URI such as package:com.google.android.gms, the scheme-specific part is
                // com.google.android.gms, so only that package's broadcasts match. A null data URI
                // never matches.
                if ("com.google.android.gms" == uri?.schemeSpecificPart) {
                    val listener = ((primary as e0_2).b as h1_2).c as f0_2
                    listener.b.set(null)
                    // Clears listener.b and then sends message 3 to the handler listener.f.y.
                    listener.f.y.sendMessage(listener.f.y.obtainMessage(3))
                    val dialog = (primary as e0_2).a as AlertDialog
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    // Unregistering and clearing secondary happen together under this receiver's
                    // lock. A later broadcast finds secondary null and unregisters nothing.
                    synchronized(this) {
                        (secondary as Context?)?.unregisterReceiver(this)
                        secondary = null
                    }
                }
            }
            2 -> {
                if (intent.action == "android.hardware.usb.action.USB_DEVICE_ATTACHED"
                    || intent.action == "android.hardware.usb.action.USB_DEVICE_DETACHED"
                ) {
                    val usbConnectDialog = primary as t_2
                    val usbManager = (secondary as CaptureController).usbManager
                    // The dialog receives the current device list on either attach or detach.
                    usbConnectDialog.f(usbManager.deviceList.values)
                }
            }
            3 -> {
                val cml = secondary as m_2
                val permissionAction = primary as String?
                if (intent.action == permissionAction && !cml.x()) {
                    val isGranted = intent.getBooleanExtra("permission", false)
                    cml.resumeWith(isGranted)
                }
            }
            4 -> {
                CoroutineTasks.emitLocationState(primary as app.location.LocationMonitor, secondary as t_2)
            }
            else -> {
                f_2.g()
                val cml = primary as m_2
                if (!cml.x() && intent.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
                    val status = intent.getParcelableExtra<Status>("com.google.android.gms.auth.api.phone.EXTRA_STATUS")
                    // A missing status or any status code other than 0 resumes with null. Only
                    // code 0 leads to parsing the message.
                    if (status == null) {
                        cml.resumeWith(null)
                    } else if (status.statusCode == 0) {
                        val msg = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        // The first run of digits in the message is taken as the code
                        var code: String? = null
                        if (msg != null) {
                            // The first run of digits wins. For example, "Code 482913 expires in 5
                            // minutes" yields "482913", "12-34" yields "12", and a message with no
                            // digits yields null.
                            val matcher = Pattern.compile("\\d+").matcher(msg)
                            if (matcher.find()) {
                                code = matcher.group()
                            }
                        }
                        cml.resumeWith(code)
                    } else {
                        cml.resumeWith(null)
                    }
                }
            }
        }
    }

    /* Broadcast receiver for listening to connection changes */
    constructor() : this(0, null, null)

    /* Broadcast receiver for broadcasts about the Google Play services package */
    constructor(dialog: e0_2) : this(1, dialog, null)

    /**
     * The context c.b is stored in secondary before registering, so that kind 0 unregisters with
     * the same context. A null primary makes the whole call do nothing beyond the log.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        (primary as b0_2?)?.apply {
            secondary = c.b
            c.b.registerReceiver(this@EventReceiver, filter)
        }
    }
}
