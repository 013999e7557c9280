/*
 * Wraps a Flowable so that callbacks fire when the upstream Subscription arrives, on each
 * downstream request(n), and on cancel. subscribeActual places a DoOnSubscribeSubscriber between
 * the source and the real subscriber, and that subscriber is also the Subscription handed
 * downstream, so requests and cancels pass through it before reaching upstream s. Exceptions from
 * the callbacks go to RxJavaPlugins.onError, except in onSubscribe, where they cancel upstream and
 * end the subscriber with that error.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableDoOnSubscribe<T> extends Flowable<T> {
  public final Flowable<T> source;
  public final Consumer<? super Subscription> onSubscribe;
  public final LongConsumer onRequest;
  public final Action onCancel;

  public FlowableDoOnSubscribe(Flowable<T> source, Consumer<? super Subscription> onSubscribe, LongConsumer onRequest, Action onCancel) {
    this.source = source;
    this.onSubscribe = onSubscribe;
    this.onRequest = onRequest;
    this.onCancel = onCancel;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    source.subscribe(new DoOnSubscribeSubscriber<T>(s, onSubscribe, onRequest, onCancel));
  }

  public static final class DoOnSubscribeSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> actual;
    public final Consumer<? super Subscription> onSubscribe;
    public final LongConsumer onRequest;
    public final Action onCancel;

    public Subscription s;

    public DoOnSubscribeSubscriber(Subscriber<? super T> actual,
        Consumer<? super Subscription> onSubscribe, LongConsumer onRequest, Action onCancel) {
      this.actual = actual;
      this.onSubscribe = onSubscribe;
      this.onCancel = onCancel;
      this.onRequest = onRequest;
    }

    @Override
    public void request(long n) {
      try {
        // An exception from onRequest is reported but does not stop the request; s.request(n)
        // still runs.
        onRequest.accept(n);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        RxJavaPlugins.onError(e);
      }

      s.request(n);
    }

    @Override
    public void cancel() {
      // s is swapped to CANCELLED before onCancel runs, so a later cancel sees CANCELLED and
      // repeats neither onCancel nor the upstream cancel.
      if (s != SubscriptionHelper.CANCELLED) {
          Subscription local = s;
          s = SubscriptionHelper.CANCELLED;
          try {
            onCancel.run();
          } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              RxJavaPlugins.onError(e);
          }
          local.cancel();
      }
    }

    @Override
    public void onNext(T t) {
      actual.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
      // After cancel an error is not delivered downstream but passed to RxJavaPlugins.onError;
      // onComplete after cancel is dropped.
      if (s != SubscriptionHelper.CANCELLED) {
        actual.onError(t);
      } else {
        RxJavaPlugins.onError(t);
      }
    }

    @Override
    public void onComplete() {
      if (s != SubscriptionHelper.CANCELLED) {
        actual.onComplete();
      }
    }

    @Override
    public void onSubscribe(Subscription s) {
      try {
        // If onSubscribe throws, upstream is cancelled, s becomes CANCELLED so later signals are
        // ignored, and the real subscriber gets an empty subscription followed by the error.
        onSubscribe.accept(s);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        s.cancel();
        this.s = SubscriptionHelper.CANCELLED;
        EmptySubscription.error(e, actual);
        return;
      }
      // validate refuses a second subscription while one is already set, so only the first reaches
      // the real subscriber.
      if (SubscriptionHelper.validate(this.s, s)) {
        this.s = s;
        actual.onSubscribe(this);
      }
    }
  }
}
