/*
 * Holds one shared pair: a zero-capacity ByteBuffer with the Long 0.
 */
package app.camera;

import java.nio.ByteBuffer;

import kotlin.Pair;

public abstract class CaptureBufferHolder {
    public static final Pair EMPTY_BUFFER_PAIR = new Pair(ByteBuffer.allocate(0), Long.valueOf(0));
}
