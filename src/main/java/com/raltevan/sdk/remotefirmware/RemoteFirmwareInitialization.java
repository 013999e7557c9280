/*
 * Chooses the firmware update implementation from the device category and starts it. Only
 * categories beginning with K206 get a K206RemoteFirmwareProcess, kept in the public field; any
 * other category posts what -1 with a not-enabled message and opens no connection. A null category
 * throws before either branch.
 */
package com.raltevan.sdk.remotefirmware;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.raltevan.sdk.interfaces.PaymentTransactionConstants;

public class RemoteFirmwareInitialization implements PaymentTransactionConstants
{
    public K206RemoteFirmwareProcess k206RemoteFirmwareProcess;

    public void initRemoteFirmwareUpdateProcess(Context context, Handler handler, int deviceCommMode,String deviceCategory,String address){


        if (deviceCategory.startsWith("K206")) {
            k206RemoteFirmwareProcess = new K206RemoteFirmwareProcess (context, handler,deviceCommMode,address);
            k206RemoteFirmwareProcess.initRemoteFirmwareUpdateProcess();
        }  else
            handler.sendMessage(Message.obtain(handler, -1, "Remote firmware update process API is not enabled for this Device"));
    }
}
