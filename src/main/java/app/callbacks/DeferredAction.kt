package app.callbacks

import android.media.AudioDeviceInfo
import android.util.Log
import app.encoder.SegmentRecorder
import app.format.DeviceTypeFormatter

/** Work run after the fact on a recording's parts; [kind] 24 reports unusable mic inputs, 25 releases a finished recorder. */
class DeferredAction(private val target: Any?, private val kind: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (kind) {
            24 -> Log.e("AudioCapture", "No usable device mic input, inputs: " +
                (target as List<AudioDeviceInfo>).joinToString(transform = DeviceTypeFormatter(25)))
            else -> (target as SegmentRecorder).let { it.released = true; it.listener.release() }
        }
    }
}
