package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Notification;

@ApiMarker
public final class ObservableWrapper<T> extends FlowableBase<Notification<T>>
{


  public ObservableWrapper(
      Maybe<T> upstream)
  {
    this.source = upstream;
  }

  @Override
  public void subscribeActual(FlowSubscriber<? super Notification<T>> downstream)
  {
    // Every subscriber gets its own adapter and a fresh subscription to the source.
    source.subscribe(new SignalAdapter<T>(downstream));
  }

  public final Maybe<T> source;
}
