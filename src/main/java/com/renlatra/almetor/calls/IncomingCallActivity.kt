/*
 * Shows the incoming-call screen over the lock screen and turns the display on. A component
 * manager, created lazily under a lock, backs the generated component and the view model factory,
 * and a context-available listener is registered at construction. When launched with the
 * accept_call extra, it accepts the call through the view model straight away.
 */
package com.renlatra.almetor.calls

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import yj.b_2 as ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.LoggerHolder
import service.coroutines.ServiceClient

class IncomingCallActivity : i.h_2(), GeneratedComponentManager<Any> {

    private val lock = Any()

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    @JvmField var injected = false

    lateinit var serviceClient: ServiceClient

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    fun c(): Any = generatedComponent()

    override fun d() =
        DefaultViewModelFactories.getActivityFactory(this, super.d())

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 0))
    }

    /**
     * Double-checked locking: the volatile field is read without the lock and then again inside
     * it, so only one manager is created even when two threads race.
     */
    fun getComponentManager() = componentManager ?: synchronized(lock) {
        componentManager ?: ActivityComponentManager(this).also { componentManager = it }
    }

    fun getCallViewModel(): CallViewModel = viewModel

    private val viewModel by viewModels<CallViewModel>()

    fun performOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().b()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the base onCreate so that the window appears over the keyguard and wakes the
        // screen.
        setShowWhenLocked(true)
        setTurnScreenOn(true)

        performOnCreate(savedInstanceState)

        enableEdgeToEdge()

        LoggerHolder.logger.debug()

        // The extra defaults to false, so a plain launch only shows the screen without accepting.
        if (intent.getBooleanExtra("accept_call", false)) {
            getCallViewModel().acceptCall()
        }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(0, true))

        setContent {
            IncomingCallComposable(this, 0).invoke(c1.u_2.of(currentComposer), 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().e?.c = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with unbind in onStop, so the client stays bound only while the activity is
        // started.
        serviceClient.bind(this)
    }

    override fun onStop() {
        super.onStop()
        serviceClient.unbind(this)
    }
}
