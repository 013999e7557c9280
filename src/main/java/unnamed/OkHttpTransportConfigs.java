/*
 * Each method passes its arguments unchanged to the matching InternalOkHttpServerBuilder call and
 * keeps no state of its own.
 */
package unnamed;

import io.grpc.Internal;
import io.grpc.ServerStreamTracer;
import io.grpc.internal.InternalServer;
import io.grpc.internal.TransportTracer;
import io.grpc.okhttp.InternalOkHttpServerBuilder;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.util.List;

/**
 * Static helpers that forward to the OkHttp server builder so callers outside its package can
 * configure it.
 */
@Internal
public final class OkHttpTransportConfigs {

    /**
     * Hands the builder and the stream tracer factories in specs to buildTransportServers and
     * returns the InternalServer it builds.
     */
    public static InternalServer buildConnectionSpecs(OkHttpServerBuilder transport, List<? extends ServerStreamTracer.Factory> specs) {
        return InternalOkHttpServerBuilder.buildTransportServers(transport, specs);
    }

    /**
     * enable is forwarded to setStatsEnabled.
     */
    public static void setEnabled(OkHttpServerBuilder transport, boolean enable) {
        InternalOkHttpServerBuilder.setStatsEnabled(transport, enable);
    }

    /**
     * callback becomes the builder's transport tracer factory.
     */
    public static void setCallback(OkHttpServerBuilder transport, TransportTracer.Factory callback) {
        InternalOkHttpServerBuilder.setTransportTracerFactory(transport, callback);
    }
}
