/*
 * Holds one teardown action, chosen by kind, and performs it in run. Each constructor fixes the
 * kind, the target it acts on and a callback object built with this task: kind 0 wraps a
 * ThreadHolder, kind 1 a LocalAudioTrack, and kind 2 a UvcCameraManager. Every branch of run first
 * clears listener and then undoes its own attachment. Checked exceptions, such as those from join,
 * escape unwrapped.
 */
package app.audio;

import app.background.AppWorker;
import app.background.ThreadHolder;

import app.callbacks.SinkCallback;

import app.camera.AudioCaptureDispatcher;
import app.camera.UvcCameraManager;

import app.sink.AudioSampleListener;

import com.twilio.video.LocalAudioTrack;

public final class AudioSinkTask {
    public AudioSampleListener listener;
    public final int kind;
    public final Object target;
    public final Object callback;

    public AudioSinkTask(LocalAudioTrack localAudioTrack) {
        this.kind = 1;
        this.callback = new SinkCallback(this, 28);
        this.target = localAudioTrack;
    }

    public AudioSinkTask(ThreadHolder holder) {
        this.kind = 0;
        // getClass() dereferences holder, so a null holder throws NullPointerException here at
        // construction rather than later in run.
        holder.getClass();
        this.callback = new AudioCaptureDispatcher(this, 2);
        this.target = holder;
    }

    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    this.listener = null;
                    ThreadHolder holder = (ThreadHolder) this.target;
                    Thread thread = (Thread) holder.thread;
                    if (thread != null) {
                        thread.interrupt();
                    }
                    // The field is read again after interrupt; if either read finds null, that
                    // step is skipped.
                    Thread thread2 = (Thread) holder.thread;
                    if (thread2 != null) {
                        // join blocks until the thread ends. If the calling thread is interrupted,
                        // join throws InterruptedException and holder.thread is left set, because
                        // the next line is not reached.
                        thread2.join();
                    }
                    holder.thread = null;
                    return;
                case 1:
                    this.listener = null;
                    ((LocalAudioTrack) this.target).removeSink((SinkCallback) this.callback);
                    return;
                default:
                    this.listener = null;
                    UvcCameraManager uvcCameraManager = (UvcCameraManager) this.target;
                    AudioCaptureDispatcher audioCaptureDispatcher = (AudioCaptureDispatcher) this.callback;
                    AppWorker appWorker = uvcCameraManager.previewSink;
                    // With no previewSink there is nothing to detach, and the method returns
                    // either way.
                    if (appWorker != null) {
                        appWorker.removeAudioListener(audioCaptureDispatcher);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AudioSinkTask(UvcCameraManager uvcCameraManager) {
        this.kind = 2;
        this.target = uvcCameraManager;
        this.callback = new AudioCaptureDispatcher(this, 3);
    }

    // Rethrows any throwable (such as the InterruptedException from join) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
