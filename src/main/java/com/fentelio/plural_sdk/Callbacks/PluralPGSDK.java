/*
 * Holds the application context and merchant callback for the current payment in a lazily created
 * singleton. intializePinePGSDK creates or updates it, getInstance reads it, and destroy clears
 * it, so getInstance returns null both before initialization and after destroy. Callers therefore
 * check for null before use.
 */
package com.fentelio.plural_sdk.Callbacks;

import android.content.Context;

import com.fentelio.plural_sdk.Callbacks.Interface.IPinePGResponseCallback;

import java.util.Map;

public class PluralPGSDK {
    /**
     * volatile so that a thread calling getInstance without the lock sees the instance published
     * by the synchronized initializer.
     */
    private static volatile PluralPGSDK objPinePGSDK;
    private Context context = null;
    private Map<String, String> pinePGPaymentParam = null;
    private IPinePGResponseCallback merchantResponseCallback = null;
    private PluralPGSDK() {
    }

    public static PluralPGSDK getInstance() {
        return objPinePGSDK;
    }
	
    public synchronized static void intializePinePGSDK(Context ctx,IPinePGResponseCallback merchantResponseCallback) {
        if (objPinePGSDK == null) {
            objPinePGSDK = new PluralPGSDK();
        }
        // Only the application context is kept, so the static reference does not hold on to the
        // calling activity. A second call overwrites both the context and the callback.
        objPinePGSDK.setContext(ctx.getApplicationContext());
        objPinePGSDK.setMerchantResponseCallback(merchantResponseCallback);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void setMerchantResponseCallback(IPinePGResponseCallback merchantResponseCallback) {
        this.merchantResponseCallback = merchantResponseCallback;
    }
    private void setPaymentParam(Map<String, String> param){
        pinePGPaymentParam = param;
    }

    /**
     * After this, getInstance returns null until intializePinePGSDK runs again.
     */
    public void destroy() {
        objPinePGSDK.setContext(null);
        objPinePGSDK.setMerchantResponseCallback(null);
        objPinePGSDK = null;
    }

///getter
	public IPinePGResponseCallback getMerchantResponseCallback(){
		return merchantResponseCallback;
	}

	public  Map<String, String> getPaymentParam(){
	    return  pinePGPaymentParam;
    }
}
