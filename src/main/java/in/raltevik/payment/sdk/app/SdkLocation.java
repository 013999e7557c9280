/*
 * Location source that at once passes null to the callback, supplying no position.
 */
package in.raltevik.payment.sdk.app;

public class SdkLocation extends BaseLocation {
    @Override
    public void requestLocation(LocationHelper.ILatLngAction action) {
        action.onLocation(null);
    }
}
