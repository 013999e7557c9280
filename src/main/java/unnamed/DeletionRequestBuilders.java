/*
 * Creates a new platform builder for measurement deletion requests.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilders {
    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
