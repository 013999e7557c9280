/*
 * Turns a Maybe into a Single of Notification: subscribing subscribes to the Maybe through
 * MaterializeSingleObserver, so a success, an empty completion or an error each arrive downstream
 * as one Notification.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Notification;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.Experimental;
import io.reactivex.internal.operators.mixed.MaterializeSingleObserver;

@Experimental
public final class ObservableWrapper<T> extends Single<Notification<T>>
{


  public ObservableWrapper(
      Maybe<T> upstream)
  {
    this.source = upstream;
  }

  @Override
  public void subscribeActual(SingleObserver<? super Notification<T>> downstream)
  {
    source.subscribe(new MaterializeSingleObserver<T>(downstream));
  }

  public final Maybe<T> source;
}
