package audio

import android.media.AudioManager
import app.audio2.AndroidAudioDevice

/** The app's Twilio audio device, built from the system AudioManager. */
class AudioDeviceManager(audioManager: AudioManager) : AndroidAudioDevice(audioManager)
