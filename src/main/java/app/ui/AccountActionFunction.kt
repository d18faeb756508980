/*
 * Runs one of 29 actions picked by actionId against the stored receiver. Each action first casts
 * the receiver to the type it expects, so a receiver of the wrong type throws ClassCastException.
 * Most actions either set a flag or state value on a view model, or start a coroutine in that
 * model's viewModelScope, and then return Unit. Actions 23 to 27 instead return a computed value.
 * The class keeps no state of its own beyond its constructor arguments.
 */
package app.ui

import alert.AlertStyle
import app.alarm.AlarmCallCoroutine
import app.alarm.CallScreenModel
import app.alarm.value
import app.nav.DeactivatedAlarm
import app.player.ui.LoadRecordingJob
import app.player.ui.RecordingsViewModel
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import calls.CallScreenCoroutine
import db.ForgotPasswordViewModel
import db.LoginViewModel
import db.RegisterViewModel
import db.VerifyEmailTask
import db.VerifyEmailViewModel
import invite.InviteViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import org.familycam.R
import progress.setLoading

// Bound function reference; actionId selects which member of the receiver runs.
open class AccountActionFunction(
    arity: Int,
    receiver: kotlin.Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: kotlin.Int,
    val actionId: kotlin.Int,
) : kotlin.jvm.internal.i_2(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature,
), () -> kotlin.Any? {
    /**
     * The return type is Any? because branches return Unit, Boolean, or whatever the receiver's
     * call yields.
     */
    override fun invoke(): kotlin.Any? {
        when (actionId) {
            0 -> {
                with((receiver as DeepLinkViewModel)) {
                    // Starts DeepLinkCoroutine with 2 as its last argument; action 3 starts the
                    // same coroutine with 1.
                    viewModelScope.launch(block = DeepLinkCoroutine(this, null, 2))
                }
                return Unit
            }

            1 -> {
                (receiver as DeepLinkViewModel).isLoading.value = false
                return Unit
            }

            2 -> {
                // Clears both the loading and saving flags before anything else, even when no
                // coroutine is started afterward.
                val target = receiver as DeepLinkViewModel
                // The phone-number coroutine starts only when the cast value is non-null and its
                // edits carry a formatted phone number; otherwise nothing else happens.
                target.run {
                    isLoading.value = false
                    isSaving.value = false

                    (dk.q_2.A0(contactsFlow.source.values()) as AccountDetailsState?)?.edits?.formattedPhoneNumber
                        ?.let { phoneNumber ->
                            viewModelScope.launch(block = PhoneNumberCoroutine(this, phoneNumber, null, 1))
                        }
                }
                return Unit
            }

            3 -> {
                with((receiver as DeepLinkViewModel)) {
                    // The online check comes first, so when offline the user sees an error alert
                    // and no coroutine is started.
                    if (!appSettings.connectivity.isOnline.value) {
                        messenger.show(
                            R.string.alert_no_internet_connection,
                            AlertStyle.ERROR,
                        )
                    } else {
                        viewModelScope.launch(block = DeepLinkCoroutine(this, null, 1))
                    }
                }
                return Unit
            }

            // Actions 4 and 5 do the same thing: both clear the selected contact.
            4 -> {
                (receiver as DeepLinkViewModel).selectedContact.value = null
                return Unit
            }

            5 -> {
                (receiver as DeepLinkViewModel).selectedContact.value = null
                return Unit
            }

            6 -> {
                with((receiver as CallScreenModel)) {
                    viewModelScope.launch(block = CallScreenCoroutine(2, null, this))
                }
                return Unit
            }

            // Actions 7 and 8 do the same thing: both clear the pending start-alarm state.
            7 -> {
                (receiver as CallScreenModel)._startAlarmWithPhoneCallState.value = null
                return Unit
            }

            8 -> {
                (receiver as CallScreenModel)._startAlarmWithPhoneCallState.value = null
                return Unit
            }

            9 -> {
                with((receiver as CallScreenModel)) {
                    // This call runs synchronously, before AlarmCallCoroutine is launched.
                    io.a_2.a.g()
                    viewModelScope.launch(block = AlarmCallCoroutine(2, this, null))
                }
                return Unit
            }

            10 -> {
                with((receiver as CallScreenModel)) {
                    // The log is cleared before the navigation event is posted.
                    activityLog.clear()
                    preferences.state.value = NavigationEvent(DeactivatedAlarm.INSTANCE)
                }
                return Unit
            }

            11 -> {
                (receiver as CallScreenModel).loadingFlag.value = false
                return Unit
            }

            12 -> {
                (receiver as b9.u_2).run {
                    // Steps run in order: cancel a, call g(), then close e's g and h. h is skipped
                    // when null, but a null g fails its non-null cast.
                    a.cancel()
                    g()
                    e.run {
                        (g as d9.b_2).close()
                        (h as l9.b_2?)?.close()
                    }
                }
                return Unit
            }

            13 -> {
                with((receiver as ForgotPasswordViewModel)) {
                    // An invalid email does nothing at all: loading is not set and no message is
                    // shown.
                    if (currentState.isValidEmail) {
                        // Loading is set synchronously, so the indicator shows before the launched
                        // coroutine runs.
                        setLoading(this, true)
                        viewModelScope.launch(block = ViewModelCoroutine(8, null, this))
                    }
                }
                return Unit
            }

            14 -> {
                with((receiver as LoginViewModel)) {
                    togglePasswordVisibility() // the login model's own name for the step
                }
                return Unit
            }

            15 -> {
                with((receiver as LoginViewModel)) {
                    // Both checks must pass. For example, a password of "   " is blank, so the
                    // action does nothing.
                    if (currentState.isValidEmail) {
                        if (currentState.password.isNotBlank()) {
                            setLoading(this, true)
                            viewModelScope.launch(block = ViewModelCoroutine(9, null, this))
                        }
                    }
                }
                return Unit
            }

            16 -> {
                with((receiver as RegisterViewModel)) {
                    // Flips visibility by copying the state with the negated flag.
                    setState(currentState.copy(isPasswordVisible = !currentState.isPasswordVisible))
                }
                return Unit
            }

            17 -> {
                with((receiver as RegisterViewModel)) {
                    val current = currentState
                    // For example, the password "abc12" has length 5 and is rejected, while
                    // "abc123" passes; spaces count toward the length.
                    if (current.name.isNotBlank() && current.isValidEmail && current.password.length >= 6) {
                        setLoading(this, true)
                        viewModelScope.launch(block = ViewModelCoroutine(10, null, this))
                    }
                }
                return Unit
            }

            // Actions 18 to 21 each set loading and then launch VerifyEmailTask with last argument
            // 1, 0, 2 and 1. Actions 18 and 21 are identical.
            18 -> {
                with((receiver as VerifyEmailViewModel)) {
                    setLoading(this, true)
                    viewModelScope.launch(block = VerifyEmailTask(this, null, 1))
                }
                return Unit
            }

            19 -> {
                with((receiver as VerifyEmailViewModel)) {
                    setLoading(this, true)
                    viewModelScope.launch(block = VerifyEmailTask(this, null, 0))
                }
                return Unit
            }

            20 -> {
                with((receiver as VerifyEmailViewModel)) {
                    setLoading(this, true)
                    viewModelScope.launch(block = VerifyEmailTask(this, null, 2))
                }
                return Unit
            }

            21 -> {
                with((receiver as VerifyEmailViewModel)) {
                    setLoading(this, true)
                    viewModelScope.launch(block = VerifyEmailTask(this, null, 1))
                }
                return Unit
            }

            22 -> {
                with((receiver as InviteViewModel)) {
                    viewModelScope.launch(block = ViewModelCoroutine(15, null, this))
                }
                return Unit
            }

            23 -> {
                return (receiver as lh.c_2)
                    .run {
                        // Checks the calling thread's name, not the receiver, which is only cast.
                        // Returns true only when the name begins with this prefix.
                        Thread.currentThread().name.startsWith("Firebase Background Thread #")
                    }
            }

            24 -> {
                return (receiver as lh.c_2)
                    .run {
                        Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
                    }
            }

            25 -> {
                return (receiver as lh.c_2)
                    .run {
                        // True on any thread other than the main looper's thread.
                        !Looper.getMainLooper().isCurrentThread
                    }
            }

            26 -> {
                // Returns the receiver's L() result unchanged.
                return (receiver as q0.d_2).L()
            }

            27 -> {
                return (receiver as View)
                    .run {
                        // On API 30 and above, b4.a_2.j runs first. The branch then returns the
                        // let result, or null when the view has no content capture session.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) b4.a_2.j(this)
                        contentCaptureSession?.let { session ->
                            p.a_2(14, session, this)
                        }
                    }
            }

            28 -> {
                (receiver as RecordingsViewModel).errorMessage.value = null
                return Unit
            }

            else -> {
                // Every actionId outside 0 to 28, negative values included, reaches this branch.
                with((receiver as RecordingsViewModel)) {
                    viewModelScope.launch(block = LoadRecordingJob(this, null, 1))
                }
                return Unit
            }
        }
    }
}
