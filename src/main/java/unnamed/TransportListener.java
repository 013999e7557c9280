package unnamed;

import io.grpc.Status;
import io.grpc.internal.q0;

/**
 * Adds shutdown with a Status and a termination callback to q0.
 */
public interface TransportListener extends q0 {
    void onTransportShutdown(Status status);

    void onTransportTerminated();
}
