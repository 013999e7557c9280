/*
 * Fetches one page of the transaction report through ServiceClient and acts on the HTTP status. A
 * 200 response with a body is parsed into a TransactionReportVO; a 500 response is parsed as a
 * TransactionStatusResponse and reported as what -1; any other status is reported as what -1
 * together with its code. A parsed report is either printed by OpenPrinter on a new thread
 * (printerType 1, carrying the page number) or posted as what 1018, depending on deviceType.
 * Fetching page 0 also resets the static page count and the static lists, which every instance
 * shares.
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
import com.raltevan.sdk.vo.response.TransactionReportVO;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;
import com.raltevan.sdk.vo.response.VoidTransactionReportVO;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.ClassTagLogger;
import unnamed.HttpServiceResult;
import unnamed.ServiceClient;

public class TransactionReport implements Runnable, PaymentTransactionConstants {

    public Context context;
    public Handler handler;
    /**
     * Each log call passes frame 2 of the current stack trace as its first argument.
     */
    public AppLogger logger = new ClassTagLogger(TransactionReport.class);
    public String deviceType;
    public Bitmap receiptLogo;
    /**
     * Page 0 is treated as the first page and triggers the reset of the shared static state.
     */
    public int pageNumber;
    public SharedPreferenceDataUtil prefs;
    public HttpServiceResult baseService;
    public String serialNumber;
    /**
     * These static lists are shared by all instances and are only replaced with empty lists here,
     * on page 0.
     */
    public static ArrayList<VoidTransactionReportVO> saleList;
    public static ArrayList<VoidTransactionReportVO> voidTrasactionReportVOList;
    public static ArrayList<VoidTransactionReportVO> upiQrTrasactionReportVOList;
    public static ArrayList<VoidTransactionReportVO> phonepeQrTrasactionReportVOList;
    public static ArrayList<VoidTransactionReportVO> creditPosVoList;
    public static ArrayList<VoidTransactionReportVO> debitQRVoList;
    public static ArrayList<VoidTransactionReportVO> netbankingPgVoList;
    public static ArrayList<VoidTransactionReportVO> upiPGVoList;
    public static ArrayList<VoidTransactionReportVO> walletPgVoList;
    public static ArrayList<VoidTransactionReportVO> walletPosVoList;
    public static ArrayList<VoidTransactionReportVO> debitPosVoList;

    /**
     * Static, so the count taken from the first page stays visible to the instances that fetch
     * later pages.
     */
    public static int pageCount;

    public TransactionReport(Context context, String deviceType, String serialNumber, int pageNumber, Bitmap receiptLogo, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.deviceType = deviceType;
        this.receiptLogo = receiptLogo;
        this.pageNumber = pageNumber;
        this.serialNumber = serialNumber;
        prefs = new SharedPreferenceDataUtil(context);
    }

    /**
     * Assigns new empty lists instead of clearing the old ones, so any reference to an earlier
     * list keeps its old contents.
     */
    private void initObjects() {
        voidTrasactionReportVOList = new ArrayList<>();
        upiQrTrasactionReportVOList = new ArrayList<>();
        phonepeQrTrasactionReportVOList = new ArrayList<>();
        creditPosVoList = new ArrayList<>();
        debitQRVoList = new ArrayList<>();
        netbankingPgVoList = new ArrayList<>();
        upiPGVoList = new ArrayList<>();
        walletPgVoList = new ArrayList<>();
        walletPosVoList = new ArrayList<>();
        debitPosVoList = new ArrayList<>();
        saleList = new ArrayList<>();
    }

    /**
     * Method to initiate printer for printing transaction report for pos
     *
     * @param transactionReportVO Response object containing vo which used to print report
     * @param receiptLogo         Image for the logo
     * @param pageNumberr         Page number of the report
     */
    public void initiatePrinter(TransactionReportVO transactionReportVO, Bitmap receiptLogo, int pageNumberr)
            throws RuntimeException {
        // printerType 1 makes OpenPrinter use PrintReports, and pageNumberr arrives there in the
        // pageCount parameter.
        OpenPrinter openPrinter = new OpenPrinter(context, handler, transactionReportVO, serialNumber, receiptLogo, pageNumberr, 1);
        Thread openPrinterThread = new Thread(openPrinter);
        // Returns at once; the print outcome reaches the handler later, from the printer thread.
        openPrinterThread.start();
    }

    @Override
    public void run() {
        try {
            baseService = ServiceClient.getTransactionReport(context, serialNumber, pageNumber);
            byte[] body = baseService.getResponseBody();
            // The body is logged before the status is checked, so error bodies are logged too.
            logger.log(Thread.currentThread().getStackTrace()[2], null, null, ISOUtil.dumpString(body));

            if (baseService.getStatusCode() == 200) {
                // A 200 response with a null or zero-length body is posted as what 1018 with "No
                // record found" rather than as a failure.
                if (body != null && body.length > 0) {
                    TransactionReportVO transactionReportVO = ObjectMapperUtil.convertJSONToObject(body, new TransactionReportVO());
                    if (pageNumber == 0){
                        // The total page count is read only from the first page and cast to int.
                        pageCount = (int) transactionReportVO.getPageCount();
                        initObjects();
                    }
                    if (null != transactionReportVO) {
                        // Both comparisons ignore case; the first type prints, the second type
                        // gets no message at all, and any other type receives the VO as what 1018.
                        if (deviceType.equalsIgnoreCase("N910")) {
                            initiatePrinter(transactionReportVO, receiptLogo, pageNumber);
                        } else if (!deviceType.equalsIgnoreCase("N3")) {
                            handler.sendMessage(Message.obtain(handler, 1018, transactionReportVO));
                        }
                    }
                } else {
                    handler.sendMessage(Message.obtain(handler, 1018, "No record found"));
                }
            } else if (baseService.getStatusCode() == 500) {
                // The error body is posted as "message : code".
                TransactionStatusResponse transactionResponse = ObjectMapperUtil.convertJSONToObject(body, new TransactionStatusResponse());
                handler.sendMessage(Message.obtain(handler, -1, transactionResponse.getResponseMessage() + " : " + transactionResponse.getResponseCode()));
                logger.log(Thread.currentThread().getStackTrace()[2], null, "Transaction Details Failed ", "Transaction details");
                logger.log(Thread.currentThread().getStackTrace()[2], null, transactionResponse.getResponseMessage() + " : " + transactionResponse.getResponseCode(), "Transaction Details");

            } else {
                // For example a 404 response posts "404 : Oops! Something went wrong. Please try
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
