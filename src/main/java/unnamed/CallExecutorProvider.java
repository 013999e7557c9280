package unnamed;

import io.grpc.z;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

@Experimental("https://github.com/grpc/grpc-java/issues/8274")
public interface CallExecutorProvider {
    @Nullable
    <ReqT, RespT> Executor getCallExecutor(io.grpc.h0<ReqT, RespT> methodDescriptor, z callOptions);
}
