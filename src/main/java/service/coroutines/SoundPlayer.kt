package service.coroutines

import android.media.AudioAttributes
import android.media.SoundPool

/** Plays the service's short sounds and the looping alarm on one SoundPool. */
open class SoundPlayer {
    var soundPool: SoundPool? = SoundPool.Builder().setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()).build()
    /** Sound id of the call-start sound; 0 until one is loaded. */
    var callStartSound = 0
    private var alarmStream = 0
    private var lastStream = 0

    fun playSound(pool: SoundPool, soundId: Int) {
        lastStream = pool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    /** Stops a playing alarm; the next alarm starts without delay. */
    fun stopAlarmAndResetDelay() {
        if (alarmStream != 0) soundPool?.stop(alarmStream)
        alarmStream = 0
    }

    /** Ends the last sound started. */
    fun finishPlayback() {
        if (lastStream != 0) soundPool?.stop(lastStream)
        lastStream = 0
    }

    /** Stops the ringing of a declined or ended call. */
    fun stop() = finishPlayback()
}
