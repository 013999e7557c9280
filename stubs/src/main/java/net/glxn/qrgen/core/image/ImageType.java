// Stand-in for QRGen's image type (net.glxn.qrgen core is not served on Maven Central): the
// formats a QR code image is written in.
package net.glxn.qrgen.core.image;

public enum ImageType {
    JPG, GIF, PNG, BMP
}
