package callflow

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import audiorouting.RoutingEvents

/** Routes the recording's microphone: an audio input that comes or goes is reported to [events]. */
class MicRouter(@JvmField val events: RoutingEvents) : AudioDeviceCallback() {
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) = report(addedDevices)

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) = report(removedDevices)

    private fun report(devices: Array<out AudioDeviceInfo>) {
        if (devices.any { it.isSource }) events.changed()
    }
}
