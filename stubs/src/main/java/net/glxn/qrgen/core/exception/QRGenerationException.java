// Stand-in for QRGen's exception (net.glxn.qrgen core is not served on Maven Central): thrown
// when a QR code image cannot be written.
package net.glxn.qrgen.core.exception;

public class QRGenerationException extends RuntimeException {
    public QRGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
