package app.camera

import kotlinx.coroutines.flow.MutableStateFlow
import tvi.webrtc.VideoSink

/** A video sink that sets [flag] once a frame arrives. */
@Suppress("UNCHECKED_CAST")
fun FrameFlagSink(flag: MutableStateFlow<Boolean>): VideoSink =
    FrameToSinkAdapter(app.flow.CoroutineScope(flag as MutableStateFlow<Any?>))
