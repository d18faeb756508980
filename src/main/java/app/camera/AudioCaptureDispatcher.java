/*
 * Receives captured audio buffers from the USB audio callback and routes each one according to
 * classId. A buffer can be fanned out to every callback registered on a worker, signalled as TRUE
 * into a state scope, written to an audio sink listener, or written into the Twilio audio device
 * capture path. target holds the object each variant needs and is cast on every call, so a target
 * of another type fails with ClassCastException.
 */
package app.camera;

import app.audio.AudioSink;
import app.audio.AudioSinkTask;
import app.background.AppWorker;
import app.collections.CollectionUtils;
import app.flow.CoroutineScope;

import com.renlatra.almetor.usbaudio.IAudioCallback;
import com.twilio.video.AudioDevice;
import com.twilio.video.AudioDeviceContext;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioCaptureDispatcher implements IAudioCallback {
    public final int classId;
    public final Object target;

    @Override
    public final void onAudioCaptured(ByteBuffer byteBuffer) {
        switch (this.classId) {
            case 0:
                AppWorker appWorker = (AppWorker) this.target;
                // Iterate over a snapshot so callbacks may be added or removed concurrently
                Iterable<IAudioCallback> snapshot = (List<IAudioCallback>) CollectionUtils.snapshot((CopyOnWriteArrayList) appWorker.second);
                for (IAudioCallback onAudioCaptured : snapshot) {
                    // Each listener gets its own read-only view, so one listener moving the
                    // position or limit does not affect the others or the source buffer.
                    onAudioCaptured.onAudioCaptured(byteBuffer.asReadOnlyBuffer());
                }
                return;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                coroutineScope.getClass();
                // The buffer content is ignored; only the fact that audio arrived is published.
                coroutineScope.emit(null, Boolean.TRUE);
                return;
            case 2:
                AudioSinkTask audioSinkTask = (AudioSinkTask) this.target;
                AudioSink audioSink = audioSinkTask.listener;
                // With no listener attached the sample is dropped; a listener that is not an
                // AudioSinkHandler makes the cast throw.
                if (audioSink != null) {
                    ((AudioSinkHandler) audioSink).writeSample(byteBuffer);
                }
                return;
            case 3:
                AudioSinkTask audioSinkTask2 = (AudioSinkTask) this.target;
                AudioSink audioSink2 = audioSinkTask2.listener;
                if (audioSink2 != null) {
                    ((AudioSinkHandler) audioSink2).writeSample(byteBuffer);
                }
                return;
            default:
                // Every classId outside 0 to 3 lands here.
                AudioDeviceContext audioDeviceContext = (AudioDeviceContext) this.target;
                AudioDevice.audioDeviceWriteCaptureData(audioDeviceContext, byteBuffer);
        }
    }

    public AudioCaptureDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
