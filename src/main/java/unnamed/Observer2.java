package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

/**
 * Receives the outcome of a source after subscribing to it.
 *
 * @param <T> the type of the item to be received
 *
 * <ul>
 * <li>{@link #onSubscribe(Disposable)} is called with a handle for the subscription.
 * <li>Then either {@link #onSuccess(Object)} with a success item, {@link #onComplete()} without one,
 * or {@link #onError(Throwable)} with an error.
 * </ul>
 */
public interface Observer2<T> {

    /**
     * Called when the source finishes without an item; it comes instead of onSuccess or onError,
     * never with them.
     */
    void onComplete();

    void onError(@NonNull Throwable e);

    void onSubscribe(@NonNull Disposable d);

    /**
     * Called once the deferred computation completes normally.
     * @param t the success item
     */
    void onSuccess(@NonNull T t);

}
