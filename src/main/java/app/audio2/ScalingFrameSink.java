/*
 * Forwards every camera frame to a CapturerObserver. While the handler in the capturer's lock
 * field is started and has an output recorder, it also sends that handler a packed copy of the
 * frame. The copy is scaled to sampleRate by channels when both are positive and differ from the
 * frame size, then converted to I420 and packed into one direct buffer. It is offered together
 * with a timestamp from the recorder's video encoder. The handler's running flag and
 * lastSampleTime are updated for each frame seen while it is started, whether or not a recorder
 * exists.
 */
package app.audio2;

import android.os.SystemClock;

import app.camera.AudioSinkHandler;
import app.encoder.SegmentRecorder;

import java.nio.ByteBuffer;

import kotlin.Pair;

import tvi.webrtc.CapturerObserver;
import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSink;

public final class ScalingFrameSink implements VideoSink {
    public final SurfaceCapturer source;
    public final CapturerObserver observer;

    public ScalingFrameSink(SurfaceCapturer source, CapturerObserver observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final void onFrame(VideoFrame frame) {
        SurfaceCapturer capturer = source;
        CapturerObserver capturerObserver = observer;
        FrameHandler frameHandler = capturer.lock;
        // The lock object is cast without a check, so a capturer whose lock is any other
        // FrameHandler fails here with ClassCastException.
        AudioSinkHandler handler = (AudioSinkHandler) frameHandler;
        if (handler.started.get()) {
            handler.running = true;
            handler.lastSampleTime = SystemClock.elapsedRealtime();
            SegmentRecorder recorder = handler.outputChannel;
            if (recorder != null) {
                long now = recorder.videoEncoder.c();
                Object sampleData = null;
                // started is read again, so a stop that lands after the first check still skips
                // the conversion and the send.
                if (handler.started.get()) {
                    VideoFrame.Buffer original = frame.getBuffer();
                    VideoFrame.Buffer assigned = null;
                    if (handler.sampleRate > 0 && handler.channels > 0) {
                        // Here sampleRate and channels act as the target width and height. For
                        // example, a 1280x720 frame with values 640 and 360 is scaled, while a
                        // 640x360 frame is used as is.
                        if (original.getWidth() != handler.sampleRate || original.getHeight() != handler.channels) {
                            assigned = original.cropAndScale(0,
                                    0,
                                    original.getWidth(),
                                    original.getHeight(),
                                    handler.sampleRate,
                                    handler.channels);

                        }
                    }

                    VideoFrame.I420Buffer i420 = (assigned != null ? assigned : original).toI420();
                    if (i420 == null) {
                        a4.e_2.o("Required value was null.");
                        // Returning here also skips onFrameCaptured, so the observer never
                        // receives this frame.
                        return;
                    }

                    ByteBuffer dataY = i420.getDataY();
                    ByteBuffer dataU = i420.getDataU();
                    ByteBuffer dataV = i420.getDataV();
                    int capacity = dataY.capacity();
                    int halfCapacity = dataY.capacity() / 2;
                    // Y plane followed by the first half-stride of every U and V row.
                    ByteBuffer packed = ByteBuffer.allocateDirect(capacity + halfCapacity);
                    packed.clear();
                    dataY.rewind();
                    dataU.rewind();
                    dataV.rewind();
                    packed.put(dataY);

                    while (dataU.hasRemaining()) {
                        int position = dataU.position();
                        // Limiting the buffer to half a stride makes put copy exactly that many
                        // bytes. The limit is then restored and the other half of the row is
                        // stepped over: with strideU 8, bytes 0-3 are copied, 4-7 skipped and 8-11
                        // copied.
                        dataU.limit(position + i420.getStrideU() / 2);
                        packed.put(dataU);
                        dataU.limit(dataU.capacity());
                        if (dataU.remaining() < i420.getStrideU() / 2) {
                            break;
                        }

                        position = dataU.position();
                        dataU.position(position + i420.getStrideU() / 2);
                    }

                    while (dataV.hasRemaining()) {
                        int position = dataV.position();
                        dataV.limit(position + i420.getStrideV() / 2);
                        packed.put(dataV);
                        dataV.limit(dataV.capacity());
                        if (dataV.remaining() < i420.getStrideV() / 2) {
                            break;
                        }

                        position = dataV.position();
                        dataV.position(position + i420.getStrideV() / 2);
                    }

                    packed.rewind();
                    // Both buffers can be released here because put has already copied their plane
                    // bytes into packed.
                    i420.release();
                    if (assigned != null) {
                        assigned.release();
                    }

                    sampleData = packed;
                }

                if (sampleData != null) {
                    // A false result from g means the pair was not taken, but the frame is still
                    // forwarded to the observer below.
                    if (!handler.sampleChannel.g(new Pair(sampleData, now))) {
                        kg.f_2.u(new Object[0]);
                    }
                }
            }
        }

        capturerObserver.onFrameCaptured(frame);
    }
}
