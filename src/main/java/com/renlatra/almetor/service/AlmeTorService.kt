/*
 * Runs the app's long-lived background work as a foreground service. onCreate injects dependencies
 * once, takes a partial wake lock and launches the start of four handlers, the coordinator's
 * attach and two start tasks in lifecycleScope. onStartCommand either stops on the stop action or
 * promotes the service with notification 1000 and a service type built from granted permissions.
 * Bind, unbind and rebind mirror the binding state into serviceActive and
 * cameraServiceHandler.isBound. onDestroy undoes onCreate's setup after handing the last location
 * to the process scope.
 */
package com.renlatra.almetor.service

import a4.j
import ak.b_2
import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.result.AuthRepository
import app.callbutton.AlarmCallController
import app.callbutton.CallManager
import app.camera.CaptureController
import com.renlatra.almetor.calls.AlarmCaller
import com.renlatra.almetor.calls.CallRepository
import core.LocalBinder
import service.coroutines.RecordingController
import service.coroutines.RecordingPolicy
import service.coroutines.AlmeTorStartCoroutine
import core.ServiceComponent
import app.component.RecordingServiceFactory
import kg.f_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.LocationServiceHandler
import metadata.ClassMetadataVisitor
import monitoring.Diagnostics
import org.familycam.R
import permissions.PermissionChecker
import power.isPowerCameraModeEnabled
import app.recording.RecordingState
import repository.ContactsRepository
import usb.UsbHelper
import worker.AppCoordinator
import app.background.AppWorker
import yj.i_2

/**
 * Foreground service, which manages all background work. Some type of work is delegated
 * to separate components.
 */
class AlmeTorService : LifecycleService(), b_2 {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Keeps injectDependencies from rebuilding the handlers if it runs again.
     */
    private var injected = false
    /**
     * Built on the first call to c(); injection casts that result to the component interfaces.
     */
    private val _componentManager = lazy { i_2(this) }
    private val componentManager get() = _componentManager.value
    /**
     * True initially and after bind or rebind; false after unbind and destroy.
     */
    val serviceActive = MutableStateFlow(true)

    lateinit var cameraRepository: CaptureController
    lateinit var preferences: AuthRepository

    // Whether a user is signed in, as the auth-state watcher last saw it; the service ends once the user signs out.
    var hasUser = false
        set(value) {
            field = value
            // Every false assignment calls stopSelf, a repeated false included.
            if (!value) stopSelf()
        }
    lateinit var notificationRepository: AppWorker
    lateinit var callManager: CallRepository
    lateinit var appCoordinator: AppCoordinator
    lateinit var locationServiceHandler: LocationServiceHandler
    lateinit var usbHelper: UsbHelper
    lateinit var cameraServiceHandler: RecordingState
    lateinit var buttonServiceHandler: CallManager
    lateinit var callServiceHandler: RecordingState
    lateinit var stateHelper: RecordingPolicy
    private lateinit var diagnostics: Diagnostics
    private var stayRunning = true

    /**
     * Acquired without a timeout in onCreate and held until onDestroy releases it.
     */
    private lateinit var wakeLock: PowerManager.WakeLock

    override fun c(): Any = componentManager.c()

    /**
     * Marks the service bound and hands clients a LocalBinder wrapping this instance.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        f_2.g()
        serviceActive.value = true
        cameraServiceHandler.isBound.value = true
        return LocalBinder(this)
    }

    // is only called, when the service has not been started yet
    override fun onCreate() {
        f_2.g()
        // Must stay first: every lateinit handler used below, and diagnostics, is assigned there,
        // and reading one earlier throws UninitializedPropertyAccessException; it also performs
        // the super.onCreate call.
        injectDependencies()
        // Paired with the removal in onDestroy so the listener does not outlive the service.
        diagnostics.source.events.listenerHolder.listeners.add(diagnostics.listener)
        // The !! throws a NullPointerException if getSystemService returns no PowerManager.
        wakeLock = getSystemService(PowerManager::class.java)!!.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AlmeTor: service")
        wakeLock.acquire()
        // Each handler starts in its own coroutine, so one start that suspends does not hold back
        // the others; all are cancelled with lifecycleScope when the service is destroyed.
        for (handler in listOf<RecordingController>(locationServiceHandler, cameraServiceHandler, callServiceHandler, buttonServiceHandler)) {
            lifecycleScope.launch { handler.start() }
        }
        lifecycleScope.launch { appCoordinator.attach(this@AlmeTorService) }
        // One start task follows the signed-in user, the other keeps the notification up to date.
        for (mode in 0..1) lifecycleScope.launch { AlmeTorStartCoroutine(this@AlmeTorService, mode)(mn.d_2(coroutineContext)) }
    }

    /**
     * Reuses id 1000 from startForeground, so it replaces the foreground notification rather than
     * adding a second one.
     */
    fun showNotification(isCall: Boolean, isAlarm: Boolean, noStopAction: Boolean) =
        NotificationManagerCompat.from(this).notify(1000, buildNotification(isCall, isAlarm, noStopAction))

    /**
     * Reads everything from the injected component and builds several handlers by hand; the
     * injected flag makes later calls skip the assignments.
     */
    private fun injectDependencies() {
        if (!injected) {
            injected = true
            // Throws ClassCastException unless c() returns an object implementing both
            // ServiceComponent and RecordingServiceFactory.
            val component = (c() as ServiceComponent) as RecordingServiceFactory
            val appComponent = component.component

            cameraRepository = appComponent.cameraRepositoryProvider.get()
            preferences = appComponent.authRepository()
            notificationRepository = appComponent.appWorker()
            callManager = appComponent.callRepositoryProvider.get()
            val context: Context = appComponent.contextHolder.appContext
            // Built here from providers rather than taken whole from the component, with a
            // PermissionChecker on the application context.
            locationServiceHandler =
                LocationServiceHandler(
                    context,
                    appComponent.authRepository(),
                    ClassMetadataVisitor(appComponent.capabilitySourceProvider.get(), PermissionChecker(context)),
                    appComponent.usbHelper(),
                    appComponent.callRepositoryProvider.get(),
                    appComponent.locationClientProvider.get(),
                    appComponent.locationRequestProvider.get()
                )
            usbHelper = appComponent.usbHelper()
            // The first of two RecordingState instances, given the call repository first and no
            // recorder; this one's isBound follows the service's binding.
            cameraServiceHandler =
                RecordingState(
                    appComponent.callRepositoryProvider.get(),
                    appComponent.cameraRepositoryProvider.get(),
                    appComponent.soundPlayerProvider.get(),
                    appComponent.recordingPolicyProvider.get(),
                    appComponent.ledPresetsProvider.get()
                )
            // Takes both the component's appWorker and a separate AppWorker built here from the
            // call repository, sound player and notification manager.
            buttonServiceHandler =
                CallManager(
                    context,
                    appComponent.cameraRepositoryProvider.get(),
                    appComponent.callRepositoryProvider.get(),
                    appComponent.soundPlayerProvider.get(),
                    appComponent.appWorker(),
                    AppWorker(
                        appComponent.callRepositoryProvider.get(),
                        appComponent.soundPlayerProvider.get(),
                        appComponent.notificationManager()
                    ),
                    appComponent.settingsHolderProvider.get(),
                    appComponent.recordingPolicyProvider.get(),
                    appComponent.resultChannelsProvider.get()
                )
            // The camera button's alarm: the alarm's caller with the contacts session and the telephony configuration.
            buttonServiceHandler.alarm = AlarmCallController(
                context,
                AlarmCaller(
                    appComponent.callRepositoryProvider.get(),
                    ContactsRepository(appComponent.logSink.get(), appComponent.authListener.get(), appComponent.dataStore.get(), appComponent.scheduler.get()),
                    appComponent.notificationManager()
                ),
                appComponent.resultChannelsProvider.get(),
                appComponent.recordingPolicyProvider.get()
            )
            // The second RecordingState, given the camera repository first plus a recorder from
            // createRecorder.
            callServiceHandler =
                RecordingState(
                    appComponent.cameraRepositoryProvider.get(),
                    appComponent.callRepositoryProvider.get(),
                    component.createRecorder(),
                    appComponent.soundPlayerProvider.get(),
                    appComponent.userRepositoryProvider.get(),
                    appComponent.recordingPolicyProvider.get()
                )
            stateHelper = appComponent.recordingPolicyProvider.get()
            // A separate createRecorder call from the one passed to callServiceHandler above.
            appCoordinator = component.createRecorder()

            diagnostics = appComponent.diagnosticsProvider.get()
        }
        // Outside the guard, so LifecycleService's onCreate runs each time this method does;
        // onCreate must not call super.onCreate itself.
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A sticky restart delivers a null intent, which falls through to the foreground path;
        // START_NOT_STICKY after stopping keeps the system from recreating the service.
        if (intent?.action == "org.familycam.ACTION_STOP_SERVICE") {
            stopSelf()
            return START_NOT_STICKY
        }

        val notification = buildNotification(
            isCall = false,
            isAlarm = false,
            noStopAction = false
        )

        // FOREGROUND_SERVICE_TYPE_NONE is 0, so or-ing types onto it yields only the granted ones;
        // with power camera mode off on API 30, camera granted, audio and own-calls denied, the
        // result is CAMERA and the three-argument startForeground.
        var serviceType = if (isPowerCameraModeEnabled(this)) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
        }
        // Camera and microphone types are added only on API 30 and above; the phone-call check
        // below applies on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            }
        }
        if (checkSelfPermission(Manifest.permission.MANAGE_OWN_CALLS) == PackageManager.PERMISSION_GRANTED) {
            serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
        }

        // Any exception from startForeground stops the service instead of crashing it, and
        // START_NOT_STICKY keeps it from being restarted.
        return try {
            if (serviceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE) {
                startForeground(1000, notification)
            } else {
                startForeground(1000, notification, serviceType)
            }
            START_STICKY
        } catch (e: Exception) {
            f_2.v()
            stopSelf()
            START_NOT_STICKY
        }
    }

    /**
     * Returning true makes the system call onRebind, not onBind, on later binds.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        super.onUnbind(intent)
        f_2.g()
        serviceActive.value = false
        cameraServiceHandler.isBound.value = false
        // stayRunning starts true, so as initialized an unbind alone leaves the service running.
        if (!stayRunning) {
            stopSelf()
        }
        return true
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        f_2.g()
        serviceActive.value = true
        cameraServiceHandler.isBound.value = true
    }

    /**
     * The handlers' coroutines end with lifecycleScope when super.onDestroy runs at the end.
     */
    override fun onDestroy() {
        f_2.g()
        locationServiceHandler.isRunning.value = false
        try {
            // runBlocking holds the calling thread until lastLocation returns; publishing runs in
            // the process scope because this service's scope is cancelled on destroy, and failures
            // inside that launched publish are not caught by this try.
            val lastLocation: String? = runBlocking {
                preferences.lastLocation()
            }
            if (lastLocation != null) {
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    preferences.publishLocation(lastLocation)
                }
            }
        } catch (e: Exception) {
            f_2.v()
        }
        // Skipped when uvcCamera is null.
        cameraRepository.cameraSource.uvcCamera?.powerOff()
        diagnostics.source.events.listenerHolder.listeners.remove(diagnostics.listener)
        // Balances the acquire in onCreate.
        wakeLock.release()
        serviceActive.value = false
        super.onDestroy()
    }

    private fun buildNotification(isCall: Boolean, isAlarm: Boolean, noStopAction: Boolean): Notification {
        // Accessing the repository fails if the service has not been injected yet
        notificationRepository
        // FLAG_ONE_SHOT lets the stop intent fire once. A mutability flag is required from API
        // 31.
        val stopIntent = if (!noStopAction) PendingIntent.getService(
            this, 0,
            Intent(this, AlmeTorService::class.java).setAction("org.familycam.ACTION_STOP_SERVICE"),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        ) else null
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        val contentIntent = PendingIntent.getActivity(
            this, 0, launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Alarm outranks call: with isAlarm and isCall both true, the alarm title and description
        // are used.
        val title = getString(if (isAlarm) R.string.almetor_service_alarm_title else R.string.almetor_service_title)
        val description = getString(
            if (isAlarm) R.string.almetor_service_alarm_description
            else if (isCall) R.string.almetor_service_call_description
            else R.string.almetor_service_description
        )
        val notification =
            j(this, "almetor_service").apply {
                u.icon = R.drawable.ic_notification
                e = j.b(title)
                f = j.b(description)
                g = contentIntent
                c(Notification.FLAG_ONGOING_EVENT, true)
                // The stop action needs isCall false and noStopAction false; a call notification
                // gets none even though stopIntent was built.
                if (!isCall && stopIntent != null) {
                    b.add(
                        a4.f_2(
                            0, getString(R.string.almetor_service_action_stop),
                            stopIntent
                        )
                    )
                }
            }.a()
        return notification
    }
}
