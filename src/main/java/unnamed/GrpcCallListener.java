/*
 * Callbacks around a gRPC call: its start with headers, attribute wrapping and readiness.
 */
package unnamed;

import io.grpc.Attributes;
import io.grpc.Metadata;

public interface GrpcCallListener {
  void onCallStart(CallContext context, String method, Metadata headers);

  Attributes wrapCall(Attributes call);

  void onReady();
}
