package app.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.nav.AccountGraph
import app.nav.AndroidPermissions
import app.nav.CameraSetup
import app.nav.Contacts
import app.contacts2.ContactsRoute
import androidx.navigation.navDeepLink
import app.nav.DeleteAccount
import app.nav.ForgotPassword
import app.nav.Home
import app.nav.InviteFirstContact
import app.nav.LoggedInGraph
import app.nav.Login
import app.nav.LoginGraph
import app.nav.OnboardingGraph
import app.permissions.PermissionsScreenUi
import app.nav.Recordings
import app.nav.Register
import app.nav.Settings2
import app.nav.VerifyPhoneNumber
import app.nav.VerifyEmail
import app.nav.Welcome
import app.welcome.welcomeScreenWithViewModel
import c1.u_2
import com.renlatra.almetor.ui.MainActivity

/**
 * The root navigation host inside the scaffold. A signed-out user starts on the welcome screen, a
 * signed-in one in the signed-in graph; the activity's auth-state check moves between them.
 */
class MainEventFlowHolder(val kind: Int, val navController: NavHostController, val activity: MainActivity) {
    private fun verifyEmail() = navController.navigate(VerifyEmail.INSTANCE) { launchSingleTop = true }

    private fun signedIn() = navController.navigate(LoggedInGraph.INSTANCE) { popUpTo<LoginGraph> { inclusive = true } }

    /** Signed out (or the account deleted): back to the welcome screen. */
    private fun signedOut() = navController.navigate(LoginGraph.INSTANCE) { popUpTo<LoggedInGraph> { inclusive = true } }

    /** A new user's first sign-in (AccountNavigationAction 7, 8 and 19) goes through onboarding. */
    private fun onboarding() = navController.navigate(OnboardingGraph.INSTANCE) { popUpTo<LoginGraph> { inclusive = true } }

    /** The permissions screen's Continue: on to the camera setup (AccountNavigationAction 24). */
    private val toCameraSetup = object : qk.a_2 {
        override fun invoke() = navController.navigate(CameraSetup.INSTANCE)
    }

    @Composable
    fun Content(innerPadding: PaddingValues) {
        val start = if (activity.alerterHelper.firebaseAuth.f == null) LoginGraph::class else LoggedInGraph::class
        NavHost(navController, start, Modifier.padding(innerPadding)) {
            navigation<LoginGraph>(startDestination = Welcome::class) {
                composable<Welcome> {
                    welcomeScreenWithViewModel(
                        onStartClick = { navController.navigate(Register.INSTANCE) },
                        onLoginClick = { navController.navigate(Login.INSTANCE) },
                        onFooterClick = { activity.finish() },
                    )
                }
                composable<Login> {
                    db.LoginScreen(
                        onLoggedIn = ::signedIn,
                        onVerifyEmail = ::verifyEmail,
                        onBack = { navController.popBackStack() },
                        onRegister = { navController.navigate(Register.INSTANCE) },
                        onForgotPassword = { navController.navigate(ForgotPassword.INSTANCE) },
                        onGoogleSignedIn = ::onboarding,
                    )
                }
                composable<Register> {
                    db.RegisterScreen(
                        onRegistered = ::verifyEmail,
                        onBack = { navController.popBackStack() },
                        onLogin = { navController.navigate(Login.INSTANCE) },
                        onSignedIn = ::signedIn,
                        onVerifyEmail = ::onboarding,
                    )
                }
                composable<ForgotPassword> { db.ForgotPasswordScreen({ navController.popBackStack() }) }
                composable<VerifyEmail> { db.VerifyEmailScreen(onVerified = ::onboarding, onGoBack = { navController.popBackStack(Welcome.INSTANCE, false) }) }
            }
            navigation<LoggedInGraph>(startDestination = Home::class) {
                composable<Home> { app.alarm.CameraScreen({ navController.navigate(CameraSetup.INSTANCE) }, orientationController = app.display.OrientationController(activity)) }
                // The contacts screen; the invite link opens it, and its model accepts the link.
                composable<Contacts>(deepLinks = listOf(navDeepLink { uriPattern = "https://api.app.example/invite/{id}" })) { ContactsRoute() }
                // The account graph (NavigationAction 12 opens it): the account screen, the deleted-account page and the phone code.
                navigation<AccountGraph>(startDestination = Settings2::class) {
                    composable<Settings2> {
                        val account: app.ui.DeepLinkViewModel = hiltViewModel()
                        app.ui.AccountScreen(
                            onBack = { navController.popBackStack() },
                            // As StateResetLambda does: the flag that opened the code screen is reset.
                            onVerifyPhone = { account.isSaving.value = false; navController.navigate(VerifyPhoneNumber.INSTANCE) },
                            onSignedOut = ::signedOut,
                            onAccountDeleted = { navController.navigate(DeleteAccount.INSTANCE) { popUpTo<Settings2> { inclusive = true } } },
                            viewModel = account,
                        )
                    }
                    composable<DeleteAccount> { app.ui.DeletedAccountContent(onDone = ::signedOut, Modifier.fillMaxSize()) }
                    composable<VerifyPhoneNumber> { app.ui.VerifyCodeScreen(onVerified = { navController.popBackStack() }, onBack = { navController.popBackStack() }) }
                }
                // The settings menu (the bottom bar's Settings3 tab) and the screens its items open, each back by popping.
                composable<app.nav.Settings3> { app.camera.ui.SettingsScreen({ navController.navigate(AccountGraph.INSTANCE) }, { navController.navigate(app.nav.CameraSettings2.INSTANCE) }, { navController.navigate(app.nav.LocationSettings.INSTANCE) }, { navController.navigate(app.nav.Customizations.INSTANCE) }, { navController.navigate(app.nav.SoundVibrationSettings.INSTANCE) }) }
                composable<app.nav.CameraSettings2> { app.camera.ui.DeviceSettingsScreen({ navController.popBackStack() }) }
                composable<app.nav.LocationSettings> { app.camera.ui.LocationSettingsScreen({ navController.popBackStack() }) }
                composable<app.nav.Customizations> { app.camera.ui.CustomizationsScreen({ navController.popBackStack() }, { navController.navigate(app.nav.AdvancedLedSettings.INSTANCE) }) }
                composable<app.nav.AdvancedLedSettings> { app.camera.ui.LedVisualsAdvancedSettingsScreen({ navController.popBackStack() }) }
                composable<app.nav.SoundVibrationSettings> { app.camera.ui.SoundVibrationSettingsScreen({ navController.popBackStack() }) }
                // As NavGraphRegistrar's else branch: a recording's id opens its page.
                composable<Recordings> { app.player.ui.RecordingsScreen(onOpen = { n8.w_2.c(n8.w_2.of(navController), app.nav.RecordingDetail(it.recordingId), 6) }) }
                composable<app.nav.RecordingDetail> { app.player.ui.RecordingsScreen(onBack = { navController.popBackStack() }, null) }
                navigation<OnboardingGraph>(startDestination = AndroidPermissions::class) {
                    composable<AndroidPermissions> { PermissionsScreenUi.PermissionsContainer(toCameraSetup, u_2.of(currentComposer), 0) }
                    composable<CameraSetup> { app.setup.SetupCameraRoute(onDone = { navController.navigate(InviteFirstContact.INSTANCE) }) }
                    composable<InviteFirstContact> { invite.InviteRoute({ navController.navigate(Home.INSTANCE) { popUpTo<OnboardingGraph> { inclusive = true } } }) }
                }
            }
        }
    }
}
