package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Gives the output sizes that a configuration supports.
 */
public interface SizeProvider {
    @NonNull
    List<Size> getSupportedSizes();
}
