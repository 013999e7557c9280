/*
 * Prints a transaction summary entirely within its constructor: it sets a 24-pixel word stock and
 * normal western font, prints a logo bitmap, then sends two text scripts encoded as GBK and feeds
 * paper before reporting success through the PrinterResponse. The scripts use "*text c" and
 * "*line" commands, and every row is laid out by PrinterUtils.getfinalString with the value 42. A
 * GBK encoding failure is rethrown as a plain Exception, which OpenPrinter's run turns into a what
 * -1 message.
 */
package com.raltevan.sdk.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import com.raltevan.sdk.vo.response.TransactionSummaryVO;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

public class PrintSummary implements PaymentTransactionConstants, ReceiptConst {

    /**
     * The whole print job runs synchronously here; OpenPrinter discards the constructed object
     * once it returns.
     */
    public PrintSummary(Context context, Printer printer,
                 OpenPrinter.PrinterResponse printerResponse, TransactionSummaryVO transactionSummaryvo, String serialNumber, Bitmap companyLogo) throws Exception {

        try {
            StringBuffer stringBuffer;

            printer.setWordStock(WordStockType.PIX_24);
            printer.setFontType(LiteralType.WESTERN, FontSettingScope.WIDTH, FontType.NORMAL);
            // Falls back to the bundled drawable when no logo is supplied; either way the image
            // goes through PrinterUtils.getresizedimage and a 60 second timeout.
            if (companyLogo != null)
                printer.print(0, PrinterUtils.getresizedimage(companyLogo), 60L, TimeUnit.SECONDS);
            else
                printer.print(0, PrinterUtils.getresizedimage(BitmapFactory.decodeResource(context.getResources(), R.drawable.payswiff)), 60L, TimeUnit.SECONDS);
            stringBuffer = new StringBuffer();

            // Small-font settings go into the buffer before any text so that they govern the lines
            // that follow.
            PrinterUtils.setSmallfont(stringBuffer);
            stringBuffer.append("*text c " + "Transaction Summary" + "\n");
            stringBuffer.append("*line" + "\n");

            stringBuffer.append("*text c " + PrinterUtils.getfinalString("Device Srl No:", serialNumber, 42) + "\n");
            stringBuffer.append("*line" + "\n");

            // The header row passes only the three labels, while each data row below passes the
            // labels together with the values.
            stringBuffer.append("*text c " + PrinterUtils.getfinalString("Txn Type", "Txn Count", "Amount", 42) + "\n");
            // An empty list prints only the header and the closing line.
            if (transactionSummaryvo.getList().size() > 0) {
                for (int i = 0; i < transactionSummaryvo.getList().size(); i++)
                    stringBuffer.append("*text c " + PrinterUtils.getfinalString("Txn Type", "Txn Count", "Amount",
                            transactionSummaryvo.getList().get(i).getTransactionType(),
                            Long.toString(transactionSummaryvo.getList().get(i).getTransactionCount()),
                            getAmount(Double.toString(transactionSummaryvo.getList().get(i).getAmount())), 42) + "\n");
            }
            stringBuffer.append("*line" + "\n");

            // The body is sent as its own script before a fresh buffer is built for the footer.
            printer.printByScript(PrintContext.defaultContext(), stringBuffer.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            stringBuffer = new StringBuffer();
            PrinterUtils.setSmallfont(stringBuffer);
            stringBuffer.append("*text c " + "End of the report" + "\n");

            printer.printByScript(PrintContext.defaultContext(), stringBuffer.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
            // Feeds two lines after the footer.
            printer.paperThrow(ThrowType.BY_LINE, 2);

            // Reached only when no exception occurred; printer exceptions other than
            // UnsupportedEncodingException propagate unchanged to OpenPrinter.
            printerResponse.onSuccess("SUCCESS");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }



    }

    /**
     * For example an amount of 250 becomes "250.0" through Double.toString and then "INR 250.0"
     * here.
     */
    private String getAmount(String amount) {
        StringBuffer sb = new StringBuffer();
        sb.append("INR").append(" ").append(amount);
        return sb.toString();

    }
}
