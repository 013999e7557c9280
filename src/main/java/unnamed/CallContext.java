/*
 * Declares a gRPC stream-level call contract on top of Stream. It covers starting with headers,
 * writing messages, and cancelling or finishing with a Status and trailers. It also exposes the
 * authority, attributes, message count and a StatsTraceContext.
 */
package unnamed;

import io.grpc.Attributes;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.StatsTraceContext;
import io.grpc.internal.Stream;

import java.io.InputStream;

import javax.annotation.Nullable;

public interface CallContext extends Stream {

    void cancelWithStatus(Status cancelStatus);

    void start(Metadata headers);

    void writeMessage(InputStream message);

    @Nullable
    String getAuthority();

    void setCallback(TransportListener callback);

    int getMessageCount();

    void finishWith(Status status, Metadata trailers);

    StatsTraceContext getDelegate();

    Attributes getAttributes();

}
