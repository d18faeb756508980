package app.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.nav.Login
import app.nav.LoginGraph
import app.nav.Register
import app.nav.Welcome
import app.welcome.welcomeScreenWithViewModel
import com.renlatra.almetor.ui.MainActivity

/** The root navigation host inside the scaffold; a signed-out user starts on the welcome screen. */
class MainEventFlowHolder(val kind: Int, val navController: NavHostController, val activity: MainActivity) {
    @Composable
    fun Content(innerPadding: PaddingValues) {
        NavHost(navController, LoginGraph::class, Modifier.padding(innerPadding)) {
            navigation<LoginGraph>(startDestination = Welcome::class) {
                composable<Welcome> {
                    welcomeScreenWithViewModel(
                        onStartClick = { navController.navigate(Register.INSTANCE) },
                        onLoginClick = { navController.navigate(Login.INSTANCE) },
                        onFooterClick = { activity.finish() },
                    )
                }
                // The signed-in destinations are not registered yet, so those callbacks stay empty.
                composable<Login> { db.LoginScreen({}, {}, { navController.popBackStack() }, { navController.navigate(Register.INSTANCE) }, {}, {}) }
                composable<Register> { db.RegisterScreen({}, { navController.popBackStack() }, { navController.navigate(Login.INSTANCE) }, {}, {}) }
            }
        }
    }
}
