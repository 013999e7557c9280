/*
 * Fetches the transaction summary through ServiceClient and acts on the HTTP status. A 200
 * response with a non-null body is parsed into a TransactionSummaryVO and then either printed by
 * OpenPrinter on a new thread (printerType 2) or posted to the handler as what 1018, depending on
 * deviceType. A 500 response is parsed as a TransactionStatusResponse and reported as what -1, and
 * any other status is reported as what -1 with its code. Unlike the report, the summary has no
 * paging and keeps no shared state between instances.
 */
package com.raltevan.sdk.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.raltevan.sdk.exception.ServiceCallException;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.miura.emv.tlv.ISOUtil;
import com.raltevan.sdk.util.ObjectMapperUtil;
import com.raltevan.sdk.util.SharedPreferenceDataUtil;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;
import com.raltevan.sdk.vo.response.TransactionSummaryVO;

import unnamed.AppLogger;
import unnamed.ClassTagLogger;
import unnamed.HttpServiceResult;
import unnamed.ServiceClient;

public class Transactionsummary implements Runnable, PaymentTransactionConstants {

    public Context context;
    public Handler handler;
    public AppLogger logger = new ClassTagLogger(Transactionsummary.class);
    public String deviceType;
    public Bitmap receiptLogo;
    public SharedPreferenceDataUtil prefs;
    public HttpServiceResult baseService;
    public String serialNumber;
    public int pageCount = 0;


    public Transactionsummary(Context context, String deviceType, String serialNumber, Bitmap receiptLogo, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.deviceType = deviceType;
        this.receiptLogo = receiptLogo;
        this.serialNumber = serialNumber;
        prefs = new SharedPreferenceDataUtil(context);
    }

    /**
     * Method to initiate printer for printing transaction summary for pos
     *
     * @param transactionSummaryVO Response object containing vo which used to print summary
     * @param receiptLogo          Image for the logo
     */
    public void initiatePrinter(TransactionSummaryVO transactionSummaryVO, Bitmap receiptLogo)
            throws RuntimeException {
        // Page count 0 is passed because the summary is unpaged, and printerType 2 makes
        // OpenPrinter use PrintSummary.
        OpenPrinter openPrinter = new OpenPrinter(context, handler, transactionSummaryVO, serialNumber, receiptLogo, 0, 2);
        Thread openPrinterThread = new Thread(openPrinter);
        // Returns at once; the print outcome reaches the handler later, from the printer thread.
        openPrinterThread.start();
    }

    @Override
    public void run() {
        try {
            baseService = ServiceClient.getTransactionSummary(context, serialNumber);
            byte[] body = baseService.getResponseBody();
            // The body is logged before the status is checked, so error responses are logged as
            // well.
            logger.log(Thread.currentThread().getStackTrace()[2], null, null, ISOUtil.dumpString(body));

            if (baseService.getStatusCode() == 200) {
                // A 200 response with a null body posts nothing to the handler, and a non-null
                // empty body is still passed to the JSON parser.
                if (body != null) {
                    TransactionSummaryVO transactionSummaryVO = ObjectMapperUtil.convertJSONToObject(body, new TransactionSummaryVO());
                    if (null != transactionSummaryVO) {
                        // Both comparisons ignore case; the first type prints, the second type
                        // gets no message, and any other type receives the VO as what 1018.
                        if (deviceType.equalsIgnoreCase("N910")) {
                            initiatePrinter(transactionSummaryVO, receiptLogo);
                        } else if (!deviceType.equalsIgnoreCase("N3")) {
                            handler.sendMessage(Message.obtain(handler, 1018, transactionSummaryVO));
                        }
                    }
                }
            } else if (baseService.getStatusCode() == 500) {
                // The error body is posted as "message : code" and then logged in the same form.
                TransactionStatusResponse transactionResponse = ObjectMapperUtil.convertJSONToObject(body, new TransactionStatusResponse());
                handler.sendMessage(Message.obtain(handler, -1, transactionResponse.getResponseMessage() + " : " + transactionResponse.getResponseCode()));
                logger.log(Thread.currentThread().getStackTrace()[2], null, "Transaction Details Failed ", "Transaction details");
                logger.log(Thread.currentThread().getStackTrace()[2], null, transactionResponse.getResponseMessage() + " : " + transactionResponse.getResponseCode(), "Transaction Details");

            } else {
                // For example a 503 response posts "503 : Oops! Something went wrong. Please try
                // again.".
                handler.sendMessage(Message.obtain(handler, -1, baseService.getStatusCode() + " : " + "Oops! Something went wrong. Please try again."));
                logger.log(Thread.currentThread().getStackTrace()[2], null, "Oops something went wrong", "Transaction details");
            }
        } catch (ServiceCallException e) {
            e.printStackTrace();
            handler.sendMessage(Message.obtain(handler, -1, e.getMessage()));
            logger.log(Thread.currentThread().getStackTrace()[2], null, e.getMessage(), "Transaction details");
        }
    }

}
