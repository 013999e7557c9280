package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Shortcuts for flatMap when the source is a Callable, so no full subscription is needed.
 */
public final class ScalarFlatMapHelper {
    /** Utility class. */
    public ScalarFlatMapHelper() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Creates a scalar flatMap-style operator from the given value and mapper.
     * @param <T> the scalar input value type
     * @param <U> the result type
     * @param value the scalar value
     * @param mapper the mapper
     * @return the new SourceFlowable instance
     */
    public static <T, U> Flowable<U> createScalarFlatMap(T value,
            Function<? super T, ? extends Publisher<? extends U>> mapper) {
        return RxJavaPlugins.onAssembly(new FlatMapPublisher<T, U>(value, mapper));
    }

    /**
     * Tries to detect for a Callable source and if there, subscribes to the
     * constructed streams.
     * @param <T> the input element type
     * @param <R> the output element type
     * @param source the source to subscribe to if it is a callable
     * @param subscriber the consumer who will receive events from the source
     * @param mapper the mapper that generates the output source from the callable's value
     * @return true if this form of subscription was possible (i.e., the source
     * was a Callable)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, R> boolean tryScalarSubscribe(Publisher<T> source,
            Subscriber<? super R> subscriber,
            Function<? super T, ? extends Publisher<? extends R>> mapper) {
        // Only Callable sources take the shortcut; any other source returns false and the caller
        // subscribes normally.
        if (source instanceof Callable) {
            T t;

            try {
                t = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                // Returning true after signalling the error tells the caller the subscriber has
                // been handled.
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, subscriber);
                return true;
            }

            // A null value means an empty source, so the subscriber completes with no items.
            if (t == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }

            Publisher<? extends R> p;

            try {
                p = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, subscriber);
                return true;
            }

            // When the mapped Publisher is itself a Callable, its value goes out through a
            // ScalarSubscription, and a null value completes the subscriber empty.
            if (p instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)p).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, subscriber);
                    return true;
                }

                if (u == null) {
                    EmptySubscription.complete(subscriber);
                    return true;
                }
                subscriber.onSubscribe(new ScalarSubscription<R>(subscriber, u));
            } else {
                p.subscribe(subscriber);
            }
            return true;
        }
        return false;
    }

    /**
     * The mapper runs on each subscription, not when the publisher is created.
     */
    public static final class FlatMapPublisher<T, R> extends Flowable<R> {
        public final T value;

        public final Function<? super T, ? extends Publisher<? extends R>> mapper;

        public FlatMapPublisher(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public void subscribeActual(Subscriber<? super R> s) {
            Publisher<? extends R> other;

            try {
                other = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                EmptySubscription.error(e, s);
                return;
            }

            if (other instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)other).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return;
                }

                if (u == null) {
                    EmptySubscription.complete(s);
                    return;
                }
                s.onSubscribe(new ScalarSubscription<R>(s, u));
            } else {
                other.subscribe(s);
            }
        }
    }
}
