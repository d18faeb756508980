package service.coroutines

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.renlatra.almetor.service.AlmeTorService
import core.LocalBinder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts [AlmeTorService] for a signed-in user and binds a visible activity to it; [service] holds it while bound.
 * Built once per app as recording.ServiceScope.
 */
open class ServiceClient : RetainedState() {
    val service = MutableStateFlow<AlmeTorService?>(null)

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service.value = (binder as? LocalBinder)?.service as? AlmeTorService
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service.value = null
        }
    }

    /** Starts the service in the foreground; it keeps running until the user signs out or stops it. */
    fun start(context: Context) = ContextCompat.startForegroundService(context, Intent(context, AlmeTorService::class.java))

    fun bind(context: Context) {
        context.bindService(Intent(context, AlmeTorService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun unbind(context: Context) {
        context.unbindService(connection)
        service.value = null
    }
}
