package unnamed;

import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/**
 * Latest value holder.
 *
 * @param <T> Type of latest value.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LatestValueHolder<T> {
    /**
     * Holds at most one pending value, paired with the completer of the future postValue returned
     * for it. Null when nothing is pending.
     */
    @Nullable
    public Pair<CallbackToFutureAdapter.Completer<Void>, T> mPendingValue;

    /**
     * Use a Function to consume the stored value and convert it to another future.
     */
    @MainThread
    public void consumePending(
            Function<T, ListenableFuture<Void>> consumeAndConvert) {
        // Both methods run only on the main thread, so this field is never touched concurrently.
        Threads.checkMainThread();
        if (mPendingValue != null) {
            ListenableFuture<Void> consumeAndConvertFuture =
                    consumeAndConvert.apply(mPendingValue.second);
            CallbackToFutureAdapter.Completer<Void> mCompleter = Objects.requireNonNull(
                    mPendingValue.first);
            // The future returned by postValue for this value completes the same way as the
            // converted future.
            FutureUtils.propagate(consumeAndConvertFuture, mCompleter);
            // Cleared only after propagation. If apply throws, the value stays pending.
            mPendingValue = null;
        }
    }

    /**
     * Post pending value to the holder, replacing any existing pending value.
     *
     * <p>Once the returned ListenableFuture from the Function has completed, this value
     * has been consumed and is not stored anymore.
     */
    @MainThread
    public ListenableFuture<Void> postValue(@NonNull T pendingValue) {
        Threads.checkMainThread();
        return CallbackToFutureAdapter.getFuture(completer -> {
            if (mPendingValue != null) {
                CallbackToFutureAdapter.Completer<Void> mCompleter = Objects.requireNonNull(
                        mPendingValue.first);
                // A superseded value's future is cancelled, so each poster learns whether its
                // value was replaced or consumed.
                mCompleter.setCancelled();
            }

            mPendingValue = new Pair<>(completer, pendingValue);
            // The string only labels the future for debugging.
            return "PendingValue " + pendingValue;
        });
    }

}
