/*
 * Draws the four account screens (login, registration, password reset and email verification) in
 * Compose and connects each one to a view model supplied by Hilt. Each screen is split in two. A
 * Content composable renders the values it is given and reports every edit or tap through
 * callbacks. A Screen composable feeds that composable the view model's state and methods. Some
 * navigation callbacks go straight to buttons. The rest fire from LaunchedEffects keyed on view
 * model flags, so the view model decides when to leave and the caller decides where to go. The
 * last overloads adapt callbacks that return Any? and take an extra Modifier to these screens.
 */
package db

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.calls.ui.PrimaryButton
import app.calls.ui.SecondaryButton
import app.calls.ui.TopBar
import app.calls.ui.buttonSize
import app.ui.theme.bodyTextStyle
import app.ui.theme.hintTextStyle
import app.ui.theme.separatorTextStyle
import app.ui.theme.titleTextStyle
import org.familycam.R
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Renders the reset form from a ForgotPasswordState and keeps no state of its own apart from
 * scroll position, so what it shows depends entirely on the state passed in. Every parameter has a
 * default, so a call with no arguments draws an empty form whose callbacks do nothing.
 */
@Composable
fun ForgotPasswordContent(
    state: ForgotPasswordState = ForgotPasswordState(),
    onEmailChanged: (String) -> Unit = {},
    onSendResetEmail: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // System-bar insets are applied first and keyboard padding second, so the form stays clear of
    // the status and navigation bars and of the on-screen keyboard. When the keyboard opens, the
    // box shrinks and the column inside scrolls within the smaller space.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .imePadding(),
    ) {
        // verticalScroll lets the column grow past the screen height, for example on a small
        // screen or with the keyboard open. rememberScrollState keeps the offset across
        // recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
        ) {
            TopBar(onBack = onBack)
            Text(
                text = stringResource(R.string.forgot_password_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = titleTextStyle,
            )
            Text(
                text = stringResource(R.string.forgot_password_description),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
                    .padding(horizontal = 32.dp),
                textAlign = TextAlign.Center,
                style = bodyTextStyle,
            )
            // The field shows state.email and reports each keystroke through onEmailChanged.
            // Nothing is stored here, so the visible text changes only after the caller sends the
            // new value back in through state.
            OutlinedTextField(
                value = state.email,
                onValueChange = onEmailChanged,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                label = { Text(stringResource(R.string.email_label)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
            )
            // The button stays disabled until state.isEmailValid is true, so onSendResetEmail only
            // runs for an email the state already accepts. The validity check itself lives in the
            // state, not in this composable.
            PrimaryButton(
                onClick = onSendResetEmail,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .buttonSize(),
                enabled = state.isEmailValid,
            ) {
                Text(stringResource(R.string.forgot_password_send))
            }
        }
    }
}

/**
 * Edits and the send tap go to view model methods, while the top bar's back arrow calls the
 * caller's onBack directly without passing through the view model.
 */
@Composable
fun ForgotPasswordScreen(
    onBack: () -> Unit,
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
) {
    // The effect restarts each time isEmailSent changes and calls onBack only when the flag is
    // true, so a successful send leaves the screen. A change back to false triggers nothing.
    LaunchedEffect(viewModel.state.isEmailSent) {
        if (viewModel.state.isEmailSent) onBack()
    }
    ForgotPasswordContent(
        state = viewModel.state,
        onEmailChanged = viewModel::onEmailChanged,
        onSendResetEmail = viewModel::onSendResetEmail,
        onBack = onBack,
    )
}

/**
 * Renders the email and password login form, the Google option and a link to registration from a
 * LoginState. Every action is reported through a callback, and the defaults make each of them a
 * no-op.
 */
@Composable
fun LoginContent(
    state: LoginState = LoginState(),
    onEmailChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit = {},
    onTogglePasswordVisibility: () -> Unit = {},
    onSignIn: () -> Unit = {},
    onForgotPassword: () -> Unit = {},
    onGoogleSignIn: () -> Unit = {},
    onBack: () -> Unit = {},
    onRegister: () -> Unit = {},
) {
    // The outer box takes only the system-bar insets, and keyboard padding goes on the inner box
    // alone. The register row pinned below is therefore positioned against the outer box and does
    // not rise with the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
            ) {
                TopBar(onBack = onBack)
                // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
                // content color. A null contentDescription marks the icon as decorative, so
                // accessibility services skip it.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right_with_shape),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .size(40.dp)
                        .align(Alignment.CenterHorizontally),
                    tint = Color.Unspecified,
                )
                Text(
                    text = stringResource(R.string.login_title),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = titleTextStyle,
                )
                OutlinedTextField(
                    value = state.email,
                    onValueChange = onEmailChanged,
                    modifier = Modifier
                        .padding(top = 48.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    label = { Text(stringResource(R.string.email_label)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
                // The trailing icon and the masking both read state.passwordVisible, so they
                // always agree. False shows dots with the Visibility icon, and true shows plain
                // text with VisibilityOff. Tapping the icon only reports the toggle, and the new
                // value arrives through state.
                OutlinedTextField(
                    value = state.password,
                    onValueChange = onPasswordChanged,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    label = { Text(stringResource(R.string.password_label)) },
                    trailingIcon = {
                        IconButton(onClick = onTogglePasswordVisibility) {
                            Icon(
                                imageVector = if (state.passwordVisible) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility,
                                contentDescription = null,
                            )
                        }
                    },
                    visualTransformation = if (state.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                // Aligning to End places the forgot-password link at the right edge of the column,
                // under the password field.
                TextButton(
                    onClick = onForgotPassword,
                    modifier = Modifier.align(Alignment.End),
                ) {
                    Text(stringResource(R.string.login_forgot_password))
                }
                // isNotBlank rejects a password made only of whitespace. With a valid email, "   "
                // keeps the button disabled, while "a" enables it.
                PrimaryButton(
                    onClick = onSignIn,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .buttonSize(),
                    enabled = state.isEmailValid && state.password.isNotBlank(),
                ) {
                    Text(stringResource(R.string.login_button))
                }
                // Both dividers take weight(1f), so they split the width left over after the label
                // equally. This centres the label with 24dp of space on each side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        thickness = 0.dp,
                        color = colorResource(R.color.mercury),
                    )
                    Text(
                        text = stringResource(R.string.or),
                        modifier = Modifier.padding(horizontal = 24.dp),
                        style = separatorTextStyle,
                    )
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        thickness = 0.dp,
                        color = colorResource(R.color.mercury),
                    )
                }
                // The 80dp bottom padding adds room at the end of the scroll content. When fully
                // scrolled, the Google button can then sit above the row pinned to the bottom of
                // the screen instead of underneath it.
                SecondaryButton(
                    onClick = onGoogleSignIn,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(bottom = 80.dp)
                        .align(Alignment.CenterHorizontally)
                        .buttonSize(),
                    borderColor = colorResource(R.color.mercury),
                ) {
                    Text(stringResource(R.string.login_with_google))
                }
            }
        }
        // Pinned to the bottom, outside the scrolling content
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.login_no_account),
                style = hintTextStyle,
            )
            // Zero content padding removes the TextButton's default inner padding, so the link
            // text sits just 4dp from the hint text, as spacedBy sets.
            TextButton(
                onClick = onRegister,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(stringResource(R.string.login_register))
            }
        }
    }
}

/**
 * Connects LoginContent to LoginViewModel and turns its result flags into navigation. Taps on
 * forgot password, register and back go straight to the caller's lambdas and never reach the view
 * model.
 */
@Composable
fun LoginScreen(
    onLoggedIn: () -> Unit,
    onVerifyEmail: () -> Unit,
    onBack: () -> Unit,
    onRegister: () -> Unit,
    onForgotPassword: () -> Unit,
    onGoogleSignedIn: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Google sign-in is handed the current Activity. checkNotNull throws IllegalStateException
    // during composition if the screen is shown without a hosting Activity.
    val activity: Activity = checkNotNull(LocalActivity.current)
    // Keyed on isLoggedIn alone, this effect reads isEmailVerified at the moment login turns true.
    // A verified user goes to onLoggedIn and anyone else to onVerifyEmail. A later change to
    // isEmailVerified while isLoggedIn stays true does not restart the effect.
    LaunchedEffect(viewModel.state.isLoggedIn) {
        if (viewModel.state.isLoggedIn) {
            if (viewModel.state.isEmailVerified) onLoggedIn() else onVerifyEmail()
        }
    }
    // Google sign-in has its own flag and goes to onGoogleSignedIn without the verified-email
    // branch that password login uses.
    LaunchedEffect(viewModel.state.isGoogleSignedIn) {
        if (viewModel.state.isGoogleSignedIn) onGoogleSignedIn()
    }
    LoginContent(
        state = viewModel.state,
        onEmailChanged = viewModel::onEmailChanged,
        onPasswordChanged = viewModel::onPasswordChanged,
        onTogglePasswordVisibility = viewModel::togglePasswordVisibility,
        onSignIn = viewModel::onSignIn,
        onForgotPassword = onForgotPassword,
        onGoogleSignIn = { viewModel.googleSignIn(activity) },
        onBack = onBack,
        onRegister = onRegister,
    )
}

/**
 * Lays out the registration form in the same structure as LoginContent, with a name field added
 * above email. Inset handling, the separator, the 80dp end padding and the pinned bottom row all
 * work as they do on the login screen.
 */
@Composable
fun RegisterContent(
    state: RegisterState = RegisterState(),
    onNameChanged: (String) -> Unit = {},
    onEmailChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit = {},
    onTogglePasswordVisibility: () -> Unit = {},
    onRegister: () -> Unit = {},
    onGoogleSignIn: () -> Unit = {},
    onBack: () -> Unit = {},
    onLogin: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
            ) {
                TopBar(onBack = onBack)
                Text(
                    text = stringResource(R.string.register_title),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = titleTextStyle,
                )
                // Words capitalization asks the keyboard to capitalize the first letter of each
                // word. The text is still stored exactly as typed.
                OutlinedTextField(
                    value = state.name,
                    onValueChange = onNameChanged,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    label = { Text(stringResource(R.string.name_label)) },
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = state.email,
                    onValueChange = onEmailChanged,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    label = { Text(stringResource(R.string.email_label)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
                // The password rule below counts every character, spaces included. With a name and
                // a valid email, "abc12" (5 characters) keeps Register disabled and "abc123" (6)
                // enables it. Visibility toggling works as on the login form.
                OutlinedTextField(
                    value = state.password,
                    onValueChange = onPasswordChanged,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    label = { Text(stringResource(R.string.password_label)) },
                    trailingIcon = {
                        IconButton(onClick = onTogglePasswordVisibility) {
                            Icon(
                                imageVector = if (state.passwordVisible) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility,
                                contentDescription = null,
                            )
                        }
                    },
                    visualTransformation = if (state.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                // Requires a name, a valid email and a password of at least 6 characters
                PrimaryButton(
                    onClick = onRegister,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .buttonSize(),
                    enabled = state.name.isNotBlank() && state.isEmailValid && state.password.length >= 6,
                ) {
                    Text(stringResource(R.string.register_button))
                }
                // The two weighted dividers split the leftover width evenly around the centred
                // label, as on the login screen.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        thickness = 0.dp,
                        color = colorResource(R.color.mercury),
                    )
                    Text(
                        text = stringResource(R.string.or),
                        modifier = Modifier.padding(horizontal = 24.dp),
                        style = separatorTextStyle,
                    )
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        thickness = 0.dp,
                        color = colorResource(R.color.mercury),
                    )
                }
                // The bottom padding keeps the end of the scroll content reachable above the
                // pinned login row.
                SecondaryButton(
                    onClick = onGoogleSignIn,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(bottom = 80.dp)
                        .align(Alignment.CenterHorizontally)
                        .buttonSize(),
                    borderColor = colorResource(R.color.mercury),
                ) {
                    Text(stringResource(R.string.register_with_google))
                }
            }
        }
        // Pinned to the bottom, outside the scrolling content
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.register_have_account),
                style = hintTextStyle,
            )
            // Zero padding keeps the login link 4dp from the hint text.
            TextButton(
                onClick = onLogin,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(stringResource(R.string.register_login))
            }
        }
    }
}

/**
 * There are two completion paths, each with its own flag. The view model's isRegistered leads to
 * onRegistered, and its isSignedIn leads to onSignedIn or onVerifyEmail. Login and back taps go
 * straight to the caller.
 */
@Composable
fun RegisterScreen(
    onRegistered: () -> Unit,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onSignedIn: () -> Unit,
    onVerifyEmail: () -> Unit,
    viewModel: RegisterViewModel = hiltViewModel(),
) {
    // The activity is needed for the Google sign-in call. checkNotNull throws
    // IllegalStateException if no Activity hosts this composition.
    val activity: Activity = checkNotNull(LocalActivity.current)
    // Registration completion navigates through onRegistered with no check on email verification.
    LaunchedEffect(viewModel.state.isRegistered) {
        if (viewModel.state.isRegistered) onRegistered()
    }
    // The isSignedIn path reads isEmailVerified when the flag turns true and picks onSignedIn or
    // onVerifyEmail, mirroring the login screen's branch.
    LaunchedEffect(viewModel.state.isSignedIn) {
        if (viewModel.state.isSignedIn) {
            if (viewModel.state.isEmailVerified) onSignedIn() else onVerifyEmail()
        }
    }
    RegisterContent(
        state = viewModel.state,
        onNameChanged = viewModel::onNameChanged,
        onEmailChanged = viewModel::onEmailChanged,
        onPasswordChanged = viewModel::onPasswordChanged,
        onTogglePasswordVisibility = viewModel::togglePasswordVisibility,
        onRegister = viewModel::onRegister,
        onGoogleSignIn = { viewModel.googleSignIn(activity) },
        onBack = onBack,
        onLogin = onLogin,
    )
}

/**
 * Takes plain values instead of a state object. It shows the address the mail went to, a button to
 * check verification and a resend button gated by resendCountdown, which defaults to 0 and so
 * starts enabled.
 */
@Composable
fun VerifyEmailContent(
    email: String,
    resendCountdown: Int = 0,
    onCheckVerification: () -> Unit = {},
    onResend: () -> Unit = {},
    onGoBack: () -> Unit = {},
) {
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the buildAnnotatedString builder below.
    val sentTo = stringResource(R.string.verify_email_sent_to)
    val clickLink = stringResource(R.string.verify_email_click_link)
    val spamFolder = stringResource(R.string.verify_email_spam_folder)
    // The span changes only the font family, to the semibold face. Size and color still come from
    // bodyTextStyle on the Text.
    val emphasis = SpanStyle(
        fontFamily = FontFamily(Font(R.font.montserrat_semi_bold, FontWeight.SemiBold)),
    )
    // Builds sentTo, a space, then the email in semibold, a blank line, clickLink, a space, then
    // spamFolder in semibold. For an address E, the message reads "<sentTo> E", a blank line, then
    // "<clickLink> <spamFolder>".
    val message = buildAnnotatedString {
        append("$sentTo ")
        withStyle(emphasis) {
            append(email)
        }
        append("\n\n$clickLink ")
        withStyle(emphasis) {
            append(spamFolder)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        // The title bar's back arrow calls onGoBack. In VerifyEmailScreen that is the view model's
        // method, not direct navigation.
        TopBar(titleRes = R.string.verify_email_header, onBack = onGoBack)
        // fillMaxSize gives this inner column a bounded height below the top bar, which the
        // weighted Spacer needs.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp),
        ) {
            Icon(
                imageVector = Icons.Outlined.Email,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.Unspecified,
            )
            Text(
                text = stringResource(R.string.verify_email_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = titleTextStyle,
            )
            Text(
                text = message,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = bodyTextStyle,
            )
            // weight(1f) makes the spacer absorb all leftover height, which pushes both buttons to
            // the bottom. This works because the column has a fixed height and is not scrollable.
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                onClick = onCheckVerification,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 32.dp)
                    .buttonSize(),
            ) {
                Text(stringResource(R.string.verify_email_check))
            }
            // Resending is only possible once the countdown has run out
            SecondaryButton(
                onClick = onResend,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp)
                    .buttonSize(),
                enabled = resendCountdown == 0,
                borderColor = colorResource(R.color.content_negative),
            ) {
                // A positive countdown is formatted into the label. At 30, the label is
                // verify_email_resend_in filled with 30. At 0, the plain resend label shows and
                // the button becomes enabled.
                if (resendCountdown > 0) {
                    Text(stringResource(R.string.verify_email_resend_in, resendCountdown))
                } else {
                    Text(stringResource(R.string.verify_email_resend))
                }
            }
        }
    }
}

/**
 * Connects VerifyEmailContent to VerifyEmailViewModel. Checking, resending and both back paths all
 * go to view model methods, and navigation happens only from the two flag-driven effects.
 */
@Composable
fun VerifyEmailScreen(
    onVerified: () -> Unit,
    onGoBack: () -> Unit,
    viewModel: VerifyEmailViewModel = hiltViewModel(),
) {
    // When isVerified turns true, onVerified runs. Any other change to the flag does nothing.
    LaunchedEffect(viewModel.state.isVerified) {
        if (viewModel.state.isVerified) onVerified()
    }
    // The caller's onGoBack runs only after the view model sets isGoingBack. Because the top bar
    // and the system back button both call viewModel.onGoBack, the view model handles every exit
    // before the screen leaves.
    LaunchedEffect(viewModel.state.isGoingBack) {
        if (viewModel.state.isGoingBack) onGoBack()
    }
    // While this screen is composed, BackHandler intercepts the system back gesture, so back does
    // not pop the screen directly. It goes through the same view model method as the top bar.
    BackHandler(onBack = viewModel::onGoBack)
    VerifyEmailContent(
        email = viewModel.state.email,
        resendCountdown = viewModel.state.resendCountdown,
        onCheckVerification = viewModel::onCheckVerification,
        onResend = viewModel::onResend,
        onGoBack = viewModel::onGoBack,
    )
}

/*
 * The auth screens as the compiled navigation (app.nav.AccountRouteLambda) calls them: the same callbacks in the
 * same order, then a modifier the screens do not take; each screen's view model comes from the host as above.
 * The register screen is AuthScreen there. The callbacks are typed as the compiled actions are (Function0 of Any?).
 */
@Composable
fun LoginScreen(
    onLoggedIn: () -> Any?,
    onVerifyEmail: () -> Any?,
    onBack: () -> Any?,
    onRegister: () -> Any?,
    onForgotPassword: () -> Any?,
    onGoogleSignedIn: () -> Any?,
    modifier: Modifier?,
) = LoginScreen({ onLoggedIn() }, { onVerifyEmail() }, { onBack() }, { onRegister() }, { onForgotPassword() }, { onGoogleSignedIn() })

/**
 * Adapts callbacks that return Any? to RegisterScreen. Each one is wrapped in a Unit lambda that
 * calls it and drops the result, and the order is kept: registered, back, login, signed in, verify
 * email. The view model comes from RegisterScreen's hiltViewModel default.
 */
@Composable
fun AuthScreen(
    onRegistered: () -> Any?,
    onBack: () -> Any?,
    onLogin: () -> Any?,
    onSignedIn: () -> Any?,
    onVerifyEmail: () -> Any?,
    modifier: Modifier?,
) = RegisterScreen({ onRegistered() }, { onBack() }, { onLogin() }, { onSignedIn() }, { onVerifyEmail() })

/**
 * Wraps onBack in a Unit lambda and forwards it to ForgotPasswordScreen, which obtains its view
 * model through its hiltViewModel default.
 */
@Composable
fun ForgotPasswordScreen(onBack: () -> Any?, modifier: Modifier?) = ForgotPasswordScreen({ onBack() })

/**
 * Wraps onVerified and onGoBack in Unit lambdas, in that order, and forwards them to
 * VerifyEmailScreen, whose view model comes from its hiltViewModel default.
 */
@Composable
fun VerifyEmailScreen(onVerified: () -> Any?, onGoBack: () -> Any?, modifier: Modifier?) = VerifyEmailScreen({ onVerified() }, { onGoBack() })
