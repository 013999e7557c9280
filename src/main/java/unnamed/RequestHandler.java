package unnamed;

import io.grpc.internal.ServerTransport;

public interface RequestHandler {
    /**
     * Handle the given request.
     */
    public GrpcCallListener handle(ServerTransport request);

    /**
     * Cancel the handling.
     */
    public void cancel();
}
