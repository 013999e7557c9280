package unnamed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A helper class to adjust coordinates if required.
 */
@RequiresApi(21)
public final class CoordinateAdjuster {
    /**
     * Adjusts negative values of both coordinates when the coordinate feature is present.
     */
    @NonNull
    public static android.util.Pair<Double, Double> adjustPair(double x, double y) {
        // Coordinates are adjusted only when the registry returns an entry for CoordinateFeature;
        // otherwise both pass through unchanged.
        if (QuirkRegistry.get(CoordinateFeature.class) != null) {
            x = adjustNegative(x);
            y = adjustNegative(y);
        }
        return android.util.Pair.create(x, y);
    }

    // Shifts a negative value down by 0.0001; other values stay unchanged
    public static double adjustNegative(double x) {
        // -1.5 becomes (-15000 - 1) / 10000 = -1.5001; zero and positive values are returned as
        // they are.
        return x >= 0 ? x :
                (x * 10000 - 1) / 10000;
    }
}
