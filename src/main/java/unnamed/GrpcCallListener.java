package unnamed;

import io.grpc.a_2;
import io.grpc.z;

public interface GrpcCallListener {
  /**
   * Called when a call starts with its context, method name and headers.
   */
  void onCallStart(CallContext context, String method, z headers);

  /**
   * Returns the call to use in place of the given one.
   */
  a_2 wrapCall(a_2 call);

  void onReady();
}
