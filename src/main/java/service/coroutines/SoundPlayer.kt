package service.coroutines

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.VibrationEffect
import android.os.Vibrator
import app.settings.VibrateMode

/** Plays the service's short sounds and the looping alarm on one SoundPool, and vibrates the phone. */
open class SoundPlayer(private val appContext: Context? = null) {
    var soundPool: SoundPool = SoundPool.Builder().setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()).build()
    /** The pool of the call's short effects (a participant connects or leaves). */
    var effectsPool: SoundPool? = soundPool
    /** Sound ids of the call-start, connect, disconnect and alarm sounds; 0 until one is loaded. */
    var callStartSound = 0
    var connectSound = 0
    var disconnectSound = 0
    var soundId = 0
    /** How the alarm signals and how loud it plays, as the sound settings choose (their defaults until set). */
    var mode = VibrateMode.VIBRATE
    var volume = 1f
    /** True while the alarm loop runs; [streamId] is its stream. */
    var looping = false
    var streamId = 0
    val vibrator: Vibrator by lazy { appContext!!.getSystemService(Vibrator::class.java)!! }
    private var alarmStream = 0
    private var lastStream = 0

    fun playSound(pool: SoundPool, soundId: Int) {
        lastStream = pool.play(soundId, volume, volume, 1, 0, 1f)
    }

    /** Stops a playing alarm; the next alarm starts without delay. */
    fun stopAlarmAndResetDelay() {
        if (alarmStream != 0) soundPool.stop(alarmStream)
        alarmStream = 0
    }

    /** Ends the last sound started. */
    fun finishPlayback() {
        if (lastStream != 0) soundPool.stop(lastStream)
        lastStream = 0
    }

    /** Ends the alarm loop, so that the next idle call starts it again. */
    fun reset() {
        if (streamId != 0) soundPool.stop(streamId)
        streamId = 0
        looping = false
    }

    /** Stops the ringing of a declined or ended call: the last sound, the alarm loop and the vibration. */
    fun stop() {
        finishPlayback()
        if (looping && mode != VibrateMode.MUTE) vibrator.cancel()
        reset()
    }

    companion object {
        /** Vibrates [times] short pulses, unless the sound settings mute the phone. */
        @JvmStatic
        fun vibrate(player: SoundPlayer, times: Int) {
            if (player.mode == VibrateMode.MUTE) return
            // Pauses of 100 ms before pulses of 200 ms, played once.
            player.vibrator.vibrate(VibrationEffect.createWaveform(LongArray(times * 2) { if (it % 2 == 0) 100L else 200L }, -1))
        }
    }
}
