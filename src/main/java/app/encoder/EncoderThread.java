/*
 * Runs an encoder's worker on its own Looper thread. run() builds an EncoderHandler for this
 * thread and publishes it in the volatile handler field. MediaEncoder.start waits for that field,
 * and encode and stop post their messages through it. The handler receives this thread, so it can
 * reach the codec, listener, reusable BufferInfo and outputIndex. The field is cleared once the
 * loop ends.
 */
package app.encoder;

import android.media.MediaCodec;
import android.os.Looper;

import logging.Logger;
import io.LoggerHolder;
import errors.ErrorReporter;
import handler.EncoderHandler;

public final class EncoderThread extends Thread {
    public volatile EncoderHandler handler;
    public final MediaCodec codec;
    public final SegmentListener listener;
    public final MediaCodec.BufferInfo bufferInfo;
    public int outputIndex;

    public EncoderThread(MediaCodec codec, SegmentListener listener) {
        super("EncoderThread");
        codec.getClass();
        this.codec = codec;
        this.listener = listener;
        this.bufferInfo = new MediaCodec.BufferInfo();
        // -1 is below every valid MediaCodec buffer index.
        this.outputIndex = -1;
    }

    @Override
    public final void run() {
        Looper.prepare();
        Looper looper = Looper.myLooper();
        if (looper != null) {
            this.handler = new EncoderHandler(this, looper);
            Logger logger = LoggerHolder.logger;
            Object[] startArgs = new Object[0];
            logger.getClass();

            Logger.debug(startArgs);
            Looper.loop();
            Object[] stopArgs = new Object[0];
            Logger.debug(stopArgs);
            this.handler = null;
        } else {
            ErrorReporter.reportFailure("Required value was null.");

        }
    }

}
