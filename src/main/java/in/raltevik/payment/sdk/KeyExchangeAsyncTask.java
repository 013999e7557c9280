/*
 * Starts the key exchange from an AsyncTask by calling KeyExchange.getTmk in doInBackground.
 */
package in.raltevik.payment.sdk;

import android.os.AsyncTask;

class KeyExchangeAsyncTask extends AsyncTask<Void, Void, Void> {
    KeyExchangeListener mKeyExchangeListener;

    String authorization;
    public KeyExchangeAsyncTask( String authorization,KeyExchangeListener mKeyExchangeListener) {
        this.mKeyExchangeListener = mKeyExchangeListener;
        this.authorization = authorization;
    }
    @Override
    public Void doInBackground(Void... voids) {
        try {
            KeyExchange keyExchange = new KeyExchange(authorization,mKeyExchangeListener);
            // Exceptions thrown synchronously by getTmk are forwarded with their message; the
            // exchange's result arrives through the listener.
            keyExchange.getTmk();
        } catch (Exception e) {
            mKeyExchangeListener.onFailure(e.getMessage());
        }
        // No result is produced, since the outcome goes to the listener.
        return null;
    }

}
