/*
 * Carries the method descriptor, headers and call options that a gRPC load balancer gets when
 * picking a subchannel. The constructor rejects null values, and equality is by value over all
 * three fields.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import io.grpc.CallOptions;
import io.grpc.LoadBalancer;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class ClientCallInfo extends LoadBalancer.PickSubchannelArgs {
    public final MethodDescriptor<?, ?> method;
    public final Metadata headers;
    public final CallOptions callOptions;

    public ClientCallInfo(MethodDescriptor<?, ?> method, Metadata headers, CallOptions callOptions) {
        // checkNotNull throws NullPointerException with the given field name, so none of the
        // getters can return null.
        this.method = Preconditions.checkNotNull(method, "method");
        this.headers = Preconditions.checkNotNull(headers, "headers");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    @Override
    public MethodDescriptor<?, ?> getMethodDescriptor() {
        return this.method;
    }

    @Override
    public Metadata getHeaders() {
        return this.headers;
    }

    @Override
    public CallOptions getCallOptions() {
        return this.callOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Comparing exact classes means only another ClientCallInfo can be equal, never an
            // instance of some other PickSubchannelArgs.
            if (null != o && ClientCallInfo.class == o.getClass()) {
                ClientCallInfo that = (ClientCallInfo)o;
                // Equal only when callOptions, headers and method each match under Objects.equal;
                // the first mismatch short-circuits to false.
                return !Objects.equal(this.callOptions, that.callOptions) ? false : (!Objects.equal(this.headers, that.headers) ? false : Objects.equal(this.method, that.method));
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hashCode(this.callOptions, this.headers, this.method);
    }

    @Override
    public final String toString() {
        return "[method=" + this.method + " headers=" + this.headers + " callOptions=" + this.callOptions + "]";
    }
}
