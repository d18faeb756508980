package com.renlatra.almetor.usbaudio

import java.nio.ByteBuffer

/** Receives each buffer of audio captured from the USB camera or the microphone. */
fun interface IAudioCallback {
    fun onAudioCaptured(buffer: ByteBuffer)
}
