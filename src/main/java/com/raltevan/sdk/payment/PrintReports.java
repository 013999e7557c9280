/*
 * Prints one page of a daily transaction report on a printer handle, taking that page's data from
 * the TransactionReportVO passed in. When count is 0 the constructor first prints a logo and a
 * totals summary. On every call it sorts the page's sale rows into static lists held on
 * TransactionReport, by card type or transaction type, and prints the rows that end up in
 * saleList. On the last page it prints a section for each non-empty category list, feeds the paper
 * and reports SUCCESS. On any earlier page it starts a new TransactionReport with count + 1 on a
 * new thread instead. The category lists are only appended to here and never cleared, so rows from
 * earlier pages stay in them.
 */
package com.raltevan.sdk.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.newland.mtype.module.common.printer.FontSettingScope;
import com.newland.mtype.module.common.printer.FontType;
import com.newland.mtype.module.common.printer.LiteralType;
import com.newland.mtype.module.common.printer.PrintContext;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.ThrowType;
import com.newland.mtype.module.common.printer.WordStockType;
import com.raltevan.sdk.R;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.interfaces.ReceiptConst;
import com.raltevan.sdk.util.PrinterUtils;
import com.raltevan.sdk.vo.response.SaleTrasactionReportVO;
import com.raltevan.sdk.vo.response.TransactionReportVO;
import com.raltevan.sdk.vo.response.VoidTransactionReportVO;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All work happens inside the constructor, so creating an instance is what prints a page; the
 * class keeps no instance fields between calls.
 */
public class PrintReports implements PaymentTransactionConstants, ReceiptConst {


    /**
     * count is the zero-based page index, compared against TransactionReport.pageCount to pick the
     * next step; bitmap may be null, and h is only passed on to the next TransactionReport. Every
     * failure reaches the caller as a plain Exception carrying only the original message.
     */
    public PrintReports(Context context, Printer printer, OpenPrinter.PrinterResponse printerResponse, TransactionReportVO vo, String serialNumber, Bitmap bitmap, int count, Handler h) throws Exception {
        try {

            // This buffer is only filled and printed on page 0; later pages build their output in
            // sb1 instead.
            StringBuffer sb = new StringBuffer();
            List<SaleTrasactionReportVO> saleReportList = null;
            // The logo, header and totals summary print once, on the first page only; later pages
            // continue straight on with detail rows.
            if (count == 0) {
                // The word stock and Western font width are set only when count is 0, before the
                // logo is printed.
                printer.setWordStock(WordStockType.PIX_24);
                printer.setFontType(LiteralType.WESTERN, FontSettingScope.WIDTH, FontType.NORMAL);
                if (bitmap != null) {
                    // A caller-supplied bitmap is resized through PrinterUtils and printed as a
                    // separate image job, with a 60 second timeout.
                    printer.print(0, PrinterUtils.getresizedimage(bitmap), 60L, TimeUnit.SECONDS);
                } else {
                    // With no bitmap given, the bundled drawable is decoded into the bitmap
                    // parameter itself, so that decoded image is what gets passed to the next
                    // TransactionReport further down.
                    bitmap = BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.payswiff);
                    printer.print(0, PrinterUtils.getresizedimage(bitmap), 60L, TimeUnit.SECONDS);
                }
                // The small-font command goes into the buffer first, so it comes before every text
                // line of this script job.
                PrinterUtils.setSmallfont(sb);
                sb.append("*text c " + "Transaction Report"+"\n");
                sb.append("*line\n");
                // Date and time are joined with a single space into one value, set against the
                // "Rcpt Dt:" label with the same 42 used on every row of the report.
                sb.append("*text c " + PrinterUtils.getfinalString("Rcpt Dt:", vo.getDate() + " " + vo.getTime(), 42)+"\n");
                sb.append("*text c " + PrinterUtils.getfinalString("Device Srl No:", serialNumber, 42)+"\n");
                sb.append("*line\n");
                sb.append("*text c " + PrinterUtils.getfinalString("Summary", "Txn Count", "Amount", 42)+"\n");
                // The six-argument overload takes the three column headings plus this row's three
                // values; counts go through Long.toString and amounts through Double.toString, so
                // 150 prints as "150.0" and amounts of ten million or more print in exponent form,
                // such as "1.0E7".
                sb.append("*text c " + PrinterUtils.getfinalString("Summary", "Txn Count", "Amount", "Total Sales", Long.toString(vo.getTotalSummaryReport().getTotatSaleCount()), Double.toString(vo.getTotalSummaryReport().getTotalSaleAmount()), 42)+"\n");
                // A zero void count prints without a sign, so the row shows "0" and "0.0" rather
                // than "-0" and "-0.0".
                if (vo.getTotalSummaryReport().getTotalVoidCount() == 0) {
                    sb.append("*text c " + PrinterUtils.getfinalString("Summary", "Txn Count", "Amount", "Total Void(S)", Long.toString(vo.getTotalSummaryReport().getTotalVoidCount()), Double.toString(vo.getTotalSummaryReport().getTotalVoidAmount()), 42)+"\n");

                } else {
                    // Any non-zero void row gets a minus sign on both columns; for 2 voids
                    // totalling 150.0 the row shows "-2" and "-150.0".
                    sb.append("*text c " + PrinterUtils.getfinalString("Summary", "Txn Count", "Amount", "Total Void(S)", "-" + Long.toString(vo.getTotalSummaryReport().getTotalVoidCount()), "-" + Double.toString(vo.getTotalSummaryReport().getTotalVoidAmount()), 42)+"\n");
                }
                // The net row pairs getNetTotalCount with getTotalAmount, both as returned by the
                // VO; nothing is computed here.
                sb.append("*text c " + PrinterUtils.getfinalString("Summary", "Txn Count", "Amount", "Net Total", Long.toString(vo.getTotalSummaryReport().getNetTotalCount()), Double.toString(vo.getTotalSummaryReport().getTotalAmount()), 42)+"\n");
                sb.append("*line\n");
                // The whole header and summary go out as one script job encoded in GBK; an
                // encoding failure is caught by the outer UnsupportedEncodingException handler.
                printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            }
            // The list may be null; the check below sends null and empty lists to the same "No
            // sales today" output.
            saleReportList = vo.getSaleTransactionReport();
            StringBuffer sb1 = new StringBuffer();
            PrinterUtils.setSmallfont(sb1);
            // The list holds the rows of the current page only, but each row is appended to a
            // static list that outlives this call.
            if (saleReportList != null && saleReportList.size() > 0) {
                for (int i = 0; i < saleReportList.size(); i++) {

                    // The first matching branch wins. The UPI-QR and PHONEPE-QR card types are
                    // tested before the Void transaction type, so a voided QR row lands in a QR
                    // list, not the void list. A null card type throws NullPointerException, which
                    // the outer catch turns into a plain Exception.
                    if (saleReportList.get(i).getCt().equalsIgnoreCase("UPI-QR")) {

                        // Every category list holds this same value type, with only amount, card
                        // type and RRN copied from the sale row.
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.upiQrTrasactionReportVOList.add(vo1);
                    } else if (saleReportList.get(i).getCt().equalsIgnoreCase("PHONEPE-QR")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.phonepeQrTrasactionReportVOList.add(vo1);
                    }
                     else if (saleReportList.get(i).getTxty().equalsIgnoreCase("Void")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.voidTrasactionReportVOList.add(vo1);
                    }
                    else if (saleReportList.get(i).getCt().equalsIgnoreCase("Credit-POS")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.creditPosVoList.add(vo1);
                    }

                    else if (saleReportList.get(i).getCt().equalsIgnoreCase("dedit_Pos")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.debitPosVoList.add(vo1);
                    }
                    else if (saleReportList.get(i).getCt().equalsIgnoreCase("Netbanking-PG")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.netbankingPgVoList.add(vo1);
                    }
                    else if (saleReportList.get(i).getCt().equalsIgnoreCase("UPI-PG")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.upiPGVoList.add(vo1);
                    }
                    else if (saleReportList.get(i).getCt().equalsIgnoreCase("Wallet-PG")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.walletPgVoList.add(vo1);
                    }
                    else if (saleReportList.get(i).getCt().equalsIgnoreCase("Wallet-POS")) {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.walletPosVoList.add(vo1);
                    }else {
                        VoidTransactionReportVO vo1 = new VoidTransactionReportVO();
                        vo1.setAmount(saleReportList.get(i).getAmt());
                        vo1.setCardType(saleReportList.get(i).getCt());
                        vo1.setRrn(saleReportList.get(i).getRrn());
                        TransactionReport.saleList.add(vo1);
                    }
                }

                // saleList is the shared static list, so this loop prints every entry it holds at
                // this moment, including any appended on earlier pages.
                if (TransactionReport.saleList != null && TransactionReport.saleList.size() > 0) {
                    // The section heading and column headings appear only on page 0; later pages
                    // add rows under them without repeating the headings.
                    if (count == 0) {
                        sb1.append("*text c " + PrinterUtils.getfinalString("Sale Txn Details on", vo.getDate())+"\n");
                        sb1.append("*line\n");
                        sb1.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount", 42)+"\n");
                    }

                    for (int i = 0; i < TransactionReport.saleList.size(); i++) {
                        sb1.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount",TransactionReport.saleList.get(i).getCardType(), TransactionReport.saleList.get(i).getRrn(), Double.toString(TransactionReport.saleList.get(i).getAmount()), 42)+"\n");
                    }
                }
            } else {
                // This heading prints whenever the current page has no rows, whatever the value of
                // count.
                sb1.append("*text c " + PrinterUtils.getfinalString("Sale Txn Details on", vo.getDate())+"\n");
                sb1.append("*line\n");
                sb1.append("*text c " + "No sales today"+"\n");
            }
            // A 120 ms pause comes before the next print job; an interrupt only logs a stack trace
            // and printing goes on.
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // sb1 is always printed, even when it holds only the small-font command, that is, when
            // saleList is empty but the page had other rows.
            printer.printByScript(PrintContext.defaultContext(), sb1.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            // A report with pageCount 1 ends here: category sections, a two-line paper feed, then
            // onSuccess.
            if (TransactionReport.pageCount == 1) {
               otherTransactionData(printer, vo);
                printer.paperThrow(ThrowType.BY_LINE, 2);
                printerResponse.onSuccess("SUCCESS");
            }  else {
                // Pages run from 0 to pageCount - 1; with pageCount 3, count 0 and 1 each start
                // the next page (2 > 0, 2 > 1), and count 2 finishes (2 > 2 is false), so
                // onSuccess fires once, on the last page.
                if (TransactionReport.pageCount - 1 > count) {

                    // The next page gets the device string "N910", the same serial number and
                    // handler, and the bitmap that may have been decoded from the bundled drawable
                    // above.
                    TransactionReport transactionReport = new TransactionReport(context, "N910", serialNumber, count + 1, bitmap, h);
                    Thread dataSending = new Thread(transactionReport);
                    // The constructor returns without waiting for the new thread and without
                    // calling printerResponse on this path.
                    dataSending.start();
                } else {
                    otherTransactionData(printer, vo);
                    printer.paperThrow(ThrowType.BY_LINE, 2);
                    printerResponse.onSuccess("SUCCESS");
                }

            }

        } catch (UnsupportedEncodingException e) {
            // Only the message survives; the exception type and cause are dropped.
            throw new Exception(e.getMessage());
        } catch (Exception e) {
            // A NullPointerException from a null VO field usually has a null message, so the
            // rethrown Exception may carry none.
            throw new Exception(e.getMessage());
        }

    }

    /**
     * Prints one section per non-empty shared category list, in this fixed order: UPI-QR,
     * PHONEPE-QR, Void, Credit-POS, Debit-POS, Debit-QR, Netbanking-PG, UPI-PG, Wallet-PG and
     * Wallet-POS, then always prints an end-of-report footer. Each section is its own GBK script
     * job followed by a 120 ms pause.
     */
    private void otherTransactionData(Printer printer, TransactionReportVO vo)throws Exception {

       // Every section follows one pattern: a rule, a dated title, a rule, column headings, then
       // one row per list entry; an empty list prints nothing at all for its category.
       if (TransactionReport.upiQrTrasactionReportVOList != null && TransactionReport.upiQrTrasactionReportVOList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("UPI-QR Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            // QR and PG-style sections show two columns, RRN and Amount; the card type is left out
            // because every entry in the list shares it.
            sb.append("*text c " + PrinterUtils.getfinalString("RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.upiQrTrasactionReportVOList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString(TransactionReport.upiQrTrasactionReportVOList.get(i).getRrn(), Double.toString(TransactionReport.upiQrTrasactionReportVOList.get(i).getAmount()), 42)+"\n");
            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // PHONEPE-QR
        if (TransactionReport.phonepeQrTrasactionReportVOList!= null && TransactionReport.phonepeQrTrasactionReportVOList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("PHONEPE-QR Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.phonepeQrTrasactionReportVOList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString(TransactionReport.phonepeQrTrasactionReportVOList.get(i).getRrn(), Double.toString(TransactionReport.phonepeQrTrasactionReportVOList.get(i).getAmount()), 42)+"\n");
            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Void, Credit-POS and Debit-POS sections keep a Card Type column, since entries in these
        // lists can come from more than one card type.
        if (TransactionReport.voidTrasactionReportVOList != null && TransactionReport.voidTrasactionReportVOList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Void Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.voidTrasactionReportVOList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount", TransactionReport.voidTrasactionReportVOList.get(i).getCardType(), TransactionReport.voidTrasactionReportVOList.get(i).getRrn(), Double.toString(TransactionReport.voidTrasactionReportVOList.get(i).getAmount()), 42)+"\n");

            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (TransactionReport.creditPosVoList != null && TransactionReport.creditPosVoList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Credit-POS Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.creditPosVoList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount", TransactionReport.creditPosVoList.get(i).getCardType(), TransactionReport.creditPosVoList.get(i).getRrn(), Double.toString(TransactionReport.creditPosVoList.get(i).getAmount()), 42)+"\n");

            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // debitPosVoList is filled by the "dedit_Pos" branch of the constructor and printed here
        // under the title "Debit-POS".
        if (TransactionReport.debitPosVoList != null && TransactionReport.debitPosVoList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Debit-POS Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.debitPosVoList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString("Card Type", "RRN", "Amount", TransactionReport.debitPosVoList.get(i).getCardType(), TransactionReport.debitPosVoList.get(i).getRrn(), Double.toString(TransactionReport.debitPosVoList.get(i).getAmount()), 42)+"\n");

            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The constructor's sorting loop never adds to debitQRVoList, so this section prints only
        // entries placed in it by code outside this class.
        if (TransactionReport.debitQRVoList != null && TransactionReport.debitQRVoList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Debit-QR Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.debitQRVoList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString(TransactionReport.debitQRVoList.get(i).getRrn(), Double.toString(TransactionReport.debitQRVoList.get(i).getAmount()), 42)+"\n");
            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (TransactionReport.netbankingPgVoList != null && TransactionReport.netbankingPgVoList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Netbanking-PG Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.netbankingPgVoList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString(TransactionReport.netbankingPgVoList.get(i).getRrn(), Double.toString(TransactionReport.netbankingPgVoList.get(i).getAmount()), 42)+"\n");
            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (TransactionReport.upiPGVoList != null && TransactionReport.upiPGVoList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("UPI-PG Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.upiPGVoList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString(TransactionReport.upiPGVoList.get(i).getRrn(), Double.toString(TransactionReport.upiPGVoList.get(i).getAmount()), 42)+"\n");
            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (TransactionReport.walletPgVoList != null && TransactionReport.walletPgVoList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Wallet-PG Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.walletPgVoList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString(TransactionReport.walletPgVoList.get(i).getRrn(), Double.toString(TransactionReport.walletPgVoList.get(i).getAmount()), 42)+"\n");
            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (TransactionReport.walletPosVoList != null && TransactionReport.walletPosVoList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            PrinterUtils.setSmallfont(sb);
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("Wallet-POS Txn Details on", vo.getDate())+"\n");
            sb.append("*line\n");
            sb.append("*text c " + PrinterUtils.getfinalString("RRN", "Amount", 42)+"\n");
            for (int i = 0; i < TransactionReport.walletPosVoList.size(); i++) {
                sb.append("*text c " + PrinterUtils.getfinalString(TransactionReport.walletPosVoList.get(i).getRrn(), Double.toString(TransactionReport.walletPosVoList.get(i).getAmount()), 42)+"\n");
            }
            printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            try {
                Thread.sleep(120);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The footer is printed on every run, even when all ten category lists are empty and no
        // section came before it.
        StringBuffer sb = new StringBuffer();
        PrinterUtils.setSmallfont(sb);
        sb.append("*line\n");
        sb.append("*text c " + "End of the report"+"\n");
        // No pause follows this last job; the caller runs the two-line paper feed right after it
        // returns.
        printer.printByScript(PrintContext.defaultContext(), sb.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);

    }
}
