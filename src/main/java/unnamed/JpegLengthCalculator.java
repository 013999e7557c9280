package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Extracts the JPEG length by finding the end-of-image marker after the start of scan.
 */
@RequiresApi(21)
public class JpegLengthCalculator {

    public final boolean hasDependency;

    public JpegLengthCalculator() {
        // The quirk is looked up once per instance. Without it, findJpegEnd always returns the
        // full input length.
        hasDependency = QuirkRegistry.get(JpegEndQuirk.class) != null;
    }

    /**
     * Attempts to parse a JPEG image and returns the end position of the primary image data by
     * checking for the end-of-image marker.
     *
     * @param bytes The bytes of the JPEG image.
     * @return The position after the end-of-image marker, or the length of the input as a fallback.
     */
    public int findJpegEnd(@NonNull byte[] bytes) {
        if (!hasDependency) {
            return bytes.length;
        }

        int start = 2;  // index 0 and 1 align with the SOI already
        while (start + 4 <= bytes.length) { // make sure there's enough room for at least the marker and marker length fields
            if (bytes[start] != (byte) 0xFF) {
                break; // failed to find a valid marker, return default JPEG length
            }

            // look at marker in [start + 1]
            int segmentLength = ((bytes[start + 2] & 0xFF) << 8) | (bytes[start + 3] & 0xFF); // segment length includes length field itself
            // This is the only branch that returns from inside the loop; every other marker is
            // skipped by its length.
            if (bytes[start] == (byte) 0xFF && bytes[start + 1] == (byte) 0xDA) {  // Start of Scan
                int foundEOIPosition = bytes.length;
                // search for the end-of-image marker "0xFF 0xD9"
                int candidateEnd = start + 2;
                while (candidateEnd + 2 <= bytes.length) {
                    if (bytes[candidateEnd] == (byte) 0xFF && bytes[candidateEnd + 1] == (byte) 0xD9) {
                        foundEOIPosition = candidateEnd + 2;
                        break;
                    }
                    candidateEnd++;
                }
                // If no end-of-image marker is found, the full input length is returned.
                return foundEOIPosition;
            } else {
                // Length bytes 0x00 0x10 give 16, so the next marker is read at start + 18.
                start += segmentLength + 2;  // Add 2 for the marker
            }
        }

        return bytes.length;
    }
}
