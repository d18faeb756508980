@file:JvmName("LoginScreenKt")

package db

import androidx.compose.runtime.Composable

/** AuthScreens.kt's LoginScreen with its view model given, under the class name compiled callers use. */
@Composable
fun LoginScreen(
    loggedIn: () -> Any?,
    verifyEmail: () -> Any?,
    back: () -> Any?,
    register: () -> Any?,
    forgotPassword: () -> Any?,
    googleSignedIn: () -> Any?,
    loginViewModel: LoginViewModel,
) = LoginScreen(
    onLoggedIn = { loggedIn() },
    onVerifyEmail = { verifyEmail() },
    onBack = { back() },
    onRegister = { register() },
    onForgotPassword = { forgotPassword() },
    onGoogleSignedIn = { googleSignedIn() },
    viewModel = loginViewModel,
)
