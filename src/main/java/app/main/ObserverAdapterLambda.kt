package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.calls.ui.ComposeHelpers.AdaptiveBanner

/** The scaffold's bottom bar: the top-level tabs, shown on top-level screens only. */
class ObserverAdapterLambda(val kind: Int, val navController: NavHostController, val callState: State<*>) {
    @Composable
    fun Content() = AdaptiveBanner(navController)
}
