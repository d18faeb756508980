package service.coroutines

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.renlatra.almetor.service.AlmeTorService
import core.LocalBinder
import kotlinx.coroutines.flow.MutableStateFlow

/** Binds a visible activity to [AlmeTorService]; [service] holds it while bound. Built once per app as recording.ServiceScope. */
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

    fun bind(context: Context) {
        context.bindService(Intent(context, AlmeTorService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun unbind(context: Context) {
        context.unbindService(connection)
        service.value = null
    }
}
