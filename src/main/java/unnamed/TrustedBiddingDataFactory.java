package unnamed;

import android.adservices.customaudience.TrustedBiddingData;

/** Creates {@link android.adservices.customaudience.TrustedBiddingData.Builder} instances. */
public final class TrustedBiddingDataFactory {

  /**
   * Returns a new {@link android.adservices.customaudience.TrustedBiddingData.Builder}.
   */
  public static TrustedBiddingData.Builder newBuilder() {
    return new TrustedBiddingData.Builder();
  }
}
