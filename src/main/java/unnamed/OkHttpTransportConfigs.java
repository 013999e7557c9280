package unnamed;

import io.grpc.okhttp.h_2;

import java.util.List;

/**
 * Static helpers that forward to the h_2 transport so callers outside its package can configure
 * it.
 */
@Annotation2
public final class OkHttpTransportConfigs {

    public static TransportSpec buildConnectionSpecs(h_2 transport, List<? extends ConnectionSpecs.ConnectionSpecItem> specs) {
        return transport.D(specs);
    }

    public static void setEnabled(h_2 transport, boolean enable) {
        transport.T(enable);
    }

    public static void setCallback(h_2 transport, TransportEvents.TransportCallback callback) {
        transport.U(callback);
    }
}
