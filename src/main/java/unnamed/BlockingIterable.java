/*
 * Turns a Publisher into a blocking Iterable. Each iterator() call subscribes a fresh
 * BlockingSubscriber to the materialized source, so values, the error and completion all arrive as
 * Notification objects through onNext. hasNext waits on a semaphore permit and then moves the
 * notification into latest. next hands out the value and clears latest, so the following hasNext
 * waits again.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

/**
 * An Iterable that blocks until the next value arrives from a Publisher.
 *
 * @param <T> the value type
 */
public final class BlockingIterable<T> implements Iterable<T> {

    public final Publisher<? extends T> source;

    public BlockingIterable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        // Each iterator gets its own subscription to the source.
        BlockingSubscriber<T> s = new BlockingSubscriber<>();
        Flowable.<T>fromPublisher(source).materialize().subscribeWith(s);
        return s;
    }

    public static final class BlockingSubscriber<T> extends DisposableSubscriber<Notification<T>> implements Iterator<T> {

        public final Semaphore semaphore;
        /**
         * Holds at most one notification. A newer one arriving before hasNext takes the old one
         * replaces it without releasing another permit.
         */
        public final AtomicReference<Notification<T>> pending;

        /**
         * The notification taken from pending but not yet consumed; null means hasNext must block
         * for the next one.
         */
        public Notification<T> latest;

        public BlockingSubscriber() {
            this.semaphore = new Semaphore(0);
            this.pending = new AtomicReference<>();
        }

        @Override
        public void onNext(Notification<T> t) {
            if (pending.getAndSet(t) == null) {
                semaphore.release();
            }
        }

        @Override
        public boolean hasNext() {
            // Once an error notification is cached, every later hasNext call rethrows it.
            if (latest != null && latest.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(latest.getError());
            }

            if (latest == null || latest.isOnNext()) {
                if (latest == null) {
                    try {
                        BlockingHelper.verifyNonBlocking();
                        semaphore.acquire();
                        Notification<T> m = pending.getAndSet(null);
                        latest = m;
                        if (m.isOnError()) {
                            throw ExceptionHelper.wrapOrThrow(m.getError());
                        }
                    } catch (InterruptedException ex) {
                        // On interrupt the upstream subscription is disposed and the error is
                        // cached, so later hasNext calls keep throwing instead of blocking.
                        dispose();
                        latest = Notification.createOnError(ex);
                        throw ExceptionHelper.wrapOrThrow(ex);
                    }
                }
            }
            // After completion, latest stays the completion notification, so hasNext keeps
            // returning false without blocking and next throws NoSuchElementException.
            return latest.isOnNext();
        }

        @Override
        public T next() {
            if (hasNext()) {
                if (latest.isOnNext()) {
                    T v = latest.getValue();
                    latest = null;
                    return v;
                }
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public void onError(Throwable t) {
            // Source errors arrive through onNext as notifications. Any throwable that reaches
            // this method goes to the global RxJavaPlugins handler.
            RxJavaPlugins.onError(t);
        }

        @Override
        public void onComplete() {
        }
    }
}
