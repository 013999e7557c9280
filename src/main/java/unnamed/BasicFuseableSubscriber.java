/*
 * A base for operators that sit between an upstream Subscription and a downstream Subscriber while
 * showing themselves downstream as a QueueSubscription, so that queue fusion can pass through
 * them. onSubscribe stores the upstream and keeps it as a queue when it supports fusion. When
 * shouldStart allows it, onSubscribe hands this object downstream and then runs onStart. The done
 * flag gates the terminal signals. requestFusionMode forwards a fusion request upstream and
 * records the mode that was granted in sourceMode.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    public final Subscriber<? super R> downstream;

    public Subscription upstream;

    /**
     * Non-null only when the upstream is itself a QueueSubscription; isEmpty and clear dereference
     * it directly.
     */
    public QueueSubscription<T> queue;

    public boolean done;

    /**
     * Holds the mode the upstream last granted; it is left unchanged when a request is refused
     * with 0.
     */
    public int sourceMode;

    public BasicFuseableSubscriber(Subscriber<? super R> actual) {
        this.downstream = actual;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Subscription s) {
        // validate rejects a second subscription when upstream is already set, cancelling the new
        // one and reporting it through the plugins.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>) s;
            }

            if (shouldStart()) {
                downstream.onSubscribe(this);

                // onStart runs only after downstream.onSubscribe has returned, so any request or
                // fusion negotiation that downstream made there has already happened.
                onStart();
            }
        }
    }

    public void onStart() {

    }

    public boolean shouldStart() {
        return true;
    }

    @Override
    public void onError(Throwable t) {
        // Reactive Streams allows only one terminal signal, so a late error goes to the global
        // plugin handler instead of downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    public final void fail(Throwable t) {
        // Fatal errors are rethrown at once; other errors cancel the upstream before signalling,
        // so no further items arrive after onError.
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    /**
     * Example: a mode of 3 granted as 1 by upstream stores 1 and returns 1; a mode of 7 returns 0
     * without asking upstream; with no queue it always returns 0.
     */
    public final int requestFusionMode(int mode) {
        QueueSubscription queue = this.queue;
        // fusion is refused when mode bit 4 is set
        if (queue != null && (mode & 4) == 0) {
            int m = queue.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final boolean offer(R value) {
        // A fused consumer only polls this queue, so items are never offered into it.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
