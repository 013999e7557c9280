package com.mf.mpos.pub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** QR code images for the terminal screen. */
public class createQRcode {

    /**
     * A square 1-bit image: width pixels a side, rows of (width + 7) / 8 bytes, most significant
     * bit leftmost, 1 for a dark module. width is 0 when no code could be made.
     */
    public static class QrData {
        public int width;
        public byte[] buffer = new byte[0];
    }

    public static QrData createQR(String content) {
        QrData data = new QrData();
        if (content == null || content.isEmpty()) {
            return data;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0);
            int width = matrix.getWidth();
            int rowBytes = (width + 7) / 8;
            byte[] buffer = new byte[rowBytes * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        buffer[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
            data.width = width;
            data.buffer = buffer;
        } catch (WriterException e) {
            data.width = 0;
        }
        return data;
    }
}
