package callflow

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.MediaRecorder
import analytics.Analytics.Companion.getInstance
import app.analytics.Analytics
import audiorouting.RoutingEvents

/**
 * Routes the recording's microphone: an audio input that comes or goes is reported to [events]; where the
 * microphone starts, fails or lands on a USB input is reported to [analytics].
 */
class MicRouter(@JvmField val events: RoutingEvents) : AudioDeviceCallback() {
    @JvmField val analytics = getInstance() as Analytics

    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) = report(addedDevices)

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) = report(removedDevices)

    private fun report(devices: Array<out AudioDeviceInfo>) {
        if (devices.any { it.isSource }) events.changed()
    }

    companion object {
        /** The input types of a USB microphone (a USB camera's, say). */
        @JvmField val USB_INPUT_TYPES: Set<Int> =
            setOf(AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_ACCESSORY)

        /** The name of a MediaRecorder audio source. */
        @JvmStatic fun sourceName(source: Int): String = when (source) {
            MediaRecorder.AudioSource.DEFAULT -> "DEFAULT"
            MediaRecorder.AudioSource.MIC -> "MIC"
            MediaRecorder.AudioSource.CAMCORDER -> "CAMCORDER"
            MediaRecorder.AudioSource.VOICE_RECOGNITION -> "VOICE_RECOGNITION"
            MediaRecorder.AudioSource.VOICE_COMMUNICATION -> "VOICE_COMMUNICATION"
            MediaRecorder.AudioSource.UNPROCESSED -> "UNPROCESSED"
            MediaRecorder.AudioSource.VOICE_PERFORMANCE -> "VOICE_PERFORMANCE"
            else -> "SOURCE_$source"
        }

        /** A source as the reports show it: its name and number. */
        @JvmStatic fun describe(source: Int): String = sourceName(source) + "(" + source + ")"
    }
}
