package unnamed;

public interface RequestHandler {
    /**
     * Handle the given request.
     */
    public GrpcCallListener handle(Request request);

    /**
     * Cancel the handling.
     */
    public void cancel();
}
