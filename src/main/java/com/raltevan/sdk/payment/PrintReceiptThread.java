package com.raltevan.sdk.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.raltevan.sdk.exception.ServiceCallException;
import com.raltevan.sdk.util.ObjectMapperUtil;
import com.raltevan.sdk.util.UtilManager;
import com.raltevan.sdk.vo.response.POSReceipt;

import unnamed.AppLogger;
import unnamed.ClassTagLogger;
import unnamed.HttpServiceResult;
import unnamed.ServiceClient;

/**
 * Fetches the receipt of a transaction from the host; on an N910 it prints it, on other devices
 * it hands the receipt to the handler (1018). Failures go to the handler as -1 with the reason.
 */
public class PrintReceiptThread implements Runnable {
    public final AppLogger logger = new ClassTagLogger(PrintReceiptThread.class);
    public final Context context;
    public final Handler handler;
    public final String deviceType;
    public final String referenceNumber;
    public final Bitmap receiptLogo;
    public final boolean customerCopy;

    public PrintReceiptThread(Context context, Handler handler, String deviceType, String referenceNumber,
                              Bitmap receiptLogo, boolean customerCopy) {
        this.context = context;
        this.handler = handler;
        this.deviceType = deviceType;
        this.referenceNumber = referenceNumber;
        this.receiptLogo = receiptLogo;
        this.customerCopy = customerCopy;
    }

    @Override
    public void run() {
        try {
            HttpServiceResult result = ServiceClient.get(UtilManager.getHostPaymentURL(context) + "/payments/receipt/" + referenceNumber);
            POSReceipt receipt = result.getStatusCode() == 200
                    ? ObjectMapperUtil.convertJSONToObject(result.getResponseBody(), new POSReceipt()) : null;
            if (receipt == null) {
                handler.sendMessage(Message.obtain(handler, -1,
                        UtilManager.formErrorResponse(Thread.currentThread().getStackTrace()[2], result.getResponseBody())));
            } else if ("N910".equalsIgnoreCase(deviceType)) {
                new Thread(new OpenPrinter(context, handler, receipt, receiptLogo, null, customerCopy, 0)).start();
            } else {
                handler.sendMessage(Message.obtain(handler, 1018, receipt));
            }
        } catch (ServiceCallException e) {
            logger.log(Thread.currentThread().getStackTrace()[2], null, e.getMessage(), "Receipt");
            handler.sendMessage(Message.obtain(handler, -1, e.getMessage()));
        }
    }
}
