/*
 * Writes an Android Bitmap to a file or stream in the requested format. saveBitmap opens the file
 * and hands the stream to compressBitmap, which chooses PNG or JPEG by comparing imageType with
 * the ImageType names and otherwise delegates to BitmapWriter.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.glxn.qrgen.core.image.ImageType;

public class BitmapSaver {
    public BitmapSaver() {
    }

    public static boolean saveBitmap(Bitmap image, String imageType, File file) throws IOException {
        FileOutputStream outputStream = null;

        boolean saved;
        try {
            outputStream = new FileOutputStream(file);
            saved = compressBitmap(image, imageType, outputStream);
        } finally {
            // Flush and close run even when compression throws, but only if the stream was
            // actually opened.
            if (outputStream != null) {
                outputStream.flush();
                outputStream.close();
            }

        }

        return saved;
    }

    public static boolean compressBitmap(Bitmap bitmap, String imageType, OutputStream stream) throws IOException {
        if (imageType.equals(ImageType.PNG.toString())) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
        } else {
            return imageType.equals(ImageType.JPG.toString()) ? bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream) : BitmapWriter.writeBitmap(bitmap, stream);
        }
    }
}
