package app.format

import android.media.AudioDeviceInfo

/** Formats an audio device for the logs by its type number. */
class DeviceTypeFormatter(private val kind: Int) : (AudioDeviceInfo) -> CharSequence {
    override fun invoke(device: AudioDeviceInfo): CharSequence = device.type.toString()
}
