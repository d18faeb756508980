package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.calls.ui.ContentLambda2
import c1.u_2
import com.renlatra.almetor.ui.MainActivity

/**
 * The scaffold's content: the first commit's navigation graph (ContentLambda2 kind 0, ComposeHelpers.NavigationContent:
 * NavigationUtils' host, DispatchingFunction's login and signed-in graphs) on the activity's controller, inside the
 * scaffold's padding.
 */
class MainEventFlowHolder(val kind: Int, val navController: NavHostController, val activity: MainActivity) {
    @Composable
    fun Content(innerPadding: PaddingValues) {
        Box(Modifier.padding(innerPadding)) { ContentLambda2(n8.w_2.of(navController), kind).invoke(u_2.of(currentComposer), 1) }
    }
}
