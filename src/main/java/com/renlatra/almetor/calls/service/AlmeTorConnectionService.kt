/*
 * On creation, pulls repositories from a lazily built service component, launches two start
 * coroutines on a main-thread scope and registers with a registrar. Each incoming or outgoing
 * request then gets a connection sharing that scope and those repositories. On destruction, the
 * scope is cancelled and the registration removed. The companion holds process-wide flows and a
 * URI.
 */
package com.renlatra.almetor.calls.service

import android.net.Uri
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import app.call3.AlmeTorConnection
import callservice.PhoneCamConnectionServiceInjector
import app.call3.ServiceStartCoroutine
import com.renlatra.almetor.calls.CallRepository
import coroutines.CoroutineScope
import coroutines.Dispatchers
import coroutines.SupervisorJob
import coroutines.cancel
import coroutines.launch
import flow.MutableSharedFlow
import hiltinternal.GeneratedComponentManager
import hiltmanagers.ServiceComponentManager
import injection.ServiceComponentImpl
import io.AppLog
import registration.ServiceRegistrar
import app.background.AppWorker
import repository.ContactsRepository

/**
 * Telecom service that builds a AlmeTorConnection for each call request. It resolves its
 * dependencies through its own component manager.
 */
class AlmeTorConnectionService() : ConnectionService(), GeneratedComponentManager<Any> {
    private val lock = Any()

    /**
     * Guards the repository lookup so it runs only on the first initialize call.
     */
    private var initialized = false

    /** Injects the dependencies once, then runs the platform onCreate. */
    fun initialize() {
        if (!initialized) {
            initialized= true
            // The component must be both of these types; otherwise the casts throw
            // ClassCastException.
            val appComponent = ((generatedComponent() as PhoneCamConnectionServiceInjector) as ServiceComponentImpl).component
            callRepository = appComponent.callRepositoryProvider.get()
            notificationRepository = appComponent.createNotificationHelper()
            contactsRepository = ContactsRepository(
                appComponent.contactsApiProvider.get(), appComponent.contactsDaoProvider.get(), appComponent.contactsStoreProvider.get(), appComponent.moshiProvider.get()
            )
        }
        // Runs on every call, even when the repositories were already set.
        super.onCreate()
    }
    @Volatile
    private var component: ServiceComponentManager? = null

    override fun generatedComponent(): Any {
        // Created at most once under the lock; the volatile read lets later calls skip locking.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = ServiceComponentManager(this)
                }
            }
        }
        return checkNotNull(component).generatedComponent()
    }

    /**
     * Set in initialize; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var callRepository: CallRepository
    private lateinit var notificationRepository: AppWorker

    private lateinit var contactsRepository: ContactsRepository

    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope is handed to
     * every connection and cancelled in onDestroy.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val requestQueue = ServiceRegistrar()
    override fun onCreate() {
        initialize()
        AppLog.debug()
        // One start coroutine is launched before registration and one after, differing only in the
        // last argument.
        scope.launch(block = ServiceStartCoroutine(this, null, 0))
        requestQueue.register(this)
        scope.launch(block = ServiceStartCoroutine(this, null, 1))
    }

    override fun onCreateIncomingConnection(
        handle: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection {
        // Incoming connections are marked ringing before Telecom receives them.
        return AlmeTorConnection(this, scope, request, callRepository, notificationRepository, contactsRepository).also { it.setRinging() }
    }



    override fun onCreateIncomingConnectionFailed(
        handle: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        AppLog.error()
    }

    override fun onCreateOutgoingConnection(
        handle: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection {
        return AlmeTorConnection(this, scope, request, callRepository, notificationRepository, contactsRepository)
    }

    override fun onCreateOutgoingConnectionFailed(
        handle: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        AppLog.error()
    }

    override fun onDestroy() {
        // Cancelling first stops both start coroutines before the service unregisters.
        scope.cancel()
        requestQueue.unregister(this)
        super.onDestroy()
        AppLog.debug()
    }
    companion object {
        /**
         * tryEmit can buffer up to 16 values beyond subscribers without suspending; once full, it
         * returns false under the default overflow policy.
         */
        val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
        val callUri: Uri = Uri.parse("almetor-call://")
        /** Signalled once the app's phone account is registered. */
        val readySignal = kn.c1_2(MutableSharedFlow<Unit>(replay = 1))
    }
}
