/*
 * Wraps one MediaCodec encoder and the EncoderThread that serves it. The constructor creates and
 * configures the codec. start() starts the codec, then the thread, and waits for the thread's
 * handler. encode() pings the handler with message 0 and pushes one raw input buffer. stop()
 * queues end of stream, sends message 1, joins the thread and releases the codec. Subclasses
 * change only how input bytes land in the codec, through copyInputBuffer. A stopped instance holds
 * a released codec and cannot be started again.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

import io.LoggerHolder;
import logging.Logger;

/**
 * Base class for MediaCodec encoders
 */
public abstract class MediaEncoder {
    /**
     * Null until start() runs; encode() and stop() skip their handler messages while it or its
     * handler is null.
     */
    public EncoderThread encoderThread;
    public final SegmentListener listener;
    /**
     * Last value returned by nextTimestamp, in microseconds; -1 lets the first call accept any
     * clock reading.
     */
    public long lastTimestamp;
    public final MediaCodec codec;

    public MediaEncoder(final MediaFormat format, final SegmentListener listener, final String mimeType) {
        try {
            this.listener = listener;
            this.lastTimestamp = -1L;
            MediaCodec encoder = MediaCodec.createEncoderByType(mimeType);
            encoder.getClass();
            // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE; with no surface, input arrives through
            // dequeued input buffers.
            encoder.configure(format, (Surface)null, (MediaCrypto)null, 1);
            this.codec = encoder;
        } catch (Throwable thrown) {
            // createEncoderByType declares IOException; this rethrows it, or any other failure,
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void encode(final long presentationTimeUs, final ByteBuffer data) {
        MediaCodec codec = this.codec;
        data.getClass();
        EncoderThread encoderThread = this.encoderThread;
        if (encoderThread != null) {
            Handler handler = encoderThread.handler;
            if (handler != null) {
                // Pings the encoder thread with message 0 before input is queued; nothing is sent
                // before start() has published the thread.
                handler.sendEmptyMessage(0);
            }
        }

        int inputBufferIndex;
        try {
            // Waits at most 1000 µs for a free input buffer.
            inputBufferIndex = codec.dequeueInputBuffer(1000L);
        } catch (IllegalStateException e) {
            // The codec throws IllegalStateException when it is not running, as before start() or
            // after stop(); the frame is then dropped silently.
            return;
        }

        if (inputBufferIndex >= 0) {
            ByteBuffer codecBuffer = codec.getInputBuffer(inputBufferIndex);
            if (codecBuffer != null) {
                // Offset and size are read before the copy, because copying consumes data and
                // VideoEncoder's copy also moves its limit; a 640×480 frame queues size 460800.
                int position = codecBuffer.position();
                int remaining = data.remaining();
                copyInputBuffer(inputBufferIndex, data, codecBuffer);
                codec.queueInputBuffer(inputBufferIndex, position, remaining, presentationTimeUs, 0);
            }
            return;
        }

        // A negative index means no buffer came free within the timeout; the frame is dropped and
        // only a warning is logged.
        Logger logger = LoggerHolder.logger;
        Object[] noArgs = new Object[0];
        logger.getClass();
        Logger.warn(noArgs);
    }

    /**
     * Default copy for byte-buffer input: moves every remaining byte of inputBuffer into the codec
     * buffer, and throws BufferOverflowException if they don't fit.
     */
    public void copyInputBuffer(final int inputBufferIndex, final ByteBuffer inputBuffer, final ByteBuffer codecIndex) {
        inputBuffer.getClass();
        codecIndex.put(inputBuffer);
    }

    /**
     * Returns the current time in microseconds, never less than
     * the previously returned value.
     */
    public final long nextTimestamp() {
        long timestamp = System.nanoTime() / (long)1000;
        // Clamps backward clock steps: with lastTimestamp 5000 and a reading of 4990 it returns
        // 4990 + 10 = 5000 and keeps 5000; a reading of 5020 is stored and returned.
        return timestamp < this.lastTimestamp ? timestamp + (this.lastTimestamp - timestamp) : (this.lastTimestamp = timestamp);
    }

    /** nextTimestamp under the name the frame sink calls. */
    public final long c() { return nextTimestamp(); }

    /**
     * Synchronized with stop(), so the two never interleave; throws IllegalStateException while an
     * earlier thread is still alive.
     */
    public final synchronized void start() {
        EncoderThread currentThread = this.encoderThread;
        if (currentThread != null && currentThread.isAlive()) {
            throw new IllegalStateException();
        } else {
            // The codec must be running before the thread starts serving it.
            this.codec.start();
            EncoderThread encoderThread = new EncoderThread(this.codec, this.listener);
            encoderThread.start();
            // stop() reaches the thread through its handler: wait until the thread has made it.
            while (encoderThread.handler == null && encoderThread.isAlive()) Thread.yield();
            // Assigned only after the wait, so encode() and stop() see a thread whose handler is
            // set, unless the thread ended first.
            this.encoderThread = encoderThread;
        }
    }

    /**
     * Order: ping 0, queue an empty end-of-stream buffer, ping 0 again, send 1, join, then stop
     * and release the codec.
     */
    public final synchronized void stop() throws InterruptedException {
        MediaCodec codec = this.codec;
        EncoderThread encoderThread = this.encoderThread;

        Handler handler;
        if (encoderThread != null) {
            handler = encoderThread.handler;
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        }

        signalEndOfStream: {
            int inputBufferIndex;
            try {
                inputBufferIndex = codec.dequeueInputBuffer(1000);
            } catch (IllegalStateException dequeueFailure) {
                // If the codec is not running, end of stream and the second ping are skipped, but
                // shutdown goes on.
                break signalEndOfStream;
            }

            if (inputBufferIndex >= 0 && codec.getInputBuffer(inputBufferIndex) != null) {
                // 4 = MediaCodec.BUFFER_FLAG_END_OF_STREAM
                codec.queueInputBuffer(inputBufferIndex, 0, 0, 0, 4);
            }

            encoderThread = this.encoderThread;
            if (encoderThread != null) {
                handler = encoderThread.handler;
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        }

        encoderThread = this.encoderThread;
        if (encoderThread != null) {
            handler = encoderThread.handler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }

        encoderThread = this.encoderThread;
        if (encoderThread != null) {
            // Blocks until run() returns after Looper.loop(); with no thread it falls straight
            // through.
            encoderThread.join();
        }

        try {
            // An IllegalStateException here is ignored so release() still runs.
            codec.stop();
        } catch (IllegalStateException stopFailure) {
        }

        codec.release();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
