/*
 * Reports whether the device has a usable network by querying the system ConnectivityManager.
 */
package com.fentelio.plural_sdk.utli;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {

    public static boolean checkInternetConnection(Context context)
    {
        ConnectivityManager current_connection = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no active network, or when it is unavailable or not connected.
        if (current_connection.getActiveNetworkInfo() ==  null
                ||!current_connection.getActiveNetworkInfo().isAvailable()
                || !current_connection.getActiveNetworkInfo().isConnected()) {
            return false;

        }
        else
            return true;

    }
}
