/*
 * Chooses the key injection implementation from the device category. Categories starting with K206
 * create and start a K206RKIProcess held in the public field; any other category posts what -1
 * with a not-enabled message, and a null category throws.
 */
package com.raltevan.sdk.rki;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.raltevan.sdk.interfaces.PaymentTransactionConstants;

public class RemoteKeyInjectionInitialization implements PaymentTransactionConstants {
    public K206RKIProcess k206RKIProcess;

    public void initRKIProcess(Context context, Handler handler, int deviceCommMode, String deviceCategory, String address)
    {

        if (deviceCategory.startsWith("K206")) {
            k206RKIProcess = new K206RKIProcess (context, handler, deviceCommMode, address);
            k206RKIProcess.initRKIProcess();
        }  else
            handler.sendMessage(Message.obtain(handler, -1, "RKI process API is not enabled for this Device"));
    }
}
