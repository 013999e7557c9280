/*
 * Relays each payment outcome to the merchant callback stored in the PluralPGSDK singleton and
 * then closes the payment web view screen. All three methods keep the same order: forward the
 * outcome only if the singleton exists, then finish the activity either way, so the screen closes
 * even when the SDK was never initialized.
 */
package com.fentelio.plural_sdk.Callbacks;

import com.fentelio.plural_sdk.Activites.PaymentWebviewActivity;
import com.fentelio.plural_sdk.Callbacks.Interface.IPinePGResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CallbackMessages implements IPinePGResponseCallback {

    /**
     * Looks the callback up on each call instead of caching it, so the callback set by the latest
     * intializePinePGSDK is the one notified.
     */
    private IPinePGResponseCallback getMerchantResponseCallback(){
        return PluralPGSDK.getInstance().getMerchantResponseCallback();
    }

    @Override
    public void onCancelTxn(int errorCode, String errorMsg) {
        if (PluralPGSDK.getInstance() != null) {
            getMerchantResponseCallback().onCancelTxn(errorCode, errorMsg);
        }
        // Finishing after the relay means the merchant receives the outcome before the payment
        // screen closes.
        PaymentWebviewActivity.getInstance().finish();
    }

    @Override
    public void onErrorOccured(int errorCode, String errMsg) {
        if (PluralPGSDK.getInstance() != null) {
            getMerchantResponseCallback().onErrorOccured(errorCode, errMsg);
        }
        PaymentWebviewActivity.getInstance().finish();
    }

    @Override
    public void onTransactionResponse(JSONObject response) throws JSONException {
        if (PluralPGSDK.getInstance() != null) {
            getMerchantResponseCallback().onTransactionResponse(response);

        }
        PaymentWebviewActivity.getInstance().finish();
    }
}
