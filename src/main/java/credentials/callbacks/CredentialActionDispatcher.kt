/*
 * A two-argument function object whose kind field picks one of fifteen branches when it is
 * invoked: kinds 0 to 13, plus a fallback for any other value. Each branch casts p1, p2 and the
 * receiver held by i_2 to the types that kind expects, so pairing a kind with the wrong receiver
 * or arguments throws ClassCastException. Kinds 0 to 5 forward their arguments to a single call.
 * Kinds 6 and 7 start or stop handles kept on the receiver when a boolean setting changes value.
 * Kind 8 records and returns a flag. The remaining kinds turn a settings option and a chosen index
 * into calls on the receiver or into work passed to e0_2.B.
 */
package credentials.callbacks

import app.alarm.CallScreenModel

import androidx.lifecycle.s0_2

import b9.u_2

import dk.q_2

import f0.b0_2

import hn.e0_2

import org.familycam.R

import app.alarm.AlarmMode

import app.camera.ui.AudioSettingsViewModel

import app.camera.ui.ChoiceSelectionModel

import app.camera.ui.KeybindingSettingsViewModel

import app.camera.ui.LocationSettingsViewModel

import app.camera.ui.Option
import app.camera.ui.titleRes

import app.camera.ui.OptionSelectionModel

import app.camera.ui.RecordingModes

import app.camera.ui.VideoSettingsViewModel

import app.keys.KeyAction

import kotlin.jvm.internal.i_2

import kotlin.jvm.internal.w_2

import o0.k_2

import qk.l_2

import app.almetor.async.CoroutineTasks as n_2

import x.k0_2

import x.l0_2

/**
 * The constructor takes arity, receiver, owner, name, signature and flags in one order and passes
 * them to i_2 in another order; only kind is read by invoke.
 */
class CredentialActionDispatcher(
    arity: Int,
    receiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int,
    val kind: Int
) : i_2(
    arity, flags, owner,
    receiver, name, signature
), Function2<Any?, Any?, Any> {

    /**
     * Every branch returns from inside the when, so execution reaches the code after it only for
     * kinds outside 0..13.
     */
    override fun invoke(p1: Any?, p2: Any?):Any {

        when (kind){

            // Kinds 0, 4 and 5 run the same call; CredentialResultReceiver picks one of the three
            // from its own kind.
            0 -> return z4.a_2.a(p1 as String?, p2 as String?)

            1 -> {
                val authModel = receiver as CallScreenModel
                val string = p1 as String
                // The result of e0_2.B is discarded, and this kind always returns Unit.
                e0_2.B(
                    s0_2.h(authModel), null, null,
                    a1.i_2(authModel, string, p2 as String?, null, 7), 3
                )
                return Unit
            }

            // Kinds 2 and 3 run the same call.
            2 -> return i6.f_2.k(receiver as u_2, p1 as l_2?, p2 as gk.c_2?)

            3 -> return i6.f_2.k(receiver as u_2, p1 as l_2?, p2 as gk.c_2?)

            4 -> return z4.a_2.a(p1 as String?, p2 as String?)

            5 -> return z4.a_2.a(p1 as String?, p2 as String?)

            6 -> {
                val p3u = receiver as p3.u_2
                val booleanSetting = p1 as v1.y_2
                // Nothing happens unless p3u.y is true and the a() values of p1 and p2 differ, so
                // passing the same value twice has no effect.
                if (p3u.y) {
                    val booleanValue = (p2 as v1.y_2).a()
                    if (booleanValue != booleanSetting.a()) {
                        if (booleanValue) {
                            // w is a holder whose a field is read after o2.l_2.r returns; whatever
                            // b0_2 it then holds has a() called on it and is kept in C, so a later
                            // false value can reach it.
                            val w = w_2()
                            o2.l_2.r(
                                p3u,
                                al.e_2(
                                    14, w,
                                    p3u
                                )
                            )
                            val w2 = w.a as b0_2?
                            w2?.a()
                            p3u.C = w2
                        } else {
                            // Calling b() and then clearing C means a second false value finds
                            // null and does nothing.
                            val b0 = p3u.C
                            if (b0 != null) b0.b()
                            p3u.C = null
                        }
                    }
                }
                return Unit
            }

            7 -> {
                val l0 = receiver as l0_2
                val booleanSetting = p1 as v1.y_2
                if (l0.y) {
                    val booleanValue = (p2 as v1.y_2).a()
                    if (booleanValue != booleanSetting.a()) {
                        // The optional C callback gets the new value before any other state
                        // changes, for both true and false.
                        val function = l0.C
                        function?.invoke(booleanValue)
                        if (booleanValue) {
                            e0_2.B(
                                l0.y0(), null, null,
                                k0_2(0, null, l0), 3
                            )
                            val w = w_2()
                            o2.l_2.r(
                                l0,
                                k_2(18, w, l0)
                            )
                            val handle = w.a as b0_2?
                            handle?.a()
                            l0.E = handle
                            // When the value is true, O0 runs only if F is set and its S0().y is
                            // true; when the value is false, O0 always runs.
                            val d1Var = l0.F
                            if (d1Var != null && d1Var.S0().y) {
                                l0.O0()
                            }
                        } else {
                            val b0 = l0.E
                            b0?.b()
                            l0.E = null
                            l0.O0()
                        }
                        o2.l_2.m(l0)
                        // When B is set, an enabled value passes any previous D, wrapped in
                        // a0.e_2, to N0 and clears it, then installs a new a0.d_2 and keeps it in
                        // D. A disabled value runs only the first step, so D holds at most one
                        // instance.
                        val wrapper = l0.B
                        if (wrapper != null) {
                            val audioFilter = l0.D
                            if (booleanValue) {
                                if (audioFilter != null) {
                                    l0.N0(wrapper, a0.e_2(audioFilter))
                                    l0.D = null
                                }
                                val arCore = a0.d_2()
                                l0.N0(wrapper, arCore)
                                l0.D = arCore
                            } else if (audioFilter != null) {
                                l0.N0(wrapper, a0.e_2(audioFilter))
                                l0.D = null
                            }
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val descriptor = p1 as un.e_2
                val booleanSetting = (p2 as Number).toInt()
                val ynh = receiver as yn.h_2
                var result = false
                // The result is true only when descriptor.i(index) is false and
                // descriptor.h(index).c() is true. For example, if i(3) is false and h(3).c() is
                // true, then ynh.b becomes true and true is returned.
                if (!descriptor.i(booleanSetting) && descriptor.h(booleanSetting).c()) {
                    result = true
                }
                ynh.b = result
                return result
            }

            9 -> {
                (receiver as OptionSelectionModel).select((p1 as Option), (p2 as Number).toInt())
                return Unit
            }

            10 -> {
                val owner = receiver as KeybindingSettingsViewModel
                val index = p1 as Option
                val token = (p2 as Number).toInt()
                val value = index.titleRes
                // The option's titleRes chooses the branch. The app-button title looks the token
                // up through q_2.B0 and does nothing when that gives null; the other three titles
                // pass codes 1, 2 and 3.
                if (value == R.string.keybinding_app_button) {
                    val msg = q_2.B0(token, RecordingModes.modes) as KeyAction?
                    if (msg != null) {
                        e0_2.B(
                            s0_2.h(owner), null, null,
                            app.camera.ui.h_2(
                                owner,
                                msg, null, 0
                            ), 3
                        )
                    }
                } else {
                    // KeyAction.entries[token] throws IndexOutOfBoundsException when the token is
                    // negative or not below the number of entries.
                    val b = KeyAction.entries[token]
                    if (value == R.string.keybinding_single_press) {
                        e0_2.B(s0_2.h(owner), null, null, app.camera.ui.h_2(owner, b, null, 1), 3)
                    } else if (value == R.string.keybinding_double_press) {
                        e0_2.B(s0_2.h(owner), null, null, app.camera.ui.h_2(owner, b, null, 2), 3)
                    } else if (value == R.string.keybinding_hold) {
                        e0_2.B(s0_2.h(owner), null, null, app.camera.ui.h_2(owner, b, null, 3), 3)
                    }
                }
                return Unit
            }

            11 -> {
                (receiver as ChoiceSelectionModel).select((p1 as Option), (p2 as Number).toInt())
                return Unit
            }

            12 -> {
                val secondIndex = p1 as Option
                val setting = (p2 as Number).toInt()
                val list = receiver as VideoSettingsViewModel
                val stringResId = secondIndex.titleRes
                // The resolution title sends code 0 and the low-light title sends code 1; any
                // other option title is ignored.
                if (stringResId == R.string.camera_settings_video_resolution) {
                    e0_2.B(
                        s0_2.h(list), null, null,
                        app.camera.ui.e_2(list, setting, null, 0), 3
                    )
                } else if (stringResId == R.string.camera_settings_video_low_light) {
                    e0_2.B(
                        s0_2.h(list), null, null,
                        app.camera.ui.e_2(list, setting, null, 1), 3
                    )
                }
                return Unit
            }

            13 -> {
                val setting = p1 as Option
                val str = (p2 as Number).toInt()
                val pVar = receiver as LocationSettingsViewModel
                if (setting.titleRes == R.string.settings_location_sharing_title) {
                    // Index 0 maps to ALWAYS and every other index maps to ALARM_ONLY, so index 1
                    // gives ALARM_ONLY.
                    val locationSharingType = if (str == 0) AlarmMode.ALWAYS else AlarmMode.ALARM_ONLY
                    e0_2.B(
                        s0_2.h(pVar), null, null,
                        n_2(pVar, locationSharingType, null, 28), 3
                    )
                }
                return Unit
            }
        }
        // This fallback handles every kind outside 0..13 and acts only on the audio-source option.
        val audioSetting = p1 as Option
        val i = (p2 as Number).toInt()
        val e0Var = receiver as AudioSettingsViewModel
        if (audioSetting.titleRes == R.string.camera_settings_audio_source) {
            e0_2.B(
                s0_2.h(e0Var), null, null,
                db.r_2(e0Var, i, null, 2), 3
            )
        }
        return Unit
    }

}
