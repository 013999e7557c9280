/*
 * Each broadcast gets one connectivity check, and that single result goes to every registered
 * listener in the order they were added, as either networkAvailable or networkUnavailable. A
 * listener added twice is called twice, and removeListener takes out only the first match.
 */
package com.fentelio.plural_sdk.utli;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the network connection comes or goes, on each connectivity broadcast.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }

    private final List<NetworkStateReceiverListener> listeners = new ArrayList<>();

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = InternetConnection.checkInternetConnection(context);
        // The for-each loop walks the live ArrayList, so a callback must not add or remove
        // listeners, or the iterator throws ConcurrentModificationException.
        for (NetworkStateReceiverListener listener : listeners) {
            if (connected) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }
}
