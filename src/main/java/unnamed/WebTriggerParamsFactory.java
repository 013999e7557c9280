package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

/** Creates {@link WebTriggerParams.Builder} instances. */
public final class WebTriggerParamsFactory {

  /** Returns a new {@link WebTriggerParams.Builder} for the given trigger URI. */
  public static WebTriggerParams.Builder newBuilder(Uri triggerUri) {
    return new WebTriggerParams.Builder(triggerUri);
  }
}
