/*
 * Encodes raw I420 frames to H.264 (video/avc). The format asks for the flexible YUV420 colour
 * layout. So instead of writing the codec's byte buffer, copyInputBuffer fetches the input Image
 * and copies the Y, U and V planes into it, adapting to each plane's row and pixel stride. Frames
 * must be exactly width × height × 3/2 bytes, as YuvConverter.bitmapToYuv produces.
 */
package app.encoder;

import android.media.Image;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

import util.CommonUtils;
import io.LoggerHolder;
import logging.Logger;
import errors.ErrorReporter;
import text.StringUtils;

/**
 * A MediaCodec encoder for video
 */
public final class VideoEncoder extends MediaEncoder {
    public final int width;
    public final int height;

    public VideoEncoder(final int width, final int height, final SegmentListener listener) {
        super(createFormat(width, height), listener, "video/avc");
        this.width = width;
        this.height = height;
    }



    private static MediaFormat createFormat(int width, int height) {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.getClass();
        Logger logger = LoggerHolder.logger;
        Object[] noArgs = new Object[0];
        logger.getClass();
        Logger.debug(noArgs);
        // COLOR_FormatYUV420Flexible
        format.setInteger("color-format", 2135033992   );
        // Bitrate is width × height × 6.25 bit/s: 1280×720 gives 921600 × 25 × 0.25 = 5760000.
        format.setInteger("bitrate", (int)(width * height * 25 * 0.25));
        format.setInteger("frame-rate", 30);
        // Asks for a key frame every second, every 30 frames at the requested rate.
        format.setInteger("i-frame-interval", 1);
        return format;
    }

    @Override
    public void copyInputBuffer(final int inputBufferIndex, final ByteBuffer inputBuffer, final ByteBuffer codecIndex) {
        inputBuffer.getClass();
        Image image = this.codec.getInputImage(inputBufferIndex);
        if (image != null) {
            int ySize = this.width * this.height;
            int yuvSize = ySize * 3 / 2;
            // Checks capacity, not remaining: at 640×480, ySize is 307200 and yuvSize 460800. On a
            // mismatch the error is reported and nothing is copied.
            if (inputBuffer.capacity() != yuvSize) {
                ErrorReporter.reportMismatch(StringUtils.buildMessage("Buffer size ", inputBuffer.capacity(), yuvSize, " does not match expected size "));
            } else {
                inputBuffer.limit(ySize);
                ByteBuffer yBuffer = inputBuffer.slice();
                inputBuffer.position(inputBuffer.limit());
                // Each chroma plane is a quarter of luma, 76800 bytes at 640×480, U first, then V.
                int uvSize = ySize / 4;
                inputBuffer.limit(inputBuffer.position() + uvSize);
                ByteBuffer uBuffer = inputBuffer.slice();
                inputBuffer.position(inputBuffer.limit());
                inputBuffer.limit(inputBuffer.position() + uvSize);
                ByteBuffer vBuffer = inputBuffer.slice();
                List planeBuffers = CommonUtils.listOf(new ByteBuffer[]{yBuffer, uBuffer, vBuffer});
                // Needs exactly three planes; otherwise the failure is reported and nothing is
                // copied.
                if (image.getPlanes().length != 3) {
                    ErrorReporter.reportFailure("Failed requirement.");

                } else {
                    int i = 0;

                    for(int planeCount = image.getPlanes().length; i < planeCount; ++i) {
                        Image.Plane plane = image.getPlanes()[i];
                        ByteBuffer planeBuffer = (ByteBuffer)planeBuffers.get(i);
                        // A pixel stride of 1 means a packed plane, copied one row at a time to
                        // honour the row stride.
                        if (plane.getPixelStride() == 1) {
                            int planeWidth = i == 0 ? this.width : this.width / 2;
                            // Rows per plane: 307200 / 640 = 480 for Y, 76800 / 320 = 240 for U
                            // and V.
                            int rows = planeBuffer.remaining() / planeWidth;
                            ByteBuffer targetPlane = plane.getBuffer();
                            int start = targetPlane.position();
                            for (int row = 0; row < rows; ++row) {
                                // Slices start at index 0, so this limit ends the current row; put
                                // copies that row and leaves planeBuffer's position there for the
                                // next one.
                                planeBuffer.limit((row + 1) * planeWidth);
                                // Each row starts rowStride bytes after the previous one, skipping
                                // padding: with rowStride 704, row 2 starts 1408 bytes past start.
                                targetPlane.position(start + row * plane.getRowStride());
                                targetPlane.put(planeBuffer);
                            }
                        } else {
                            // Interleaved planes must have no row padding: width 640 with pixel
                            // stride 2 needs row stride 640. Anything else reports and abandons
                            // the frame, leaving earlier planes already written.
                            if (plane.getRowStride() != this.width / 2 * plane.getPixelStride()) {
                                ErrorReporter.reportFailure("Failed requirement.");

                                return;
                            }

                            // Interleaved chroma: write one byte, then skip to the next pixel
                            while(planeBuffer.hasRemaining()) {
                                plane.getBuffer().put(planeBuffer.get());
                                // Stops at the last sample, since a position beyond limit would
                                // throw; with pixel stride 2 the writes land at 0, 2, 4 and so on.
                                if (plane.getBuffer().position() + plane.getPixelStride() - 1 >= plane.getBuffer().limit()) {
                                    break;
                                }

                                // The position is read back through getBuffer() each time, so this
                                // relies on every call returning the buffer just moved.
                                ByteBuffer targetBuffer = plane.getBuffer();
                                int currentPosition = plane.getBuffer().position();
                                targetBuffer.position(currentPosition + plane.getPixelStride() - 1);
                            }
                        }
                    }

                }
            }
        } else {
            ErrorReporter.reportMissing("No image returned");

        }
    }

}
