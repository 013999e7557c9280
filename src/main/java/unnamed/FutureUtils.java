package unnamed;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;

/**
 * Future helpers.
 */
public final class FutureUtils {
    /**
     * Gives a view of the future that cannot cancel it.
     */
    @NonNull
    public static <V> ListenableFuture<V> wrap(@NonNull ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }

    /**
     * Completes the completer the way the future completes: with its value, its failure, or
     * cancelled.
     */
    public static <V> void propagate(@NonNull ListenableFuture<V> future,
            @NonNull CallbackToFutureAdapter.Completer<V> completer) {
        Futures.addCallback(future, new FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
                completer.set(result);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                if (t instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(t);
                }
            }
        }, MoreExecutors.directExecutor());
    }
}
