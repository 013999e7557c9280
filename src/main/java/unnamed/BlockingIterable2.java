/*
 * Iterates over a Flowable by keeping only its latest signal rather than a queue. Each call to
 * iterator() subscribes a new BlockingSubscriber seeded with initialValue. Every onNext, onError
 * or onComplete overwrites that subscriber's volatile field. The iterator hands back whatever is
 * latest when it is read, so values emitted between reads are lost and repeated reads may return
 * the same value. No call waits for new data.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable2<T> implements Iterable<T> {
    public final Flowable<T> source;

    public final T initialValue;

    public BlockingIterable2(Flowable<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber<T> bs = new BlockingSubscriber<T>(initialValue);
        source.subscribe(bs);
        return bs.newIterator();
    }

    public static final class BlockingSubscriber<T> extends DefaultSubscriber<T> {

        /**
         * Holds a NotificationLite-encoded value, error or completion. It is volatile so the
         * reading thread sees the newest one.
         */
        public volatile Object latest;

        public BlockingSubscriber(T initialValue) {
            latest = NotificationLite.next(initialValue);
        }

        @Override
        public void onNext(T t) {
            latest = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable t) {
            latest = NotificationLite.error(t);
        }

        @Override
        public void onComplete() {
            latest = NotificationLite.complete();
        }

        public BlockingIterator newIterator() {
            return new BlockingIterator();
        }

        public final class BlockingIterator implements Iterator<T> {

            public Object buf;

            @Override
            public boolean hasNext() {
                // Takes a snapshot so that next returns the same signal hasNext checked. The only
                // case that returns false is completion.
                buf = latest;
                return !NotificationLite.isComplete(buf);
            }

            @Override
            public T next() {
                try {
                    // When next is called without hasNext, it reads the latest signal itself.
                    if (buf == null) {
                        buf = latest;
                    }

                    if (NotificationLite.isComplete(buf)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(buf)) {
                        // Rethrows the stored error, wrapping checked exceptions through
                        // ExceptionHelper.
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(buf));
                    }

                    @SuppressWarnings("unchecked")
                    T v = (T) NotificationLite.getValue(buf);
                    return v;
                } finally {
                    // Clearing the snapshot makes the next call read afresh.
                    buf = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
