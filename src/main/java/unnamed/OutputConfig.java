package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * An output surface with its size and image format.
 */
public abstract class OutputConfig {
    public abstract int getImageFormat();

    @NonNull
    public abstract Size getSize();

    @NonNull
    public abstract Surface getSurface();
}
