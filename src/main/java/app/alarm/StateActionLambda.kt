/*
 * Runs one of twenty-seven single-value coroutine bodies chosen by variant: logging connection,
 * call, screen or call-record values, passing profile, auth or call keys to the d method of an
 * m5.a_2 value, switching the video track a participant publishes, reporting a remote-config fetch
 * error, and testing or editing a flow value. invoke builds a fresh instance through create,
 * stores the value in argument and runs invokeSuspend on it straight away. Bodies that compute a
 * value return it, and the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.alarm

import android.util.Log
import androidx.compose.runtime.Recomposer
import app.camera.FileResultDefaults
import app.flow.CallKeys
import app.log.LoggerHolder
import app.profile.ProfileKeys
import app.result.AuthKeys
import com.renlatra.almetor.calls.CallDestination
import com.renlatra.almetor.calls.CallRecord
import com.renlatra.almetor.camera.model.CameraSettings
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.SharingCommand

/**
 * Coroutine lambdas taking one value: they log state changes, edit preferences,
 * switch the published video track or test flow values. [variant] picks the body.
 */
internal class StateActionLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Set by create on the fresh instance before invokeSuspend reads it; it stays null on the
     * instance callers hold.
     */
    private var argument: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Variants past the last body fall back to it
        val lambda = StateActionLambda(2, completion as Continuation<Any?>, if (variant in 0..25) variant else 26)
        lambda.argument = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Each call runs on a new instance, so repeated calls never overwrite one another's
        // argument.
        val lambda = create(p1, p2) as StateActionLambda
        // This checks the holder's own variant, not the clamped one. With variant 30, create
        // builds variant 26 and the SharingCommand test runs. Since 30 matches no listed case, the
        // else branch returns that Boolean.
        return when (variant) {
            // These variants hand back the body's result: a Boolean test, the b.a value or an
            // edited CameraSettings.
            4, 7, 8, 11, 12, 17, 18, 19, 20 -> lambda.invokeSuspend(Result.success<Any?>(Unit))
            in 0..25 -> {
                // The other known variants drop the body's result and report Unit.
                lambda.invokeSuspend(Result.success<Any?>(Unit))
                Unit
            }
            else -> lambda.invokeSuspend(Result.success<Any?>(Unit))
        }
    }

    /**
     * No body calls a suspend function, so the work finishes in one pass. Through invoke, result
     * is always success(Unit), so getOrThrow only throws if a caller resumes with a failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // Logging bodies accept a null argument, which Objects.toString turns into "null".
                val connectionState = argument as ConnectionState?
                result.getOrThrow()
                Objects.toString(connectionState)
                LoggerHolder.logger.log()
                return unit
            }
            1 -> {
                val callState = argument as CallState?
                result.getOrThrow()
                Objects.toString(callState)
                LoggerHolder.logger.log()
                return unit
            }
            2 -> {
                val callState = argument as CallState?
                result.getOrThrow()
                Objects.toString(callState)
                LoggerHolder.logger.log()
                return unit
            }
            3 -> {
                val homeScreenState = argument as HomeScreenState?
                result.getOrThrow()
                Objects.toString(homeScreenState)
                LoggerHolder.logger.log()
                return unit
            }
            4 -> {
                result.getOrThrow()
                // True only once the Recomposer has reached ShutDown; a null state gives false.
                return (argument as Recomposer.State?) == Recomposer.State.ShutDown
            }
            5 -> {
                // A null argument or one of another type makes this cast throw before d is
                // reached.
                val preferences = argument as m5.a_2
                result.getOrThrow()
                preferences.d(CallKeys.CALL_ID)
                return unit
            }
            6 -> {
                result.getOrThrow()
                LoggerHolder.logger.log()
                return unit
            }
            7 -> {
                val user = argument as ch.m_2
                result.getOrThrow()
                // The argument must be a dh.e_2 as well as a ch.m_2, or the second cast throws;
                // variants 8, 11 and 12 repeat this shape.
                return (user as dh.e_2).b.a
            }
            8 -> {
                val user = argument as ch.m_2
                result.getOrThrow()
                return (user as dh.e_2).b.a
            }
            9 -> {
                val callRecord = argument as CallRecord?
                result.getOrThrow()
                Objects.toString(callRecord)
                LoggerHolder.logger.log()
                return unit
            }
            10 -> {
                val callRecord = argument as CallRecord?
                result.getOrThrow()
                Objects.toString(callRecord)
                LoggerHolder.logger.log()
                return unit
            }
            11 -> {
                val user = argument as ch.m_2
                result.getOrThrow()
                return (user as dh.e_2).b.a
            }
            12 -> {
                val user = argument as ch.m_2
                result.getOrThrow()
                return (user as dh.e_2).b.a
            }
            13 -> {
                val callDestination = argument as CallDestination?
                result.getOrThrow()
                Objects.toString(callDestination)
                LoggerHolder.logger.log()
                return unit
            }
            14 -> {
                // Expects a pair of a participant and a nullable track.
                val participantAndTrack = argument as Pair<*, *>
                result.getOrThrow()
                LoggerHolder.logger.log()
                val participant = participantAndTrack.first as LocalParticipant
                val track = participantAndTrack.second as LocalVideoTrack?
                // The track is already published: nothing to switch
                if (participant.localVideoTracks.any { it.localVideoTrack == track }) {
                    return unit
                }
                // Every published local video track is disabled before the new one goes out, so
                // the old tracks stop sending video.
                participant.localVideoTracks.forEach { publication ->
                    publication.localVideoTrack.enable(false)
                }
                if (track != null) {
                    // A null track skips publishing, so this case only turns the published video
                    // off.
                    participant.publishTrack(track)
                }
                return unit
            }
            15 -> {
                val preferences = argument as m5.a_2
                result.getOrThrow()
                preferences.d(AuthKeys.EMAIL_KEY)
                return unit
            }
            16 -> {
                result.getOrThrow()
                // A null message prints as "null" in the template.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: ${argument as String?}")
                return unit
            }
            17 -> {
                result.getOrThrow()
                // True for any value that is not an i5.j0_2, including null, since an is-check on
                // null is false.
                return argument !is i5.j0_2
            }
            18 -> {
                val settings = argument as CameraSettings
                result.getOrThrow()
                // The copy keeps every other setting and clears failedAudioTest; variant 19 sets
                // it instead.
                return settings.copy(failedAudioTest = false)
            }
            19 -> {
                val settings = argument as CameraSettings
                result.getOrThrow()
                return settings.copy(failedAudioTest = true)
            }
            20 -> {
                val pair = argument as Pair<*, *>?
                result.getOrThrow()
                // Compared by equals, so any pair equal to EMPTY_PAIR counts as empty, even a
                // different object.
                return pair != FileResultDefaults.EMPTY_PAIR
            }
            21 -> {
                val preferences = argument as m5.a_2
                result.getOrThrow()
                // Passes nine profile keys in turn, covering stored and pending fields; variants
                // 22 to 25 each pass one pending key.
                preferences.d(ProfileKeys.userName)
                preferences.d(ProfileKeys.userId)
                preferences.d(ProfileKeys.userAvatarUrl)
                preferences.d(ProfileKeys.userEmail)
                preferences.d(ProfileKeys.pendingUserAvatarUrl)
                preferences.d(ProfileKeys.pendingUserAvatarRemove)
                preferences.d(ProfileKeys.pendingDeleteUserPhoneNumber)
                preferences.d(ProfileKeys.pendingUserName)
                preferences.d(ProfileKeys.userPhoneNumber)
                return unit
            }
            22 -> {
                val preferences = argument as m5.a_2
                result.getOrThrow()
                preferences.d(ProfileKeys.pendingUserName)
                return unit
            }
            23 -> {
                val preferences = argument as m5.a_2
                result.getOrThrow()
                preferences.d(ProfileKeys.pendingUserAvatarRemove)
                return unit
            }
            24 -> {
                val preferences = argument as m5.a_2
                result.getOrThrow()
                preferences.d(ProfileKeys.pendingDeleteUserPhoneNumber)
                return unit
            }
            25 -> {
                val preferences = argument as m5.a_2
                result.getOrThrow()
                preferences.d(ProfileKeys.pendingUserAvatarUrl)
                return unit
            }
            else -> {
                result.getOrThrow()
                // Fallback body: true for every command other than START, null included.
                return (argument as SharingCommand?) != SharingCommand.START
            }
        }
    }
}
