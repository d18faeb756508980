package app.ui

import db.LoginState
import db.LoginViewModel
import db.RegisterState
import db.RegisterViewModel

/** The sign-in and sign-up states as ShareContinuation's kinds 2 and 3 read them: finished, and whether a new user was made. */
fun LoginViewModel.currentState(): LoginState = getState()

fun RegisterViewModel.currentState(): RegisterState = getState()

/** A sign-in ended: by email, or by Google (for a new user too). */
val LoginState.finished get() = signInCompleted || isNewUser

/** The Google sign-in made a new user. */
val LoginState.firstRun get() = isNewUser

/** The Google sign-up ended. */
val RegisterState.finished get() = googleSignInCompleted

/** The Google sign-up made a new user. */
val RegisterState.firstRun get() = googleIsNewUser
