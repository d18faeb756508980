/*
 * Sets up the activity: onCreate runs a version-specific startup step, then the superclass and
 * component setup, inflates and binds the layout, wires observers and startup coroutines, and
 * installs the Compose content. The component manager is created once, on first use, and reached
 * from c(), initComponent and onDestroy. The navControllers flow hands the controller from
 * composition to onAuthStateChanged, which suspends until one is stored. Lateinit fields such as
 * alertController, loadingController and configRepository must be assigned before onCreate reads
 * them, or Kotlin throws UninitializedPropertyAccessException. showAlert animates alerts that are
 * already attached and posts a new one over the decor view.
 */
package com.renlatra.almetor.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.b1_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.z0_2
import b.p_2
import com.renlatra.almetor.calls.ActivityInjectionListener
import com.renlatra.almetor.calls.CallRepository
import com.renlatra.almetor.calls.TickerTask
import com.renlatra.almetor.ui.shared.views.fullscreenProgressBarView.FullscreenProgressBarView
import com.google.android.gms.common.api.j
import app.calls.ui.CallViewModel
import app.calls.ui.MainContentLambda
import app.calls.ui.MainEventHandler
import app.calls.ui.ObserverAdapter
import app.calls.ui.ResultChannels
import app.calls.ui.SplashScreenLegacy
import app.calls.ui.StartupCoroutine
import app.calls.ui.StateHolder
import app.calls.ui.StoreLambda
import app.calls.ui.VisibilityState
import hn.e0_2
import i.h_2
import app.maps.c_2
import k1.d_2
import kg.Logger
import n4.n0_2
import n8.NewIntentListener
import nb.ConfigRepository
import contacts.InvitationRepository
import oe.PostAlertAction
import org.familycam.R
import p.IntentBundle
import q6.AlerterHolder
import service.coroutines.ServiceClient
import tb.AlertStyle
import tj.Alert
import tj.DismissAction
import w0.f_2
import app.result.AuthRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy

class MainActivity : h_2(), ak.b_2 {

    lateinit var binding: IntentBundle

    lateinit var serviceClient: ServiceClient

    lateinit var callController: CallRepository

    lateinit var configRepository: ConfigRepository

    @JvmField
    var injected = false

    @Volatile
    @JvmField
    var componentManager: yj.b_2? = null

    @JvmField
    val componentManagerLock = Any()

    val viewModel: CallViewModel by z0_2(CallViewModel::class, StoreLambda(this, 1), StoreLambda(this, 0), StoreLambda(this, 2))

    lateinit var alertController: ResultChannels

    lateinit var loadingController: VisibilityState

    @JvmField
    val backPressedCallback = TickerTask(1, false)

    @JvmField
    var newIntentListener: NewIntentListener? = null

    @JvmField
    var notifier: InvitationRepository? = null

    @JvmField
    var stateHolder: StateHolder? = null

    lateinit var alerterHelper: AuthRepository

    /**
     * Null until the navController setter runs; onAuthStateChanged suspends on this flow, while
     * the getter throws NullPointerException if read first.
     */
    private val navControllers = kotlinx.coroutines.flow.MutableStateFlow<androidx.navigation.NavHostController?>(null)

    var navController: androidx.navigation.NavHostController
        get() = navControllers.value!!
        set(value) { navControllers.value = value }

    init {
        k(ActivityInjectionListener(this, 1))
    }

    companion object {
        const val FLAG_DEFAULT: Int = 0
    }

    override fun c(): Any {
        return getComponentManager().c()
    }

    override fun d(): b1_2 {
        return f_2.e(
            this,
            super.d()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before initComponent and so before super.onCreate; below API 31 SplashScreenLegacy
        // replaces k4.b_2, and a() runs on either.
        if (Build.VERSION.SDK_INT >= 31) {
            k4.b_2(this)
        } else {
            SplashScreenLegacy(this)
        }.a()

        // The only call to super.onCreate happens here, so it must precede all view work.
        initComponent(savedInstanceState)

        try {
            synchronized (c_2::class.java) {
                c_2.s(this)
            }
        } catch (e: j) {
            Logger.logError()
        }

        p_2.a(this, null, 3)

        // inflate the layout and look up its required child views
        val view: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        val isGroup = view is ViewGroup
        // Tracks the id being sought so the final exception names the missing view: if content is
        // found but the progress bar is not, it names fullscreenProgressBarView.
        var missingId = R.id.content
        var contentView: View? = null
        if (isGroup) {
            val group = view as ViewGroup
            // Only direct children and their descendants are searched, not the root; a
            // non-ViewGroup root leaves contentView null and ends in the exception.
            for (i in 0 until group.childCount) {
                contentView = group.getChildAt(i).findViewById<View>(R.id.content)
                if (contentView != null) {
                    break
                }
            }
        }
        val composeView = contentView as ComposeView?
        if (composeView != null) {
            missingId = R.id.fullscreenProgressBarView
            var progressView: View? = null
            if (isGroup) {
                val group = view as ViewGroup
                for (i in 0 until group.childCount) {
                    progressView = group.getChildAt(i).findViewById<View>(R.id.fullscreenProgressBarView)
                    if (progressView != null) {
                        break
                    }
                }
            }
            val progressBarView = progressView as FullscreenProgressBarView?
            if (progressBarView != null) {
                val layout = view as ConstraintLayout
                binding = IntentBundle(layout, composeView, progressBarView)

                setContentView(layout)

                // An incoming_call extra of true lets the activity show over the lock screen and
                // launches StartupCoroutine selector 2; otherwise the flag is set false.
                if (intent.getBooleanExtra("incoming_call", false)) {
                    setShowWhenLocked(true)

                    e0_2.B(s0_2.f(this), null, null, StartupCoroutine(this, null, 2), 3)
                } else {
                    setShowWhenLocked(false)
                }

                // Each observer is bound to this activity as lifecycle owner and differs only in
                // the MainEventHandler selector: 0, 1, 2.
                alertController.first.d(this, ObserverAdapter(app.calls.ui.MainEventHandler(this, 0), 0))

                alertController.second.d(this, ObserverAdapter(app.calls.ui.MainEventHandler(this, 1), 0))

                loadingController.visible.d(this, ObserverAdapter(app.calls.ui.MainEventHandler(this, 2), 0))

                e0_2.B(s0_2.f(this), null, null, StartupCoroutine(this, null, 1), 3)

                a().addCallback(this, backPressedCallback)

                (binding.content as ComposeView).setContent(d_2(MainContentLambda(this, 0), true, -934152167))

                configRepository.refresh.invoke()

                e0_2.B(s0_2.f(this), null, null, StartupCoroutine(this, null, 3), 3)
                // Returning skips the throw, reached only when content or the progress bar was not
                // found.
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()

        // This creates the manager if absent; only c on its e holder is cleared, and only when e
        // is non-null.
        val manager = getComponentManager()

        val holder = manager.e
        holder?.let {
            it.c = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent before the listener
        // runs.
        setIntent(intent)
        newIntentListener?.onNewIntent(intent)
    }

    public fun getComponentManager(): yj.b_2 {
        // The outer check skips locking once the manager exists; the inner one stops two threads
        // that both saw null from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = yj.b_2(this)
                }
            }
        }
        return componentManager!!
    }

    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().b()
    }

    // Routes by the signed-in user: signed out goes to the login graph, unverified to email verification. A verified
    // user has the background service running, from the sign-in on and at each start of the app. The first state comes
    // when the activity starts, before the first composition has made the controller and shown its graph: the routing
    // waits for both, and for the main thread's next turn, so it never navigates inside a composition. By then Home's
    // session check may have shown the login graph to a signed-out user, which is not pushed a second time.
    suspend fun onAuthStateChanged(user: Any?) {
        // The service starts only for a dh.e_2 whose b.r is true, and it starts on every such
        // call; null or any other type skips it.
        if ((user as? dh.e_2)?.b?.r == true) serviceClient.start(this)
        val controller = navControllers.value ?: navControllers.filterNotNull().first().also {
            it.currentBackStackEntryFlow.first()
            kotlinx.coroutines.yield()
        }
        // Only a null user already inside the LoginGraph hierarchy stops here; a null user
        // elsewhere, and every non-null user, reaches the navigation check.
        if (user == null && controller.currentDestination?.hierarchy?.any { it.hasRoute(app.nav.LoginGraph::class) } == true) return
        // The user is wrapped in a new mutable state and the check runs directly in this call
        // through run().
        app.calls.ui.NavigationCheckCoroutine(controller, androidx.compose.runtime.mutableStateOf(user), 1).run()
    }

    fun showAlert(message: String, style: AlertStyle) {
        val alerter = AlerterHolder(10)
        val root: ViewGroup? = window?.decorView as? ViewGroup
        val count: Int? = root?.childCount

        // fade out alerts that are already attached
        if (root != null && count != null && count >= 0) {
            // The range is inclusive, so the last index equals childCount, where getChildAt
            // returns null and nothing happens; three children give indices 0 to 3.
            for (i in 0..count) {
                val alert: Alert? = if (root.getChildAt(i) is Alert) {
                    root.getChildAt(i) as Alert
                } else {
                    null
                }

                if (alert != null) {
                    // Only alerts still attached to a window are animated; DismissAction runs when
                    // the animation ends.
                    if (alert.windowToken != null) {
                        val animator = n0_2.a(alert)
                        animator.a(0f)
                        val dismissAction = DismissAction(alert, 2)
                        val animatedView = animator.a.get() as View?
                        animatedView?.animate()?.withEndAction(dismissAction)
                    }
                }
            }
        }

        alerter.alert = window?.run {
            // A static WeakReference shared by all calls, so it does not keep the decor view
            // alive; later steps read the view back from it. With a null window the alert stays
            // null and later calls on it are skipped.
            AlerterHolder.decorViewRef = WeakReference(decorView as ViewGroup)
            Alert(decorView.context)
        }

        // set alert background color
        val bgColor = style.backgroundColor
        (AlerterHolder.decorViewRef?.get() as ViewGroup?)?.run {
            (alerter.alert as Alert?)?.setAlertBackgroundColor(b4.b_2.getColor(this.context.applicationContext, bgColor))
        }

        // set alert icon
        val icon = style.icon
        (alerter.alert as Alert?)?.setIcon(icon)

        // set icon color filter
        val iconColor = b4.b_2.getColor(this, style.iconColor)
        (alerter.alert as Alert?)?.setIconColorFilter(iconColor)

        // set alert text
        (alerter.alert as Alert?)?.setText(message)
        (alerter.alert as Alert?)?.setTextAppearance(R.style.TextAppearance_H4)

        // set duration
        (alerter.alert as Alert?)?.`setDuration$alerter_release`(5000L)

        // set dismissible
        (alerter.alert as Alert?)?.setDismissible(true)

        // show the alert on the main thread
        (AlerterHolder.decorViewRef?.get() as ViewGroup?)?.let {
            // When showAlert is called on the main thread, the posted action runs only after
            // showAlert returns, so the text color set below is already applied.
            Handler(Looper.getMainLooper())
                .post(PostAlertAction(3, it, alerter))
        }

        // set alert text color
        (alerter.alert as Alert?)?.text?.run {
            val textColor = style.textColor
            setTextColor(b4.b_2.getColor(this.context, textColor))
        }
    }
}
