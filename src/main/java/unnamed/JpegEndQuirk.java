package unnamed;

/**
 * Quirk of devices that write data after the JPEG end-of-image marker; JpegLengthCalculator
 * then finds the real end.
 */
public final class JpegEndQuirk implements Filter {
}
