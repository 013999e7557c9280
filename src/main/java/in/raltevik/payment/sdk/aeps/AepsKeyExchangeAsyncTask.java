/*
 * Starts the AEPS key exchange from an AsyncTask background thread. The catch only covers
 * exceptions raised while building and sending the request, since the server's answer reaches the
 * listener through AepsKeyExchange's callbacks.
 */
package in.raltevik.payment.sdk.aeps;

import android.os.AsyncTask;

import in.raltevik.payment.sdk.KeyExchangeListener;

public class AepsKeyExchangeAsyncTask extends AsyncTask<Void, Void, Void> {
    String authorization;
    KeyExchangeListener mKeyExchangeListener;

    public AepsKeyExchangeAsyncTask(String authorization, KeyExchangeListener mKeyExchangeListener) {
        this.mKeyExchangeListener = mKeyExchangeListener;
        this.authorization = authorization;
    }

    @Override
    public Void doInBackground(Void... Voids) {
        try {
            new AepsKeyExchange(authorization, mKeyExchangeListener).startAepsKeyExchange();
        } catch (Exception ex) {
            mKeyExchangeListener.onFailure(ex.getMessage());
        }
        return null;
    }
}
