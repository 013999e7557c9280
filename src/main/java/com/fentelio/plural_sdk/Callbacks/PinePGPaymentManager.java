/*
 * Starts a payment: it checks connectivity, stores the context and merchant callback in the
 * PluralPGSDK singleton, and launches PaymentWebviewActivity with the request JSON as a string
 * extra. The callback has to be registered before the activity starts, because CallbackMessages
 * reads it back from that singleton to report the result.
 */
package com.fentelio.plural_sdk.Callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.fentelio.plural_sdk.Activites.PaymentWebviewActivity;
import com.fentelio.plural_sdk.Callbacks.Interface.IPinePGResponseCallback;
import com.fentelio.plural_sdk.Constants.PluralCheckoutSDKConstants;
import com.fentelio.plural_sdk.utli.InternetConnection;

import org.json.JSONObject;

public class PinePGPaymentManager {
    private Intent getIntentToStartPayment(Activity activityInstance, JSONObject paymentData, IPinePGResponseCallback pinePGResponseCallback) {
        //set Application context and call back in singleTon class.
        PluralPGSDK.intializePinePGSDK(activityInstance, pinePGResponseCallback);

        Intent paymentFlow = new Intent(activityInstance, PaymentWebviewActivity.class);
        // String.valueOf gives the JSON text of the request, or the text "null" when paymentData
        // is null, and stores it under the "options" key.
        paymentFlow.putExtra(PluralCheckoutSDKConstants.PLURAL_OBJECT, String.valueOf(paymentData));
        return paymentFlow;
    }

    public void startPayment(Activity activityInstance, JSONObject paymentRequest, IPinePGResponseCallback pinePGResponseCallback) {

        // With no connection the user sees a short toast and the method returns before registering
        // anything, so no callback fires for this attempt.
        if (!InternetConnection.checkInternetConnection(activityInstance)) {
            Toast.makeText(activityInstance, "It seems there is some internet issue. Please verify your internet is working properly.", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent paymentFlow = getIntentToStartPayment(activityInstance, paymentRequest, pinePGResponseCallback);

        activityInstance.startActivity(paymentFlow);

    }
}
