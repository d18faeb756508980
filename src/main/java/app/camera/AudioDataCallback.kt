package app.camera

import com.renlatra.almetor.usbaudio.IAudioCallback
import kotlinx.coroutines.flow.MutableStateFlow

typealias AudioDataCallback = IAudioCallback

/** A callback that sets [flag] once audio arrives (kind 1 of [AudioCaptureDispatcher]). */
@Suppress("UNCHECKED_CAST")
fun AudioDataCallback(flag: MutableStateFlow<Boolean>, kind: Int): AudioDataCallback =
    AudioCaptureDispatcher(app.flow.CoroutineScope(flag as MutableStateFlow<Any?>), kind)

/** A callback that hands captured audio to the Twilio audio device [context] (kind 4). */
fun AudioCaptureDispatcher(context: com.twilio.video.AudioDeviceContext) = AudioCaptureDispatcher(context, 4)
