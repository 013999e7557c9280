// Stand-in for the Places compatibility library (places-compat, not served): the app only holds it.
package com.google.android.libraries.places.compat;

public class GeoDataClient {
}
