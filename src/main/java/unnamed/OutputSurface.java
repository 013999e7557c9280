/*
 * Immutable description of an output Surface with its Size and image format. The constructor
 * rejects a null surface or size with NullPointerException, and equals compares against any
 * OutputConfig through its three getters.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * Configuration of an output {@link android.view.Surface}.
 */
public final class OutputSurface extends OutputConfig {

    @NonNull
    public final Surface surface;

    public final int imageFormat;

    @NonNull
    public final Size size;

    public OutputSurface(@NonNull Surface surface, @NonNull Size size, int imageFormat) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.imageFormat = imageFormat;
    }

    @Override
    public int getImageFormat() {
        return imageFormat;
    }

    @NonNull
    @Override
    public Size getSize() {
        return size;
    }

    @NonNull
    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OutputConfig, not only OutputSurface. It matches when surface and size are
        // equal by equals and the formats are identical.
        if (o instanceof OutputConfig) {
            OutputConfig that = (OutputConfig) o;
            return (this.surface.equals(that.getSurface()))
                && (this.size.equals(that.getSize()))
                && (this.imageFormat == that.getImageFormat());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, each step multiplies by 1000003 and XORs in the next field: the surface
        // hash, then the size hash, then imageFormat. Field order changes the result, and int
        // overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= surface.hashCode();
        h *= 1000003;
        h ^= size.hashCode();
        h *= 1000003;
        h ^= imageFormat;
        return h;
    }

    @Override
    public String toString() {
        return "OutputSurface{"
                + "surface=" + surface + ", "
                + "size=" + size + ", "
                + "imageFormat=" + imageFormat
                + "}";
    }
}
