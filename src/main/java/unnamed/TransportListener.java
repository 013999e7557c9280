package unnamed;

import io.grpc.Status;
import io.grpc.internal.StreamListener;

/**
 * Adds shutdown with a Status and a termination callback to StreamListener.
 */
public interface TransportListener extends StreamListener {
    void onTransportShutdown(Status status);

    void onTransportTerminated();
}
