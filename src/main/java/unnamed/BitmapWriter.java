/*
 * Encodes an Android Bitmap as an uncompressed 24-bit BMP image and writes it to a stream in one
 * call. writeBitmap sizes a ByteBuffer for the whole file and fills the 54-byte header using
 * intToLeBytes and shortToLeBytes. It then appends the pixel rows and writes the whole array with
 * a single write.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class BitmapWriter {
    public static final int ROW_ALIGNMENT = 4;
    public static final int BYTES_PER_PIXEL = 3;

    /**
     * Returns false without writing when either argument is null. Otherwise it returns true and
     * closes out itself, so callers must not use the stream afterwards.
     */
    public static boolean writeBitmap(Bitmap bmp, OutputStream out) throws IOException {
        long start = System.currentTimeMillis();
        if (bmp == null) {
            return false;
        }
        if (out == null) {
            return false;
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int rowSize = width * 3;
        byte[] padding = null;

        int padCount = 0;
        // Each pixel row is padded to a multiple of 4 bytes with 0xFF bytes; for example width 5
        // gives rowSize 15, and 15 % 4 = 3, so padCount = 1.
        if (rowSize % 4 > 0) {
            padCount = 4 - rowSize % 4;
            padding = new byte[padCount];
            for (int i = 0; i < padCount; i++) {
                padding[i] = -1;
            }
        }

        int length = width * height;
        int[] pixels = new int[length];
        // Width 5 and height 2 give sourceSize (1 + 15) * 2 = 32 and fileSize 54 + 32 = 86, which
        // is exactly what the header and rows below fill.
        int sourceSize = ((padCount > 0 ? padding.length : 0) + rowSize) * height;
        int fileSize = 54 + sourceSize;
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer buffer = ByteBuffer.allocate(fileSize);
        buffer.put((byte) 66);
        buffer.put((byte) 77);
        buffer.put(intToLeBytes(fileSize));
        buffer.put(shortToLeBytes((short) 0));
        buffer.put(shortToLeBytes((short) 0));
        buffer.put(intToLeBytes(54));
        buffer.put(intToLeBytes(40));
        buffer.put(intToLeBytes((padCount > 0 && padding.length == 3 ? 1 : 0) + width));
        buffer.put(intToLeBytes(height));
        buffer.put(shortToLeBytes((short) 1));
        buffer.put(shortToLeBytes((short) 24));
        buffer.put(intToLeBytes(0));
        buffer.put(intToLeBytes(sourceSize));
        buffer.put(intToLeBytes(0));
        buffer.put(intToLeBytes(0));
        buffer.put(intToLeBytes(0));
        buffer.put(intToLeBytes(0));
        // Rows are written bottom-up, each pixel as blue, green, red
        int ptr = (height * width) - width;
        // ptr and length mark the start and end of one row, beginning at the last row and moving
        // up; with width 5 and height 2, it writes pixels 5..9 and then 0..4.
        for (int row = height; row > 0; row--) {
            for (int i3 = ptr; i3 < length; i3++) {
                // The alpha byte of each pixel is not written.
                buffer.put((byte) (pixels[i3] & 255));
                buffer.put((byte) ((pixels[i3] & 65280) >> 8));
                buffer.put((byte) ((16711680 & pixels[i3]) >> 16));
            }
            if (padCount > 0) {
                buffer.put(padding);
            }
            length = ptr;
            ptr -= width;
        }
        out.write(buffer.array());
        out.close();
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis() - start);
        sb.append(" ms");
        return true;
    }

    public static byte[] intToLeBytes(int data) throws IOException {
        // Writes the least significant byte first, as the header fields need; for example 54
        // becomes {54, 0, 0, 0}.
        return new byte[]{(byte) (data & 255), (byte) ((data & '\uff00') >> 8), (byte) ((16711680 & data) >> 16), (byte) ((data & -16777216) >> 24)};
    }

    public static byte[] shortToLeBytes(short data) throws IOException {
        return new byte[]{(byte) (data & 255), (byte) ((data & '\uff00') >> 8)};
    }
}
