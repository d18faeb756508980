/*
 * Turns a Bitmap into a frame laid out as VideoEncoder.copyInputBuffer expects: a luma plane, then
 * two quarter-size chroma planes. Since chroma is neutral, the picture arrives grey.
 */
package app.encoder;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

import util.CommonUtils;

public abstract class YuvConverter {
    public static final ConcurrentHashMap cache;
    static {
        ConcurrentHashMap map = new ConcurrentHashMap();
        cache = map;
    }

    /**
     * Converts the bitmap to an I420 buffer: the luma plane is computed from the
     * pixels, both chroma planes are filled with the neutral value 128.
     */
    public static ByteBuffer bitmapToYuv(Bitmap bitmap) {
        // width here holds the pixel count, one luma byte per pixel.
        int width = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[width];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int ySize = bitmap.getWidth() * bitmap.getHeight();
        // Both chroma planes together: at 640×480, 307200 / 4 × 2 = 153600 bytes, 460800 in all.
        int uvSize = ySize / 4 * 2;
        ByteBuffer yuvBuffer = ByteBuffer.allocateDirect(ySize + uvSize);

        for(int i = 0; i < width; ++i) {
            int color = pixels[i];
            int red = color >> 16 & 255;
            int green = color >> 8 & 255;
            color &= 255;
            // BT.601 luma
            int y = CommonUtils.clamp(((red * 66 + green * 129 + color * 25 + 128 >> 8) + 16), 0, 255);
            yuvBuffer.put((byte)y);
        }

        for(int i = 0; i < uvSize; ++i) {
            // (byte)-128 has the bit pattern 0x80, unsigned 128.
            yuvBuffer.put((byte)-128);
        }

        // Rewinds so reads start at 0, as VideoEncoder's slicing requires; the read-only view
        // keeps callers from altering the frame.
        yuvBuffer.rewind();
        ByteBuffer readOnlyBuffer = yuvBuffer.asReadOnlyBuffer();

        readOnlyBuffer.getClass();

        return readOnlyBuffer;
    }
}
