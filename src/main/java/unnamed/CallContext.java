package unnamed;

import io.grpc.Attributes;
import io.grpc.Metadata;
import io.grpc.Status;

import javax.annotation.Nullable;

/**
 * Call stream operations: start with headers, write messages, cancel, and finish with status and
 * trailers.
 */
public interface CallContext extends StreamBase {

    void cancelWithStatus(Status cancelStatus);

    void start(Metadata headers);

    void writeMessage(StreamMessage message);

    @Nullable
    String getAuthority();

    void setCallback(TransportListener callback);

    int getMessageCount();

    void finishWith(Status status, Metadata trailers);

    TraceContext getDelegate();

    Attributes getAttributes();

}
