/*
 * Chooses an Executor for a server call from the call and its metadata; implementations may return
 * null.
 */
package unnamed;

import io.grpc.ExperimentalApi;
import io.grpc.Metadata;
import io.grpc.ServerCall;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

@ExperimentalApi("https://github.com/grpc/grpc-java/issues/8274")
public interface CallExecutorProvider {
    @Nullable
    <ReqT, RespT> Executor getCallExecutor(ServerCall<ReqT, RespT> call, Metadata metadata);
}
