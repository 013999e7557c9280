/*
 * Abstract source of a location that reports its result through an ILatLngAction callback.
 */
package in.raltevik.payment.sdk.app;

public abstract class BaseLocation {
    public abstract void requestLocation(LocationHelper.ILatLngAction iLatLngAction);
}
