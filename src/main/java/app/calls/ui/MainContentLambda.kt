/*
 * Builds the activity's root Compose tree by calling itself with a higher kind: level 0 wraps
 * level 1 in the app theme, and level 1 wraps level 2 in a surface. Level 2 creates the navigation
 * controller, hands it to the activity and lays out the scaffold. It also launches effects keyed
 * on the activity's state-holder value and on the latest call state, so each new value restarts
 * the matching navigation work. The call state is collected from the call controller and shared
 * with the bottom bar.
 */
package app.calls.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.alarm.ResumableLambda
import app.call.TransformingFlow
import app.main.MainEventFlowHolder
import app.main.ObserverAdapterLambda
import app.ui.theme.AppTheme
import c0.d0_2
import c0.j1_2
import com.renlatra.almetor.ui.MainActivity

/**
 * Root Compose content of [MainActivity]; [kind] selects the nesting level:
 * 0 is the theme, 1 the surface inside it, any other value the navigation scaffold.
 */
internal class MainContentLambda(
    private val activity: MainActivity,
    private val kind: Int
) {
    @Composable
    fun Content() {
        val a = activity
        when (kind) {
            0 -> AppTheme {
                MainContentLambda(a, 1).Content()
            }

            1 -> Surface(modifier = j1_2.c) {
                MainContentLambda(a, 2).Content()
            }

            else -> {
                val navController = rememberNavController()
                // rememberNavController returns the same controller across recompositions, so this
                // assignment on every composition keeps the activity pointing at the controller
                // that drives the scaffold.
                a.navController = navController

                // React to navigation requests coming from the activity's navigator.
                val event = a.stateHolder?.state?.value
                // The key is read during composition; when stateHolder is null the key is null and
                // the effect runs only once, until a non-null value arrives and restarts it.
                LaunchedEffect(event) {
                    ResumableLambda(a, navController, 7).run()
                }

                // Remembering the flow keeps one instance across recompositions, so collectAsState
                // keeps a single collection. Until the first emission the value is null, and the
                // kind 0 check returns early on null.
                val callState = remember {
                    TransformingFlow(a.callController.observeCallState(), 15)
                }.collectAsState(initial = null)
                val callEvent = callState.value
                // The whole State is passed rather than callEvent, so the check reads the value
                // current when it runs.
                LaunchedEffect(callEvent) {
                    NavigationCheckCoroutine(navController, callState, 0).run()
                }

                Scaffold(
                    bottomBar = {
                        ObserverAdapterLambda(7, navController, callState).Content()
                    },
                    contentWindowInsets = d0_2(0)
                ) { innerPadding ->
                    MainEventFlowHolder(1, navController, a).Content(innerPadding)
                }
            }
        }
    }
}
