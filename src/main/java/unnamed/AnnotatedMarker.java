package unnamed;

import io.grpc.Internal;

/**
 * Marker interface carrying Internal.
 */
@Internal
public interface AnnotatedMarker {}
