/*
 * Prints a card or QR payment receipt on a terminal printer from a POSReceipt value object. Each
 * constructor stores the receipt, logo, copy flag and related objects in public fields, and the
 * two that take a Printer argument call startPrint at once, so constructing them prints the
 * receipt. defaultPrintReceipt calls the section methods in a fixed order: logo, title and
 * merchant, transaction details chosen by payment mode and type, amount or EMI block, PIN or
 * signature, then the footer and the success callback. Each section builds a text script, encodes
 * it as GBK and sends it to the printer as a separate job with a timeout. The sections read vo and
 * the other fields and ignore their data argument.
 */
package com.raltevan.sdk.payment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.raltevan.sdk.interfaces.PaymentReceipt;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.interfaces.ReceiptConst;
import com.raltevan.sdk.n910.N910Util;
import com.raltevan.sdk.util.PrinterUtils;
import com.raltevan.sdk.vo.response.POSReceipt;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.codehaus.jackson.map.ObjectMapper;

import unnamed.AppLogger;
import unnamed.ClassTagLogger;

import static com.raltevan.sdk.util.PrinterUtils.getfinalString;
import static com.raltevan.sdk.util.PrinterUtils.getresizedimage;
import static com.raltevan.sdk.util.UtilManager.checkStringNull;
import static com.raltevan.sdk.util.UtilManager.getEMIAmountWithInterest;
import static com.raltevan.sdk.util.UtilManager.getRupeeAmount;

/**
 * Holds all print state in public fields shared by the section methods, so vo must be set before
 * any section runs.
 */
public class PaymentReceiptImpl implements ReceiptConst, PaymentTransactionConstants, PaymentReceipt {
    public AppLogger logger = new ClassTagLogger(PaymentReceiptImpl.class);

    /**
     * Receipt being printed; startPrint refuses to print when it is null, and most sections
     * dereference it without a check.
     */
    public POSReceipt vo;
    /**
     * Optional completion listener, notified with "SUCCESS" after the footer has been sent.
     */
    public OpenPrinter.PrinterResponse printerResult;
    /**
     * Printer used by the print flows. The section methods take a printer parameter that shadows
     * this field, and the flows pass this field in.
     */
    public Printer printer;
	public final Context context;
	/**
	 * Chooses the customer or merchant copy label in the footer.
	 */
	public final boolean customerCopy;
	public N910Util n910Util;
	/**
	 * Logo bitmap. When it is null outside the CashAtPOS path, logoSection decodes the default
	 * logo into it, and a matching CashAtPOS acquirer replaces it, so it holds the last decoded
	 * logo.
	 */
	public Bitmap printImage;
	/**
	 * Extra key/value rows printed at the end of the card details in saleReceipt when non-empty;
	 * no constructor sets it.
	 */
	public HashMap<String, String> optionalData;
	/**
	 * Card mode copied from vo by saleReceipt and preAuthCloserReceipt and shown in brackets after
	 * the card number.
	 */
	public String cardtype;
	public Handler handler;

	/**
	 * Optional heading printed centred above the merchant name when non-empty.
	 */
	public String title;


	private void successMessage() {
		// only the constructor taking a PrinterResponse sets a listener
		if (printerResult != null) {
			printerResult.onSuccess("SUCCESS");
		}
	}


	/**
	 * Appends the font set-up commands that open every script. "n" in any case selects one ASCII
	 * font setting, and any other value, null included, selects the alternate one; both set the
	 * same line spacing. Returns the buffer it was given.
	 */
	private StringBuffer setNormallFont(StringBuffer encodingedContent, String isItNeed) {
		if ("n".equalsIgnoreCase(isItNeed)) {
			encodingedContent.append("!hz n" + "\n" + " !asc n\n");
			encodingedContent.append("!yspace 6\n");
		} else {
			encodingedContent.append("!hz n" + "\n" + " !asc sn\n");
			encodingedContent.append("!yspace 6\n");
		}
		return encodingedContent;
	}

	@Override
	public void logoSection(Printer printer, Object data) throws Exception {
		printer.setWordStock(WordStockType.PIX_16);// 16 分辨率
        printer.setFontType(LiteralType.WESTERN, FontSettingScope.WIDTH, FontType.NORMAL);
		// Logs the whole receipt as pretty-printed JSON before any bitmap is printed; a
		// serialization failure throws out of logoSection and stops the receipt.
		logger.log(Thread.currentThread().getStackTrace()[2], null, null, new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(vo));

	 // For CashAtPOS the logo depends on the acquirer name: a substring match, checked in order,
	 // picks one of two bundled logos, and any other acquirer prints no logo. Other types print
	 // printImage, falling back to the bundled default logo.
	 if (vo.getTransactionType().equalsIgnoreCase("CashAtPOS")){
		if (vo.getAcqName().contains("Axis")){
			printImage   = BitmapFactory.decodeResource(context.getResources(), R.drawable.axisbank);
			printer.print(0,getresizedimage(printImage), 60L, TimeUnit.SECONDS);
		}else if (vo.getAcqName().contains("RBL")){
			printImage   = BitmapFactory.decodeResource(context.getResources(), R.drawable.rblbank);
			printer.print(0,getresizedimage(printImage), 60L, TimeUnit.SECONDS);
		}
	 }else {
        // 输出图片
        if (printImage != null) {
            printer.print(0,getresizedimage(printImage), 60L, TimeUnit.SECONDS);

        } else {
        	// Storing the decoded default in printImage means a later call prints it through the
        	// non-null branch without decoding again.
        	printImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.payswiff);
            printer.print(0,getresizedimage(printImage), 60L, TimeUnit.SECONDS);
        }

        }

	}

	/**
	 * Blocks the printing thread for 120 ms between the amount block and the PIN block; an
	 * interruption surfaces as InterruptedException through the throws clause.
	 */
	private void sleepSection() throws Exception {
		Thread.sleep(120);
	}

	@Override
	public void nameAndAddressSection(Printer printer, Object data, String isItNeed) throws Exception {
		// The title goes out as its own script job before the merchant block, followed by a blank
		// line.
		if (!checkStringNull(title).isEmpty()) {
			StringBuffer encodingedContent = new StringBuffer();
			setNormallFont(encodingedContent, isItNeed);
			encodingedContent.append("*text c " + title + "\n");
			encodingedContent.append("*text l                       \n");
			printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
		}
		StringBuffer encodingedContent = new StringBuffer();
		setNormallFont(encodingedContent, isItNeed);
		// When vo is null only the font commands are sent; otherwise the name and address are
		// trimmed and centred, and a blank line closes the block.
		if (vo != null) {
			if (!checkStringNull(vo.getMerchantName()).isEmpty()) {
				encodingedContent.append( "*text c " + vo.getMerchantName().trim() + "\n");
			}
			if (!checkStringNull(vo.getMerchantAddress()).isEmpty()) {
				encodingedContent.append( "*text c " + vo.getMerchantAddress().trim() + "\n");
			}
			encodingedContent.append("*text l                       \n");
		}
		printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
	}

	/**
	 * Fails before anything is printed when no receipt is set; otherwise it always uses the
	 * default layout.
	 */
	private void startPrint() throws Exception {
		if (vo == null) {
			throw new Exception("Unable to get transaction details");
		}
		defaultPrintReceipt();
	}
	/**
	 * Same section order as defaultPrintReceipt but passes "sn" to most sections; the
	 * PreAuthCompletion branch still uses "n".
	 */
	private void abibusPrintReceipt() throws Exception {
		// isItNeed = "sn" means small font, "n" means normal font
		// Logo section
		logoSection(printer, vo);
		// NameAndAddress sec
		nameAndAddressSection(printer, vo, "sn");
		if("QR".equalsIgnoreCase(vo.getPaymentMode())){
			digitalPaymentReceipt(printer,vo,"sn");
		}else {
			if ("PreAuthCompletion".equalsIgnoreCase(vo.getTransactionType())) {
				 generalInfoSection(printer, vo, "n");
				preAuthCloserReceipt(printer, vo, "n");
			} else {
				generalInfoSection(printer, vo, "sn");
				saleReceipt(printer, vo, "sn");
				if ("EMI".equalsIgnoreCase(vo.getTransactionType())) {
					emiReceipt(printer, vo, "sn");
				} else {
					amountSection(printer, vo, "sn");
				}
				sleepSection();
				pinVerificationSection(printer, vo, "sn");
			}
		}
		declarationSection(printer, vo, "sn", true);
		successMessage();
	}
	/**
	 * Same flow as abibusPrintReceipt, section for section.
	 */
	private void weParkPrintReceipt() throws Exception {
		// Logo section
		logoSection(printer, vo);
		// NameAndAddress sec
		nameAndAddressSection(printer, vo, "sn");
		if("QR".equalsIgnoreCase(vo.getPaymentMode())){
			digitalPaymentReceipt(printer,vo,"sn");
		}else {
			if ("PreAuthCompletion".equalsIgnoreCase(vo.getTransactionType())) {
				generalInfoSection(printer, vo, "n");
				preAuthCloserReceipt(printer, vo, "n");
			} else {
				generalInfoSection(printer, vo, "sn");
				saleReceipt(printer, vo, "sn");
				if ("EMI".equalsIgnoreCase(vo.getTransactionType())) {
					emiReceipt(printer, vo, "sn");
				} else {
					amountSection(printer, vo, "sn");
				}
				sleepSection();
				pinVerificationSection(printer, vo, "sn");
			}
		}
		declarationSection(printer, vo, "sn", true);
		successMessage();
	}
	/**
	 * Branches on payment mode first, so QR receipts get the digital block and no card, amount or
	 * PIN sections. Card PreAuthCompletion prints general info plus the two-part closure block.
	 * Every other card type prints sale details, then EMI or amount, a short pause, and the
	 * PIN/signature block. An exception from any section skips the footer and the success
	 * callback.
	 */
	private void defaultPrintReceipt() throws Exception {
		// Logo section
		logoSection(printer, vo);
		// NameAndAddress sec
		nameAndAddressSection(printer, vo, "n");
		if("QR".equalsIgnoreCase(vo.getPaymentMode())){
			digitalPaymentReceipt(printer,vo,"n");
		}else {
			if ("PreAuthCompletion".equalsIgnoreCase(vo.getTransactionType())) {
				 generalInfoSection(printer, vo, "n");
				preAuthCloserReceipt(printer, vo, "n");
			} else {
				generalInfoSection(printer, vo, "n");
				saleReceipt(printer, vo, "n");
				if ("EMI".equalsIgnoreCase(vo.getTransactionType())) {
					emiReceipt(printer, vo, "n");
				} else {
					amountSection(printer, vo, "n");
				}
				sleepSection();
				pinVerificationSection(printer, vo, "n");
			}
		}
		declarationSection(printer, vo, "n", true);
		successMessage();
	}

	@Override
	public void generalInfoSection(Printer printer, Object data, String isItNeed) throws Exception {
		StringBuffer encodingedContent = new StringBuffer();
		setNormallFont(encodingedContent, isItNeed);

		// The date/time row is left out for PreAuthCompletion because preAuthCloserReceipt prints
		// its own pre-auth and closure dates; other types need both date and time present.
		if (!checkStringNull(vo.getTransactionType()).isEmpty() ) {
			if(!"PreAuthCompletion".equalsIgnoreCase(vo.getTransactionType())){
			if (!checkStringNull(vo.getDate()).isEmpty() && !checkStringNull(vo.getTime()).isEmpty()) {
			encodingedContent.append("*text l " + getfinalString("DATE:" + vo.getDate(), "TIME:" + vo.getTime(), isItNeed) + "\n");
				}
			}
		}

		// MID and TID share one row and are printed only when both are present; getfinalString
		// receives the font flag along with the two texts.
		if (!checkStringNull(vo.getAcqMerchantId()).isEmpty()&& !checkStringNull(vo.getAcqTerminalId()).isEmpty()) {
		encodingedContent.append("*text l " + getfinalString("MID:" + vo.getAcqMerchantId(), "TID:" + vo.getAcqTerminalId(), isItNeed) + "\n");
		}
		if (!checkStringNull(vo.getInvoiceNo()).isEmpty()) {
		encodingedContent.append("*text l " + "INVOICE:" + vo.getInvoiceNo() + "\n");
		}
		if (!checkStringNull(vo.getMerchantRefno()).isEmpty()) {
		encodingedContent.append("*text l " + "TRANSACTION NO:" + vo.getMerchantRefno() + "\n");
		}
		printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
	}

	@Override
	public void digitalPaymentReceipt(Printer printer, Object data, String isItNeed) throws Exception {
		StringBuffer encodingedContent = new StringBuffer();
		setNormallFont(encodingedContent, isItNeed);

		// The gateway receipt number is used twice, as INVOICE here and as RRN in the third job.
		if( !checkStringNull(vo.getDate()).isEmpty() && !checkStringNull(vo.getTime()).isEmpty() ){
			encodingedContent.append("*text l " + getfinalString("DATE:" + vo.getDate(), "TIME:" + vo.getTime(), isItNeed) + "\n");
		}
		if( !checkStringNull(vo.getGatwayReceiptNumber()).isEmpty() ){
			encodingedContent.append("*text l " + "INVOICE:" + vo.getGatwayReceiptNumber() + "\n");
		}
		if( !checkStringNull(vo.getMerchantRefno()).isEmpty() ){
			encodingedContent.append("*text l " + "TRANSACTION NO:" + vo.getMerchantRefno() + "\n");
		}
		printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);

		// Transaction type is sent as its own job, prefixed with the NLFONT command used for
		// header lines elsewhere.
		StringBuffer encodingedContent1 = new StringBuffer();
		setNormallFont(encodingedContent1, isItNeed);
		if( !checkStringNull(vo.getTransactionType()).isEmpty() ){
			encodingedContent1.append( "!NLFONT 3 5 0\n*text c " + vo.getTransactionType() + "\n");
		}
		printer.printByScript(PrintContext.defaultContext(), encodingedContent1.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);

		StringBuffer encodingedContent2 = new StringBuffer();
		setNormallFont(encodingedContent2, isItNeed);
		if( !checkStringNull(vo.getPaymentMode()).isEmpty() ){
			encodingedContent2.append("*text l " + getfinalString("PAYMENT MODE: ", vo.getPaymentMode(), isItNeed) + "\n");
		}
		if( !checkStringNull(vo.getPaymentMethod()).isEmpty() ){
			encodingedContent2.append("*text l " + getfinalString("PAYMENT METHOD: ", vo.getPaymentMethod(), isItNeed) + "\n");
		}
		if( !checkStringNull(vo.getGatwayReceiptNumber()).isEmpty() ){
			encodingedContent2.append("*text l " + getfinalString("RRN:", vo.getGatwayReceiptNumber(), isItNeed) + "\n");
		}
		// A zero amount omits the BASE AMT row rather than printing a zero value.
		if (vo.getAmount() != 0) {
			encodingedContent2.append("*text l " + getfinalString("BASE AMT:", getRupeeAmount(vo.getAmount()), isItNeed) + "\n");
		}
		printer.printByScript(PrintContext.defaultContext(), encodingedContent2.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
	}

	@Override
	public void emiReceipt(Printer printer, Object data, String isItNeed) throws Exception {
		StringBuffer encodingedContent = new StringBuffer();
		setNormallFont(encodingedContent, isItNeed);
		// EMI receipts do not go through amountSection, so this is their only plain base amount
		// row.
		if (vo.getAmount() != 0) {
			encodingedContent.append( "*text l " + getfinalString("BASE AMT:", getRupeeAmount(vo.getAmount()), isItNeed) + "\n");
		}
		encodingedContent.append( "*line\n");
		encodingedContent.append( "*text c  EMI DETAILS\n");
		encodingedContent.append( "*line\n");
		if( !checkStringNull(vo.getEmiBankName()).isEmpty() ){
			encodingedContent.append( "*text l " + getfinalString("BANK:", vo.getEmiBankName(), isItNeed) + "\n");
		}
		if (vo.getEmiTenure()!= 0) {
			encodingedContent.append( "*text l " + getfinalString("TENURE:", String.valueOf(vo.getEmiTenure()), isItNeed) + "\n");
		}
		// The rate is printed via String.valueOf with a percent sign appended; zero omits the row.
		if (vo.getEmiPercentage() != 0) {
			encodingedContent.append("*text l " + getfinalString("INTEREST RATE:", String.valueOf(vo.getEmiPercentage()) + "%", isItNeed) + "\n");
		}
		if (vo.getEmiAmount() != 0) {
			encodingedContent.append( "*text l " + getfinalString("MONTHLY INSTALLMENT:", getRupeeAmount(vo.getEmiAmount()), isItNeed) + "\n");
		}
		// getEMIAmountWithInterest computes the total with interest from the base amount and the
		// rate; the row prints under the same condition as the monthly installment.
		if (vo.getEmiAmount() != 0) {
			encodingedContent.append( "*text l " + getfinalString("TOTAL AMT(WITH INT):", getEMIAmountWithInterest(vo.getAmount(), vo.getEmiPercentage()), isItNeed) + "\n");
		}
		printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
	}

	 @Override
		public void amountSection(Printer printer, Object data, String isItNeed) throws Exception {
			StringBuffer encodingedContent = new StringBuffer();
			setNormallFont(encodingedContent, isItNeed);
			// PreAuth receipts skip the base amount row and the separator, so they show only the
			// total. Other types print base amount, a line, then the total, and still get the line
			// when the amount is zero. The total ends with an extra newline, giving a blank line.
			if (!"PreAuth".equalsIgnoreCase(vo.getTransactionType())) {
				if (vo.getAmount() != 0) {
					encodingedContent.append( "*text l " + getfinalString("BASE AMT:", getRupeeAmount(vo.getAmount()), isItNeed) + "\n");
				}
				encodingedContent.append("*line\n");
			}
			if (vo.getAmount() != 0) {
				encodingedContent.append( "*text l " + getfinalString("TOTAL AMOUNT:", getRupeeAmount(vo.getAmount()), isItNeed) + "\n\n");
			}
			printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
	 }

	 @Override
		public void preAuthCloserReceipt(Printer printer, Object data1, String isItNeed) throws Exception {

		 StringBuffer encodingedContent = new StringBuffer();
		 setNormallFont(encodingedContent, isItNeed);
		 // Headings are drawn as bitmaps via createReceiptBitmap and printed with a 30-second
		 // timeout instead of the 60 seconds used for scripts.
		 Bitmap bmp = PrinterUtils.createReceiptBitmap(50, 34, "PREAUTH CLOSURE");
		 printer.print(0,bmp, 30L, TimeUnit.SECONDS);

		 Bitmap bmp0 = PrinterUtils.createReceiptBitmap(50, 34, "PREAUTH TXN DETAILS");
		 printer.print(0,bmp0, 30L, TimeUnit.SECONDS);

		 StringBuffer encodingedContent1 = new StringBuffer();
		 setNormallFont(encodingedContent1, isItNeed);

			// The first part describes the original pre-authorisation from the preAuth fields of
			// vo; the card, auth code and RRN rows use the ordinary transaction fields.
			if( !checkStringNull(vo.getPreAuthTxnDate()).isEmpty() && !checkStringNull(vo.getPreAuthTxnTime()).isEmpty() ){
				encodingedContent1.append("*text l " + getfinalString("DATE:" + vo.getPreAuthTxnDate(), "TIME:" + vo.getPreAuthTxnTime(), isItNeed) + "\n");
			}
			if(vo.getPreAuthTxnId() != 0) {
				// The long cast prints the id with no fractional part.
				encodingedContent1.append("*text l " + getfinalString("TRANSACTION ID:", String.valueOf((long) vo.getPreAuthTxnId()), isItNeed) + "\n");
			}
			cardtype = vo.getCardMode();
			if (!checkStringNull(vo.getCardNumber()).isEmpty() && !checkStringNull(cardtype).isEmpty() ) {
				encodingedContent1.append("*text l " + getfinalString("CARD:", vo.getCardNumber()+"["+cardtype+"]", isItNeed) + "\n");
			}
			if(!checkStringNull(vo.getAuthCode()).isEmpty()) {
				encodingedContent1.append("*text l " + getfinalString("AUTH CODE:", vo.getAuthCode(), isItNeed) + "\n");
			}

			if(!checkStringNull(vo.getGatwayReceiptNumber()).isEmpty()) {
				encodingedContent1.append("*text l " + getfinalString("RRN:", vo.getGatwayReceiptNumber(), isItNeed) + "\n");
			}
			if( vo.getPreAuthAmount() != 0) {
				encodingedContent1.append("*text l " + getfinalString("AMT:", getRupeeAmount(vo.getPreAuthAmount()), isItNeed) + "\n");
			}
			printer.printByScript(PrintContext.defaultContext(), encodingedContent1.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);


			Bitmap bmp1 = PrinterUtils.createReceiptBitmap(50, 34, "PREAUTH CLOSURE TXN DETAILS ");
			printer.print(0,bmp1, 30L, TimeUnit.SECONDS);

			StringBuffer encodingedContent3 = new StringBuffer();
			setNormallFont(encodingedContent3, isItNeed);

			// The second part describes the closing transaction using the ordinary date, time,
			// transaction id and amount fields.
			if( !checkStringNull(vo.getDate()).isEmpty() && !checkStringNull(vo.getTime()).isEmpty() ){
				encodingedContent3.append("*text l " + getfinalString("DATE:" + vo.getDate(), "TIME:" + vo.getTime(), isItNeed) + "\n");
			}
			if(!checkStringNull(vo.getTransactionId()).isEmpty()) {
				encodingedContent3.append("*text l " + getfinalString("TRANSACTION ID:", vo.getTransactionId(), isItNeed) + "\n");
			}
			if( vo.getAmount() != 0) {
				encodingedContent3.append("*text l " + getfinalString("AMT:", getRupeeAmount(vo.getAmount()), isItNeed) + "\n");
			}

			printer.printByScript(PrintContext.defaultContext(), encodingedContent3.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
		}



	@Override
	public void pinVerificationSection(Printer printer, Object data, String isItNeed) throws Exception {

		StringBuffer encodingedContent = new StringBuffer();
		setNormallFont(encodingedContent, isItNeed);

		encodingedContent.append( "*text l                       \n");
		// A verified PIN prints two confirmation lines and no signature area.
		if (vo.isPinVerified()) {
			encodingedContent.append( "*text c PIN VERIFIED OK\n");
			encodingedContent.append( "*text c SIGNATURE NOT REQUIRED\n");
			logger.log(Thread.currentThread().getStackTrace()[2], null, "PIN", "PIN");
		} else {
			logger.log(Thread.currentThread().getStackTrace()[2], null, "No PIN", "No PIN");
			// The signature bitmap is printed immediately, before this method's text job is sent,
			// so it appears above the separator and the SIGNATURE REQUIRED line. With no image, a
			// blank line takes its place.
			if (vo.getSignatureImage() != null && vo.getSignatureImage().length > 0) {
				Bitmap mapPrintImage = BitmapFactory.decodeByteArray(vo.getSignatureImage(), 0, vo.getSignatureImage().length);
				printer.print(0,getresizedimage(mapPrintImage), 60L, TimeUnit.SECONDS);
			} else encodingedContent.append( "*text l                       \n");
			encodingedContent.append( "*line\n");
			encodingedContent.append( "*text c SIGNATURE REQUIRED\n");
		}

		// The cardholder name is printed after either branch, when present.
		if (!checkStringNull(vo.getCardHolderName()).isEmpty()) {
			encodingedContent.append( "*text c " + vo.getCardHolderName() + "\n");
		}
		encodingedContent.append( "*text l                       \n");
		printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
	}

	@Override
	public void saleReceipt(Printer printer, Object data, String isItNeed) throws Exception {
		StringBuffer encodingedContent = new StringBuffer();
		setNormallFont(encodingedContent, isItNeed);

		// Each header line repeats the NLFONT command before its centred text.
		if( !checkStringNull(vo.getTransactionMode()).isEmpty() ){
			encodingedContent.append( "!NLFONT 3 5 0" + "\n" + "*text c " + vo.getTransactionMode() + "\n");
		}
		if( !checkStringNull(vo.getTransactionType()).isEmpty() ){
			encodingedContent.append( "!NLFONT 3 5 0" + "\n" + "*text c " + vo.getTransactionType() + "\n");
		}
		// Card type and brand share one line when both exist; otherwise whichever one exists is
		// printed alone.
		if( !checkStringNull(vo.getCardType()).isEmpty() && !checkStringNull(vo.getCardBrand()).isEmpty() ){
			encodingedContent.append( "!NLFONT 3 5 0" + "\n" + "*text c " + vo.getCardType() + " " + vo.getCardBrand() + "\n");
		} else {
			if( !checkStringNull(vo.getCardType()).isEmpty() ){
				encodingedContent.append( "!NLFONT 3 5 0" + "\n" + "*text c " + vo.getCardType());
			} else if( !checkStringNull(vo.getCardBrand()).isEmpty() ){
				encodingedContent.append( "!NLFONT 3 5 0" + "\n" + "*text c " + vo.getCardBrand() + "\n");
			}
		}
		printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);

		StringBuffer encodingedContent1 = new StringBuffer();
		setNormallFont(encodingedContent1, isItNeed);

			// Number and mode are joined as number[mode]: for example, 4111XXXX1111 with mode CHIP
			// prints CARD: 4111XXXX1111[CHIP]. The row needs both values.
			cardtype = vo.getCardMode();
			if( !checkStringNull(vo.getCardNumber()).isEmpty() && !checkStringNull(cardtype).isEmpty() ){
				encodingedContent1.append("*text l " + getfinalString("CARD:", vo.getCardNumber()+"["+cardtype+"]", isItNeed) + "\n");
			}
			if( !checkStringNull(vo.getAuthCode()).isEmpty() ){
				encodingedContent1.append("*text l " + getfinalString("AUTH CODE:", vo.getAuthCode(), isItNeed) + "\n");
			}
			if( !checkStringNull(vo.getGatwayReceiptNumber()).isEmpty() ){
				encodingedContent1.append("*text l " + getfinalString("RRN:", vo.getGatwayReceiptNumber(), isItNeed) + "\n");
			}
			if( !checkStringNull(vo.getAid()).isEmpty() ){
				encodingedContent1.append("*text l " + getfinalString("AID:", vo.getAid(), isItNeed) + "\n");
			}
			// TVR and TSI share a row and are printed only as a pair.
			if( !checkStringNull(vo.getTvr()).isEmpty() && !checkStringNull(vo.getTsi()).isEmpty() ){
				encodingedContent1.append("*text l " + getfinalString("TVR:" + vo.getTvr(), "TSI:" + vo.getTsi(), isItNeed) + "\n");
			}
			if( !checkStringNull(vo.getTc()).isEmpty() ){
				encodingedContent1.append("*text l " + getfinalString("TC:", vo.getTc(), isItNeed) + "\n");
			}
			// Keys and values are upper-cased, and the rows follow HashMap iteration order, which
			// is not insertion order.
			if( optionalData != null && optionalData.size() > 0 ){
				for (Object key :  optionalData.keySet()) {
					String value = optionalData.get(key);
					encodingedContent1.append("*text l " + getfinalString(key.toString().toUpperCase(), value.toUpperCase(), isItNeed) + "\n");
				}
			}
			printer.printByScript(PrintContext.defaultContext(), encodingedContent1.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
	}


	/**
	 * Connects to the device through N910Util and takes its printer but does not start printing;
	 * title stays null, so no title block would print.
	 */
	public PaymentReceiptImpl(Context context, Handler handler, POSReceipt posReceipt, Bitmap bitmap, boolean customerCopy) {
		this.handler = handler;
		this.context = context;
		this.customerCopy = customerCopy;
		this.vo = posReceipt;
		this.printImage = bitmap;
		n910Util = N910Util.getInstance(context);
		n910Util.connectDevice();
		printer = n910Util.getPrinter();
	}

	/**
	 * Only stores the given values; printing is not started.
	 */
	public PaymentReceiptImpl(Context context, Handler handler, POSReceipt posReceipt, Bitmap bitmap, String title, boolean customerCopy) {
		this.handler = handler;
		this.context = context;
		this.customerCopy = customerCopy;
		this.vo = posReceipt;
		this.printImage = bitmap;
		this.title = title;
	}




	/**
	 * Prints the whole receipt during construction with the supplied printer, so a null receipt or
	 * a print failure surfaces as an exception from new. No listener is set, so no success
	 * callback fires.
	 */
	public PaymentReceiptImpl(Context context, Printer printer, N910Util n910Util, Handler handler, POSReceipt posReceipt, Bitmap bitmap, String title, boolean customerCopy) throws Exception {
		this.context = context; 
		this.handler = handler;
		this.customerCopy = customerCopy;
		this.printer = printer;
		this.vo = posReceipt;
		this.n910Util = n910Util;
		this.printImage = bitmap;
		this.title = title;
		startPrint();
	}
	/**
	 * Like the constructor above, but keeps a listener instead of N910Util and handler; the
	 * listener hears SUCCESS only if every section completes.
	 */
	public PaymentReceiptImpl(Context context, Printer printer, OpenPrinter.PrinterResponse printer1, POSReceipt posReceipt, Bitmap bitmap, String title, boolean customerCopy) throws Exception {
		this.context = context;
		this.customerCopy = customerCopy;
		this.printer = printer;
		this.vo = posReceipt;
		this.printImage = bitmap;
		this.title = title;
		this.printerResult  = printer1;
		startPrint();
	}

	@Override
	public void declarationSection(Printer printer, Object data, String isItNeed, boolean printFooter) throws Exception {

		StringBuffer encodingedContent = new StringBuffer();
		setNormallFont(encodingedContent, isItNeed);
		// Footer order is agreement text, blank line, copy label, app version, powered-by line,
		// then a paper feed.
		encodingedContent.append( "*text c I AGREE TO PAY AS PER\n" );
		encodingedContent.append( "*text c CARD ISSUER AGREEMENT\n" );
			encodingedContent.append( "*text l                       \n" );
			if (customerCopy) {
				encodingedContent.append( "*text c *****CUSTOMER COPY*****\n" );
				logger.log(Thread.currentThread().getStackTrace()[2], null, "*****CUSTOMER COPY*****", "*****CUSTOMER COPY*****");
			} else {
				encodingedContent.append( "*text c *****MERCHANT COPY*****\n" );
				logger.log(Thread.currentThread().getStackTrace()[2], null, "*****MERCHANT COPY*****", "*****MERCHANT COPY*****");
			}
			try {
				// The version comes from this app's PackageInfo versionName; if the package lookup
				// fails, the version line is skipped and the footer continues.
				PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				String version = pInfo.versionName;
				encodingedContent.append( "*text c Version " + version + "\n" );
				logger.log(Thread.currentThread().getStackTrace()[2], null, version, version);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				logger.log(Thread.currentThread().getStackTrace()[2], null, e.getMessage().toString(), e.getMessage().toString());
			} 
			encodingedContent.append( "*text c Powered by Examplepay\n" );


		printer.printByScript(PrintContext.defaultContext(), encodingedContent.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
		// After the footer job, feeds paper with BY_LINE and a count of 2, once per receipt.
		printer.paperThrow(ThrowType.BY_LINE, 2);
	}


}
