/*
 * Draws the welcome screen with start and login actions and connects it to WelcomeViewModel.
 * welcomeScreenWithViewModel gets a Hilt view model, wraps the BackNavigator in a remembered back
 * callback and hands both to welcomeScreen. welcomeScreen collects the view model's scope as an
 * online flag, runs a one-time SuspendTask when it enters composition and renders welcomeContent.
 * While offline, a warning banner sits above the content, the top system-bar inset is dropped and
 * both buttons are disabled.
 */
package app.welcome

import c1.call
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.calls.ui.ComposeHelpers
import app.navigation.BackNavigator
import app.ui.theme.TextStyles
import org.familycam.R
import app.dispatch.SuspendTask

@Composable
fun welcomeContent(
    onStartClick: () -> Unit,
    onLoginClick: () -> Unit,
    isOffline: Boolean = false,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        // The banner goes above the inner Column, so it takes its height first and the weighted
        // Column fills what is left.
        if (isOffline) {
            ComposeHelpers.LocalizedWarning(R.string.welcome_offline_banner)
        }

        // Without the top inset while the offline banner is shown
        val insets =
            if (isOffline) {
                WindowInsets.systemBars.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
            } else {
                WindowInsets.systemBars
            }

        // weight(1f) makes this Column fill the height left under the banner. Its two spacers,
        // weighted 0.3 and 1, split the free space, so about 0.3 / 1.3 ≈ 23% sits above the logo
        // and the rest pushes the buttons to the bottom.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .windowInsetsPadding(insets),
        ) {
            Spacer(modifier = Modifier.weight(0.3f).fillMaxWidth())

            // A null contentDescription marks the logo as decorative for accessibility, and
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = null,
                modifier = Modifier.size(125.dp).align(Alignment.CenterHorizontally),
                tint = Color.Unspecified,
            )

            Text(
                text = stringResource(R.string.welcome_title_1),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 32.dp),
                style = TextStyles.headlineLarge.textStyle,
            )
            Text(
                text = stringResource(R.string.welcome_title_2),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.content_negative),
                style = TextStyles.headlineLarge.textStyle,
            )
            Text(
                text = stringResource(R.string.welcome_subtitle_1),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp),
                color = colorResource(R.color.dark),
                style = TextStyles.titleMedium.textStyle,
            )
            // Fixed arguments, "1.3.0" and 6, are formatted into the app_version_small string.
            Text(
                text = stringResource(R.string.app_version_small, "1.3.0", 6),
                modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.labelLarge.textStyle,
            )

            Spacer(modifier = Modifier.weight(1f))

            // Both cards use !isOffline as their enabled flag, so neither the start nor the login
            // action can fire without a connection.
            ComposeHelpers.ActionCard(
                onClick = onStartClick,
                modifier =
                    ComposeHelpers.buttonModifier(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 32.dp)
                            .padding(top = 32.dp),
                    ),
                enabled = !isOffline,
            ) {
                Text(text = stringResource(R.string.welcome_start))
            }

            // The bottom padding here is the only space below the buttons, on top of the bottom
            // system-bar inset applied to the Column.
            ComposeHelpers.ContentCard(
                onClick = onLoginClick,
                modifier =
                    ComposeHelpers.buttonModifier(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 32.dp)
                            .padding(top = 12.dp)
                            .padding(bottom = 32.dp),
                    ),
                enabled = !isOffline,
                activeColor = colorResource(R.color.content_negative),
            ) {
                Text(text = stringResource(R.string.welcome_login))
            }
        }
    }
}

@Suppress("LongParameterList")
@Composable
fun welcomeScreen(
    viewModel: WelcomeViewModel,
    onStartClick: () -> Unit,
    onLoginClick: () -> Unit,
    onFooterClick: () -> Unit,
) {
    // System back runs the same callback as the footer. Through WelcomeScreen, that callback
    // finishes the activity.
    BackHandler(onBack = onFooterClick)

    // The flow's value is read as an online flag. Each emission recomposes the screen and flips
    // the banner, the insets and the button states.
    val isOnline by viewModel.scope.collectAsState()

    // Keyed on Unit, this effect runs once each time the screen enters composition, not on
    // recomposition. It starts again if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        // The welcome screen's effect: the stored sign-in data is cleared (app.dispatch.SuspendTask 5).
        SuspendTask(5, null, viewModel).invokeSuspend(Unit)
    }

    welcomeContent(
        onStartClick = onStartClick,
        onLoginClick = onLoginClick,
        isOffline = !isOnline,
    )
}

@Composable
fun welcomeScreenWithViewModel(
    onStartClick: () -> Unit,
    onLoginClick: () -> Unit,
    onFooterClick: BackNavigator,
    vm: WelcomeViewModel = hiltViewModel(),
) {
    // Keyed on onFooterClick, this keeps one lambda instance across recompositions, so BackHandler
    // only gets a new callback when the navigator changes.
    val onBack = remember(onFooterClick) { { onFooterClick.navigateBack() } }
    welcomeScreen(vm, onStartClick, onLoginClick, onBack)
}

/**
 * The welcome screen as the compiled graph (app.nav.AccountContentLambda) calls it: log in, register, the session and
 * a modifier it does not take. Its footer and system back leave the app.
 */
@Composable
fun WelcomeScreen(onLogin: () -> Any?, onRegister: () -> Any?, session: model.AccountPayload, modifier: Modifier?) {
    // LocalActivity is null when no Activity hosts the composition. The footer and back callback
    // then do nothing.
    val activity = androidx.activity.compose.LocalActivity.current
    // The order is crossed: the start button runs onRegister and the login button runs onLogin.
    welcomeScreenWithViewModel({ onRegister() }, { onLogin() }, { activity?.finish() })
}

/** welcomeScreenWithViewModel as the compiled welcome screen calls it, the composer passed by hand. */
fun welcomeScreenWithViewModel(onStartClick: Function0<Any?>, onLoginClick: Function0<Any?>, onFooterClick: app.common.ScreenContext, vm: WelcomeViewModel, composer: runtime.Composer, changed: Int) =
    composer.call { welcomeScreenWithViewModel({ onStartClick() }, { onLoginClick() }, onFooterClick, vm) }
