package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import net.glxn.qrgen.core.exception.QRGenerationException;
import net.glxn.qrgen.core.image.ImageType;

/**
 * Base QR code generator; subclasses write the image and create the files.
 */
public abstract class QrCodeGenerator {

    /**
     * The same hint map is passed to every encode, so changes affect all later encodes.
     */
    public final HashMap<EncodeHintType, Object> hints = new HashMap<>();
    /**
     * There is no default writer; encode throws NullPointerException until setWriter supplies one.
     */
    public Writer writer;
    /**
     * The default size is 125 x 125 and is passed unchanged to the writer.
     */
    public int width = 125;
    public int height = 125;
    public ImageType imageType = ImageType.PNG;

    public BitMatrix encode(String text) throws WriterException {
        return writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
    }

    public File createTempFile() throws IOException {
        // The suffix is the lowercased image type, so PNG gives ".png". The file is deleted when
        // the JVM exits normally.
        final File file = File.createTempFile("QRCode", "." + imageType.toString().toLowerCase());
        file.deleteOnExit();
        return file;
    }

    public File createNamedTempFile(final String filename) throws IOException {
        // File.createTempFile rejects names shorter than three characters with
        // IllegalArgumentException.
        final File file = File.createTempFile(filename, "." + imageType.toString().toLowerCase());
        file.deleteOnExit();
        return file;
    }

    public Writer getWriter() {
        return writer;
    }

    public void setWriter(Writer writer) {
        this.writer = writer;
    }

    /**
     * Generates a QR code image file.
     *
     * @return Returns the created file
     */
    public abstract File createFile();

    /**
     * Generates a QR code image file with the given name.
     *
     * @param filename The file name
     * @return Returns the created file
     */
    public abstract File createNamedFile(String filename);

    /**
     * Writes the QR code image into a new output stream.
     *
     * @return a {@link ByteArrayOutputStream}
     */
    public ByteArrayOutputStream toStream() {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // Any failure, checked or unchecked, is rethrown as QRGenerationException, so no
            // partly written stream is returned.
            this.writeImage(stream);
        } catch (Exception e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
        return stream;
    }

    public abstract void writeImage(OutputStream stream) throws IOException, WriterException;

    /**
     * Writes a QR Code to the specified OutputStream
     *
     * @param outputStream The target OutputStream
     */
    public void writeTo(OutputStream outputStream) {
        try {
            this.writeImage(outputStream);
        } catch (Exception e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

}
