/*
 * Acts as a reusable flow operator that filters, maps or unpacks each value before passing it
 * downstream. A SwitchSuspendLambda is built with the downstream collector and an integer tag.
 * Every call to emit picks its branch from that tag and casts the incoming value to the type that
 * branch expects. It then emits a derived value to next, emits the value unchanged, or drops it.
 * Both constructor values are fixed, so one instance always applies the same rule, and a value of
 * the wrong type for its branch fails with a ClassCastException.
 */
package app.alarm

import com.renlatra.almetor.calls.CallRecord
import com.renlatra.almetor.calls.Connected
import com.renlatra.almetor.calls.Disconnected
import com.renlatra.almetor.calls.IncomingCallState
import com.renlatra.almetor.camera.model.CameraSettings
import com.renlatra.almetor.profile.model.User
import com.twilio.video.Room
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoTrack

import app.camera.ButtonState
import app.camera.CameraUsbDevice
import app.camera.FileResultState
import app.camera.NoFileState
import app.camera.Recording
import app.call2.IncomingCallNotification
import app.flow.CallKeys
import app.profile.ProfileKeys
import app.quality.VideoQuality
import app.result.AuthKeys
import app.setup.VideoTrackFlags

import app.track.AppDispatchers
import app.track.TrackResult
import tracks.TrackPresent

import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Wraps the downstream collector next; tag selects which branch of emit runs for every value, and
 * any tag outside 0 to 28, negatives included, falls through to the last branch.
 */
class SwitchSuspendLambda(
    val next: FlowCollector<Any?>,
    val tag: Int
) : FlowCollector<Any?> {

    /**
     * Each branch either calls next.emit, suspending until downstream has taken the value, or
     * returns without emitting.
     */
    override suspend fun emit(o: Any?) {
        when (tag) {
            0 -> {
                // Passes the call state on only while it is not completed; completed states are
                // swallowed.
                if (!(o as CallState).completed) {
                    next.emit(o)
                }
            }
            1 -> {
                // forward only disconnects carrying Twilio error code 53118
                val error = (o as Disconnected).exception
                // A disconnect whose exception is null is dropped as well.
                if (error != null && error.code == 53118) next.emit(o)
            }
            2 -> {
                // Unlike tag 1, any Disconnected passes whatever its exception; other values are
                // dropped without a cast.
                if (o is Disconnected) {
                    next.emit(o)
                }
            }
            3 -> {
                // Emits the first element, or null when the list is empty, so an empty list never
                // throws here.
                next.emit((o as List<*>).firstOrNull())
            }
            4 -> {
                // Same rule as tag 3.
                next.emit((o as List<*>).firstOrNull())
            }
            5 -> {
                val camera = o as CameraUsbDevice?
                val state = if (camera != null) {
                    // A present camera always reports true first; the second flag needs both
                    // configured and permission, so a configured camera without permission gives
                    // CameraState(true, false).
                    CameraState(true, camera.configured && camera.hasPermission)
                } else {
                    CameraState(false, false)
                }

                next.emit(state)
            }
            6 -> {
                val lazy = o as Lazy<*>?
                val result: TrackResult = if (lazy != null) {
                    // Reading value runs the lazy initializer on first access, inside this
                    // collector, and its result must be a VideoTrack.
                    TrackPresent(
                        lazy.value as VideoTrack
                    )
                } else {
                    // A null input maps to the AppDispatchers object, which serves here as the
                    // TrackResult for no track.
                    AppDispatchers
                }
                next.emit(result)
            }
            7 -> {
                // Emits whatever is stored under the email key, which may be null.
                val mapElementSimple = (o as m5.a_2).c(AuthKeys.EMAIL_KEY)
                next.emit(mapElementSimple)
            }
            8 -> {
                val uhPairs = (o as uh.a_2).b()
                // Builds one pair per iterated entry from its id and status fields; a field that
                // is not a String becomes null in the pair instead of failing the cast.
                val pairs = ArrayList<Pair<String?, String?>>()
                val iterator = uhPairs.b as Iterator<*>
                while (iterator.hasNext()) {
                    val entry = iterator.next() as hi.r_2
                    val ref = (uhPairs.c as uh.a_2).b.a(entry.a.a)
                    val data = hi.n_2.d(entry.b).a
                    val question = uh.a_2(ref.a("id"), hi.n_2.d(data.g(zh.f_2("id")))).c()
                    val status = uh.a_2(ref.a("status"), hi.n_2.d(data.g(zh.f_2("status")))).c()
                    pairs.add(Pair(question as? String, status as? String))
                }

                next.emit(pairs)
            }
            9 -> {
                // Emits only when the record is null, so downstream sees only the absence of a
                // record; non-null records are dropped.
                val mapElementSimple = o as CallRecord?
                if (mapElementSimple == null) {
                    next.emit(o)
                }
            }
            10 -> {
                // Same null-only rule as tag 9, applied to a String.
                val mapElementSimple = o as String?
                if (mapElementSimple == null) {
                    next.emit(o)
                }
            }
            11 -> {
                // Unwraps the call state from an IncomingCallState.
                val mapElementSimple = (o as IncomingCallState).callState
                next.emit(mapElementSimple)
            }
            12 -> {
                // Keeps only Connected values; anything else is dropped without a cast.
                if (o is Connected) {
                    next.emit(o)
                }
            }
            13 -> {
                val state = (o as Connected).room
                val uhPairs = state.localParticipant
                // Skips the room while its local participant is still null.
                if (uhPairs !== null) {
                    next.emit(uhPairs)
                }
            }
            14 -> {
                // A null room emits null rather than being dropped.
                val state = (o as Room?)?.name
                next.emit(state)
            }
            15 -> {
                val getFirst = (o as m5.a_2).c(CallKeys.CALL_ID) as String?
                val callerId = o.c(CallKeys.CALLER_ID) as String?
                val name = o.c(CallKeys.CALLER_NAME) as String?

                val data = if (callerId != null && getFirst != null && name != null) {
                    // A notification is built only when call id, caller id and caller name are all
                    // non-null, otherwise null is emitted; the constructor takes the name before
                    // the caller id.
                    IncomingCallNotification(getFirst, name, callerId)
                } else null

                next.emit(data)
            }
            16 -> {
                // Same null-only rule as tags 9 and 10.
                val mapElementSimple = o as String?
                if (mapElementSimple == null) {
                    next.emit(o)
                }
            }
            17 -> {
                val ref = (o as List<*>).firstOrNull() as CameraUsbDevice?
                val connected = (ref != null)
                // Unlike tag 5, this reads the first camera of a list, so an empty list gives
                // VideoTrackFlags(false, false).
                val controllable = ref?.hasPermission == true && ref.configured

                next.emit(VideoTrackFlags(connected, controllable))
            }
            18 -> {
                // One subtype rethrows the throwable it carries, one forwards its value, three
                // others raise IllegalStateException through error(), and any other subtype throws
                // NoWhenBranchMatchedException.
                val ref = o as i5.e1_2
                when (ref) {
                    is i5.v0 -> {
                        throw ref.b
                    }
                    is i5.d_2 -> {
                        next.emit(ref.b)
                    }
                    is i5.j0_2,
                    is i5.f1_2,
                    is i5.u0_2 -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            19 -> {
                // Emits only the pressed flag of the button state.
                val ref = (o as ButtonState).pressed
                next.emit(ref)
            }
            20 -> {
                val isEnabled: Boolean = o as Boolean
                // Forwards true and drops false; tags 21 and 24 apply the same rule.
                if (isEnabled) {
                    next.emit(o)
                }
            }
            21 -> {
                val isEnabled: Boolean = o as Boolean
                if (isEnabled) {
                    next.emit(o)
                }
            }
            22 -> {
                // Emits the resolution of the settings; tag 26 is identical.
                val resolution = (o as CameraSettings)
                    .resolution

                next.emit(resolution)
            }
            23 -> {
                // Maps each VideoQuality to its matching VideoDimensions constant, and any other
                // value throws; tag 27 repeats this mapping.
                val source = when (o as VideoQuality
                ) {
                    VideoQuality.VGA -> VideoDimensions.VGA_VIDEO_DIMENSIONS
                    VideoQuality.HD_720P -> VideoDimensions.HD_720P_VIDEO_DIMENSIONS
                    VideoQuality.HD_1080P -> VideoDimensions.HD_1080P_VIDEO_DIMENSIONS
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                next.emit(source)
            }
            24 -> {
                val isEnabled: Boolean = o as Boolean
                if (isEnabled) {
                    next.emit(o)
                }
            }
            25 -> {
                // A null file maps to NoFileState, and a non-null file is wrapped in Recording.
                val file = o as File?
                val state: FileResultState = if (file ==  null) NoFileState else Recording(file)

                next.emit(state)
            }
            26 -> {
                val resolution = (o as CameraSettings)
                    .resolution

                next.emit(resolution)
            }
            27 -> {
                val source = when (o as VideoQuality
                ) {
                    VideoQuality.VGA -> VideoDimensions.VGA_VIDEO_DIMENSIONS
                    VideoQuality.HD_720P -> VideoDimensions.HD_720P_VIDEO_DIMENSIONS
                    VideoQuality.HD_1080P -> VideoDimensions.HD_1080P_VIDEO_DIMENSIONS
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                next.emit(source)
            }
            28 -> {
                // A User is built only when both the user id and user name keys are present;
                // otherwise null is emitted.
                val prefs = o as m5.a_2

                // pending (locally edited) values take precedence over the stored ones
                val mappedData = if (prefs.a.containsKey(ProfileKeys.userId) &&
                    prefs.a.containsKey(ProfileKeys.userName)
                ) {
                    // Example: a pending name "Ann" with a stored name "Bo" yields "Ann"; a
                    // pending avatar URL wins even when the remove flag is set, since the flag is
                    // checked only when no pending avatar exists.
                    val localAvatar = prefs.c(ProfileKeys.pendingUserAvatarUrl) as String?
                    val localUserName = prefs.c(ProfileKeys.pendingUserName) as String?
                    val removeAvatar =
                        prefs.c(ProfileKeys.pendingUserAvatarRemove) == true
                    val deletePhone =
                        prefs.c(ProfileKeys.pendingDeleteUserPhoneNumber) == true

                    // requireNotNull throws IllegalArgumentException when a present key maps to
                    // null.
                    val userId = requireNotNull(prefs.c(ProfileKeys.userId)) as String
                    val userName = localUserName
                        ?: requireNotNull(prefs.c(ProfileKeys.userName)) as String
                    val userEmail = prefs.c(ProfileKeys.userEmail) as String?
                    val userAvatar: String? = localAvatar ?: if (!removeAvatar) {
                        prefs.c(ProfileKeys.userAvatarUrl) as String?
                    } else {
                        null
                    }
                    // The delete flag hides the stored phone number; unlike the avatar and name,
                    // there is no pending phone value.
                    val storedPhone = prefs.c(ProfileKeys.userPhoneNumber) as String?
                    val userPhone: String? = if (!deletePhone) storedPhone else null
                    User(userId, userName, userEmail, userAvatar, userPhone)
                } else {
                    null
                }

                next.emit(mappedData)
            }
            else -> {
                // Runs for every tag outside 0 to 28.
                val packedValue = (o as w1.e_2).a

                // both packed dimensions are NaN
                val propsState: ua.g_2? =
                    if (packedValue == 9205357640488583168L) {
                        ua.g_2.c
                    } else {
                        val propCurrent = ka.u_2.b
                        // Both dimensions must be at least 0.5 and NaN fails the comparison; for
                        // example, a width of 0.4 gives null, and nothing is emitted.
                        if (w1.e_2.d(packedValue) >= 0.5f && w1.e_2.b(packedValue) >= 0.5f) {
                            val width = w1.e_2.d(packedValue)
                            // An infinite or NaN width uses the fallback constant instead of a
                            // converted size; height follows the same rule below.
                            val widthDimension: sk.a_2 =
                                if (!width.isInfinite() && !width.isNaN()) {
                                    ua.a_2(sk.a_2.M(w1.e_2.d(packedValue)))
                                } else {
                                    ua.b_2.e
                                }
                            val height = w1.e_2.b(packedValue)
                            val heightDimension: sk.a_2 =
                                if (!height.isInfinite() && !height.isNaN()) {
                                    ua.a_2(sk.a_2.M(w1.e_2.b(packedValue)))
                                } else {
                                    ua.b_2.e
                                }
                            ua.g_2(widthDimension, heightDimension)
                        } else {
                            null
                        }
                    }

                // A null result, from either dimension being below the threshold, emits nothing.
                propsState?.let { next.emit(it) }
            }
        }
    }
}
