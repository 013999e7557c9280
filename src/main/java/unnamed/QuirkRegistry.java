package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The device quirks that apply on this device. None are loaded, so every lookup gives null.
 */
public final class QuirkRegistry {
    public static final List<Filter> QUIRKS = new ArrayList<>();

    /**
     * Returns the registered quirk of the given class, or null when none applies.
     */
    @Nullable
    public static <T extends Filter> T get(Class<T> quirkClass) {
        for (Filter quirk : QUIRKS) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
