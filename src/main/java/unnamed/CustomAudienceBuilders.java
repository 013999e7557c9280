package unnamed;

import android.adservices.customaudience.CustomAudience;

/**
 * Factory for {@link CustomAudience.Builder} instances.
 */
public final class CustomAudienceBuilders {

    /**
     * This is a simple factory method, the same as creating a new instance of {@link
     * CustomAudience.Builder}.
     */
    public static CustomAudience.Builder newBuilder() {
        // Each call returns a new builder, so callers share no state.
        return new CustomAudience.Builder();
    }
}
