package in.raltevik.payment.sdk.app;

/**
 * A coordinate found by a location service.
 */
public interface iLatLng {
    double getLatitude();

    double getLongitude();
}
