/*
 * Plugs into Retrofit as a call adapter factory for methods returning Call<T>: get claims only
 * that return type, reads T from its type argument, and adapts each call by wrapping it in
 * ExecutorCallbackCall when an executor is set. The wrapper forwards each operation to the wrapped
 * call; only enqueue differs, re-posting the delegate's callbacks to the executor and turning a
 * response that arrives after cancellation into a failure. Synchronous execute runs on the
 * caller's thread and is not redirected.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * PlatformSupport's default call adapter: a Call whose callbacks run on the platform's callback
 * executor (the main thread on Android); with no executor the call is returned as it is.
 */
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    private final @Nullable Executor callbackExecutor;

    public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public @Nullable CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory for other return types, such as
        // CompletableFuture.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // A raw Call carries no body type, so it is rejected rather than guessed.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // The upper bound turns Call<? extends Foo> into Foo, the type the converter has to
        // produce.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // With no executor, callbacks stay on whatever thread the underlying call uses.
                return callbackExecutor == null ? call : new ExecutorCallbackCall<>(callbackExecutor, call);
            }
        };
    }

    static final class ExecutorCallbackCall<T> implements Call<T> {
        final Executor callbackExecutor;
        final Call<T> delegate;

        ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    // The cancellation check runs inside the executor task, so a cancel made
                    // before that task runs still replaces the response with a failure.
                    callbackExecutor.execute(() -> {
                        // A call cancelled while its answer was on the way reports a failure.
                        if (delegate.isCanceled()) {
                            callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(ExecutorCallbackCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    // Failures are re-posted as well, so the caller sees both outcomes on the same
                    // thread.
                    callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Response<T> execute() throws IOException {
            // Blocks and returns on the calling thread; the executor is not involved.
            return delegate.execute();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public Call<T> clone() {
            // Wraps a clone of the delegate with the same executor, giving a fresh call that can
            // be enqueued even after this one has run.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
