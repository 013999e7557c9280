package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.CountDownLatch;

import org.reactivestreams.Subscription;

/**
 * Base of the blocking subscribers: requests everything, holds the value or error they keep and
 * releases the waiter on completion.
 */
public abstract class BlockingSubscriber<T> extends CountDownLatch implements FlowableSubscriber<T> {
    public T value;
    public Throwable error;
    public Subscription upstream;

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
