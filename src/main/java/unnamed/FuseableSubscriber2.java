/*
 * Base for a subscriber that sits between a Flowable source of T and a downstream of D, and acts
 * as the downstream's subscription. onSubscribe keeps the upstream subscription and, when it is a
 * QueueSubscription, keeps it for fusion. Subclasses can withhold the handoff through canSubscribe
 * and run setup in onStarted once the downstream has the subscription. request and cancel go
 * straight upstream, and the done flag lets only the first terminal event through.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class FuseableSubscriber2<T, D> implements FlowableSubscriber<T>, QueueSubscription<D> {

    public final Subscriber<? super D> downstream;

    public Subscription upstream;

    public QueueSubscription<T> queueSubscription;

    public boolean done;

    public int sourceMode;

    public FuseableSubscriber2(Subscriber<? super D> downstream) {
        this.downstream = downstream;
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
    public void onError(Throwable t) {
        // A second error after termination goes to RxJavaPlugins instead of the downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // validate rejects a second subscription and cancels the new one, so only the first
        // upstream is kept.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                //noinspection unchecked
                this.queueSubscription = (QueueSubscription<T>)s;
            }

            // When canSubscribe returns false the downstream never receives onSubscribe and
            // onStarted is not called.
            if (canSubscribe()) {

                downstream.onSubscribe(this);

                onStarted();
            }
        }
    }

    public void onStarted() {
        // default empty no-op
    }

    public boolean canSubscribe() {
        return true;
    }

    public final void fail(Throwable t) {
        // Fatal errors are rethrown at once; other errors cancel the upstream before being
        // reported downstream through onError.
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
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
    public void clear() {
        // clear and isEmpty require that the upstream supplied a QueueSubscription, since
        // queueSubscription stays null otherwise.
        queueSubscription.clear();
    }

    @Override
    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(D value) {
        // Downstream consumers only poll this queue; offering into it is not supported.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(D v1, D v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Returns the mode upstream grants, or 0 when there is no queue subscription; only a nonzero
     * grant is stored in sourceMode. Example: mode 3 granted as 1 sets sourceMode to 1, while mode
     * 7 returns 0 without asking upstream.
     */
    public final int requestUpstreamFusion(int mode) {
        QueueSubscription<T> qs = queueSubscription;
        if (qs != null) {
            // no fusion is requested upstream when bit 4 of the mode is set
            if ((mode & 4) == 0) {
                int m = qs.requestFusion(mode);
                if (m != 0) {
                    sourceMode = m;
                }
                return m;
            }
        }
        return 0;
    }
}
