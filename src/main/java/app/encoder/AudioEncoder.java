/*
 * Audio encoder that adds nothing to MediaEncoder; the caller supplies the format and MIME type.
 */
package app.encoder;

import android.media.MediaFormat;

/**
 * A MediaCodec encoder for audio.
 */
public final class AudioEncoder extends MediaEncoder {
    public AudioEncoder(final MediaFormat format, final SegmentListener listener, final String mimeType) { super(format, listener, mimeType); }
}
