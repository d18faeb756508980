package app.recording

import android.os.VibrationEffect
import app.camera.Recording
import app.flow.MappedFlow
import app.history.EntryKind
import app.history.RecordingEntry
import app.settings.VibrateMode
import service.coroutines.SoundPlayer
import app.util.LoggerHolder
import app.util.ValuePair
import com.renlatra.almetor.calls.CallEvent
import com.renlatra.almetor.calls.CallState
import com.renlatra.almetor.calls.IdleCallEvent
import com.renlatra.almetor.calls.ParticipantConnected
import com.renlatra.almetor.calls.ParticipantDisconnected
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Each kind expects its own value type (0 ValuePair, 1 Pair, 2 CallState, 3 CallEvent); a
 * mismatched value throws ClassCastException.
 */
class RecordingCollector(
    private val owner: RecordingState,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val pair = value as ValuePair<*>
                val previous = pair.previous
                val current = pair.current
                LoggerHolder.logger.log("$previous $current")
                // The file recorded before is no longer the current one
                if (previous is Recording) {
                    val file = previous.path
                    // Awaits only when the path changed, including when the current state is no
                    // longer a Recording.
                    if (file != (current as? Recording)?.path) {
                        owner.backgroundRecorder.awaitRecording(file.name)
                    }
                }
            }
            1 -> startRecording(value as Pair<ValuePair<*>, String?>)
            2 -> {
                val state = value as CallState
                val p = owner.soundPlayer
                if (state is ParticipantConnected) {
                    // Stops any running sound before the connect sound plays.
                    p.stop()
                    p.playSound(p.effectsPool!!, p.connectSound)
                    p.reset()
                } else if (state is ParticipantDisconnected) {
                    p.playSound(p.effectsPool!!, p.disconnectSound)
                    SoundPlayer.vibrate(p, 3)
                }
            }
            3 -> {
                if ((value as CallEvent?) === IdleCallEvent) {
                    val p = owner.soundPlayer
                    // The looping flag keeps repeated idle events from starting a second loop.
                    if (!p.looping) {
                        p.looping = true
                        when (p.mode) {
                            // SoundPool loop -1 repeats until stopped; the streamId is kept so it
                            // can be stopped later.
                            VibrateMode.SOUND -> p.streamId =
                                p.soundPool.play(p.soundId, p.volume, p.volume, 1, -1, 1f)
                            else -> {}
                        }
                        if (p.mode != VibrateMode.MUTE) {
                            // Cancels any running vibration before starting the pattern.
                            p.vibrator.cancel()
                            // 400 ms at default amplitude, 400 ms off, repeating from index 0
                            // until cancelled.
                            p.vibrator.vibrate(
                                VibrationEffect.createWaveform(longArrayOf(400, 400), intArrayOf(-1, 0), 0)
                            )
                        }
                    }
                }
            }
            else -> owner.soundPlayer.stop()
        }
    }

    private suspend fun startRecording(arg: Pair<ValuePair<*>, String?>) {
        val (flags, tag) = arg
        val prev = flags.previous
        val cur = flags.current
        if (cur !is Recording) return
        // The entry is stored once per new path; a repeat of the same path only reaches the tag
        // check.
        if ((prev as? Recording)?.path != cur.path) {
            // Suspends until the user flow emits; a null user leaves the phone number null.
            val user = MappedFlow(owner.userRepository.source.observeUser(), 12).first()
            val file = cur.path
            val entry = RecordingEntry(
                file.name,
                EntryKind.RECORDING,
                ZonedDateTime.now(),
                ZonedDateTime.now(),
                file,
                null,
                user?.phoneNumber,
                null
            )
            LoggerHolder.logger.log(entry.toString())
            owner.backgroundRecorder.storage.recordingDao.insert(entry)
        }
        // A null tag stores the entry but starts no recording.
        if (tag != null) {
            owner.backgroundRecorder.startRecording(cur.path.name, tag)
        }
    }
}
