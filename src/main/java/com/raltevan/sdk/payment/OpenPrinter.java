/*
 * Runs on a worker thread to connect the terminal printer through N910Util, confirm it reports a
 * normal status, and pass it to one of three printing classes chosen by printerType. Each printing
 * class receives a PrinterResponse whose callbacks, when invoked, disconnect the device and post
 * the outcome to the handler: what 1018 with "SUCCESS" on success, what -1 with "Print failed"
 * otherwise. Every failure path inside run also disconnects before posting what -1, so the caller
 * always hears back through the same handler.
 */
package com.raltevan.sdk.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.PrinterStatus;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.interfaces.Printresponse;
import com.raltevan.sdk.n910.N910Util;
import com.raltevan.sdk.vo.response.POSReceipt;
import com.raltevan.sdk.vo.response.TransactionReportVO;
import com.raltevan.sdk.vo.response.TransactionSummaryVO;

public class OpenPrinter implements Runnable, PaymentTransactionConstants {

    /**
     * Receives every result message from run and from PrinterResponse, and is also passed on to
     * PrintReports.
     */
    public final Handler handler;
    public final Context context;
    public POSReceipt vo ;
    public boolean customerCopy;
    /**
     * Assigned only in run, yet read by the PrinterResponse callbacks, so a callback must not fire
     * before run has set it.
     */
    public  N910Util n910Util;
    public Printer printer;
    public String serialNumber;
    public String title;
    /**
     * Typed as Object so both constructors can store any of the three value types; run casts it
     * according to printerType, and a mismatch throws ClassCastException, which the catch reports
     * as what -1.
     */
    public final Object posReceipt;
    public final Bitmap printImage;
    /**
     * 0 selects the payment receipt, 1 the transaction report and 2 the transaction summary; any
     * other value ends in the default branch.
     */
    public final int printerType;
    /**
     * Set only by the report and summary constructor and forwarded only to PrintReports.
     */
    public int pageCount;

    //Payment receipt constructor
    public OpenPrinter(Context context, Handler handler, POSReceipt posReceipt,
                       Bitmap printImage, String title, boolean customerCopy, int printerType){

        // serialNumber and pageCount keep their defaults (null and 0) on this path.
        this.handler = handler;
        this.context = context;
        this.customerCopy = customerCopy;
        this.posReceipt = posReceipt;
        this.printImage = printImage;
        this.title=title;
        this.printerType = printerType;
    }

    //Report and summary constructor
    public OpenPrinter(Context context, Handler handler, Object posReceipt, String serialNumber, Bitmap printImage, int pageCount, int printerType){

        // title stays null and customerCopy false on this path, since only the payment receipt
        // uses them.
        this.handler = handler;
        this.pageCount = pageCount;
        this.context = context;
        this.posReceipt = posReceipt;
        this.serialNumber = serialNumber;
        this.printImage = printImage;
        this.printerType = printerType;
    }

    @Override
    public void run() {
        n910Util = N910Util.getInstance(context);
        n910Util.connectDevice();
        SystemClock.sleep(120);
        // The liveness check follows a fixed 120 ms pause after connectDevice.
        if(n910Util.isDeviceAlive()){
            printer= n910Util.getPrinter();
            OpenPrinter.PrinterResponse printerResponse = new OpenPrinter.PrinterResponse();
            // A null printer and an abnormal status share the else branch, which reports the
            // status text or "Print failed" when there is no printer.
            if(printer != null && printer.getStatus() == PrinterStatus.NORMAL) {
                try {
                    // 0 = payment receipt, 1 = transaction report, 2 = transaction summary
                    switch (printerType) {
                        case 0: {
                            new PaymentReceiptImpl(context, printer,
                                    printerResponse, (POSReceipt) posReceipt, printImage, title, customerCopy);
                            break;
                        }
                        case 1: {
                            new PrintReports(context, printer,
                                    printerResponse, (TransactionReportVO) posReceipt, serialNumber, printImage,pageCount,handler);
                            break;
                        }
                        case 2:{
                            new PrintSummary(context, printer,
                                    printerResponse, (TransactionSummaryVO) posReceipt, serialNumber, printImage );
                            break;
                        }
                        default:
                            // For example printerType 3 throws "Unexpected value: 3", which the
                            // catch below posts as what -1.
                            throw new IllegalStateException("Unexpected value: " + printerType);
                    }
                }catch (Exception e){
                    n910Util.disconnect();
                    // The message is e.getMessage(), so an exception without a message posts a
                    // null object.
                    handler.sendMessage(Message.obtain(handler, -1, e.getMessage()));
                }
            }else {
                n910Util.disconnect();
                handler.sendMessage(Message.obtain(handler, -1,
                        printer == null ? "Print failed" : printer.getStatus().toString()));
            }
        }else {
            n910Util.disconnect();
            handler.sendMessage(Message.obtain(handler, -1, "Print failed"));
        }
    }

    // Forwards the print result to the handler and releases the device
    public class PrinterResponse implements Printresponse{

        @Override
        public void onSuccess(String success) {
            // Success posts before disconnecting, while both failure callbacks disconnect first.
            handler.sendMessage(Message.obtain(handler, 1018, "SUCCESS"));
            n910Util.disconnect();

        }

        @Override
        public void onFailed(String msg) {
            // The msg argument is ignored; the handler always gets "Print failed".
            n910Util.disconnect();
            handler.sendMessage(Message.obtain(handler, -1, "Print failed"));
        }

        @Override
        public void onError(String error) {
            n910Util.disconnect();
            // The error text is likewise dropped in favour of the fixed "Print failed".
            handler.sendMessage(Message.obtain(handler, -1, "Print failed"));
        }

    }
}
