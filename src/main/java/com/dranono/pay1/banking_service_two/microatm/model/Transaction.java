/*
 * Holds one payment transaction record as strings (ids, amount, status codes, timestamp, card,
 * account and UPI identifiers) and carries it between Android components through a Parcel. Besides
 * plain accessors, it maps service and product codes to localized headings and titles, maps the
 * status codes P, S and F to labels, colors and a right-hand drawable on a TextView, and splits
 * the txn_time string into date and time parts. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order. Several helpers call methods directly on service_id,
 * product_id or a status field, so those must be set before the helper is used.
 */
package com.dranono.pay1.banking_service_two.microatm.model;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Parcelable so that instances can be put into Intents and Bundles; the CREATOR field and the
 * Parcel constructor below rebuild it on the receiving side.
 */
public class Transaction implements android.os.Parcelable{

    private String service_id;
    private String txn_status;
    private String product_id;
    private String vpa;
    private String invoice_url;
    private String txn_id;
    private String txn_amount;
    private String mobile_no;
    private String rrn;
    private String acc_no;
    private String aadhar_no;
    private String card_no;
    private String receipt_url;
    /**
     * Expected in yyyy-MM-dd HH:mm:ss form; getDate, getTime and isTodayTransaction all parse it
     * with that pattern.
     */
    private String txn_time;
    private String settlement_flag;
    private String settlement_status;
    private String complaint_status;
    private String imt_lock;
    private String remark_invoice;
    private String status_description;
    private String semen_option;
    /**
     * Starts at 0 for objects made with the no-argument constructor; only setIsApproved or a
     * Parcel changes it.
     */
    private int is_approved = 0;

    private String village_name;
    private String farmer_name;
    private String device_serial_no;

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with remark_invoice
     * and is_approved. Parcel values carry no names, so adding, removing or reordering a field on
     * one side only shifts every later value into the wrong field.
     */
    public Transaction(android.os.Parcel in) {
        remark_invoice = in.readString();
        is_approved = in.readInt();
        service_id = in.readString();
        product_id = in.readString();
        vpa = in.readString();
        mobile_no = in.readString();
        txn_time = in.readString();
        settlement_status = in.readString();
        complaint_status = in.readString();
        txn_status = in.readString();
        card_no = in.readString();
        receipt_url = in.readString();
        settlement_flag = in.readString();
        acc_no = in.readString();
        aadhar_no = in.readString();
        txn_id = in.readString();
        txn_amount = in.readString();
        invoice_url = in.readString();
        imt_lock = in.readString();
        farmer_name = in.readString();
        village_name = in.readString();
        semen_option = in.readString();
        rrn = in.readString();
        status_description = in.readString();
        device_serial_no = in.readString();
    }

    /**
     * Used by the Android framework to turn a Parcel back into a Transaction; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(android.os.Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    /**
     * Leaves every String field null and is_approved at 0; callers fill the object through the
     * setters.
     */
    public Transaction() {

    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getTxn_status() {
        return txn_status;
    }

    public void setTxn_status(String txn_status) {
        this.txn_status = txn_status;
    }

    public String getVpa() {
        return vpa;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public String getTxn_amount() {
        return txn_amount;
    }

    public void setTxn_amount(String txn_amount) {
        this.txn_amount = txn_amount;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getAcc_no() {
        return acc_no;
    }

    public void setAcc_no(String acc_no) {
        this.acc_no = acc_no;
    }

    public String getReceipt_url() {
        return receipt_url;
    }

    public void setReceipt_url(String receipt_url) {
        this.receipt_url = receipt_url;
    }

    public String getTxn_time() {
        return txn_time;
    }

    /**
     * Returns "" when txn_time is null or empty, and also when it cannot be parsed (the
     * ParseException is logged). Otherwise it parses with the full timestamp pattern and reformats
     * only the yyyy-MM-dd part, in the device's default time zone. SimpleDateFormat.parse reads
     * from the start of the string, so a value with only a date part fails and gives "", while
     * extra text after the seconds is ignored.
     */
    public String getDate() {
        if (txn_time == null || txn_time.isEmpty()) {
            return "";
        }
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dateFormatterReverse = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormatter.parse(txn_time);
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
            return "";
        }

        return dateFormatterReverse.format(date);
    }

    /**
     * Same parse and failure rules as getDate, but reformats to a 12-hour clock with seconds and
     * an AM/PM marker from the default locale; for example a time of 16:07:09 becomes 04:07:09 PM.
     */
    public String getTime() {
        if (txn_time == null || txn_time.isEmpty()) {
            return "";
        }
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dateFormatterReverse = new SimpleDateFormat("hh:mm:ss a");
        Date date = null;
        try {
            date = dateFormatter.parse(txn_time);
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
            return "";
        }
        return dateFormatterReverse.format(date);
    }

    public void setTxn_time(String txn_time) {
        this.txn_time = txn_time;
    }

    public String getSettlement_flag() {
        return settlement_flag;
    }

    public void setSettlement_flag(String settlement_flag) {
        this.settlement_flag = settlement_flag;
    }

    public String getSettlement_status() {
        return settlement_status;
    }

    public void setSettlement_status(String settlement_status) {
        this.settlement_status = settlement_status;
    }

    public String getComplaint_status() {
        return complaint_status;
    }

    public void setComplaint_status(String complaint_status) {
        this.complaint_status = complaint_status;
    }

    public String getImt_lock() {
        return imt_lock;
    }

    /**
     * Null-safe form of getImt_lock: returns "" instead of null.
     */
    public String getImtLock() {
        if (imt_lock != null) {
            return imt_lock;
        }
        return "";
    }

    public void setImt_lock(String imt_lock) {
        this.imt_lock = imt_lock;
    }

    public String getRemarkInvoice() {
        return remark_invoice;
    }

    public int getIsApproved() {
        return is_approved;
    }

    public void setIsApproved(int is_approved) {
        this.is_approved = is_approved;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getAadhar_no() {
        return aadhar_no;
    }

    public void setSemen_option(String semen_option) {
        this.semen_option = semen_option;
    }

    public String getSemen_option() {
        return semen_option;
    }

    /**
     * Substitutes the "- - - -" placeholder when no card number is set, so display code never
     * receives null from this getter.
     */
    public String getCard_no() {
        if (card_no != null) {
            return card_no;
        }
        return "- - - -";
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    /**
     * Picks the identifier to show for the service code: card number (or its placeholder) for "8",
     * the VPA for "9" and "26", the Aadhaar number for "10", and "" for any other code. Only the
     * "8" branch is null-safe; the VPA and Aadhaar branches return the raw field, which may be
     * null. Calling equals on service_id throws NullPointerException if it was never set.
     */
    public String getCardNAccountNumber() {
        if (service_id.equals("8")) {     //mPOS
            return getCard_no();
        } else if (service_id.equals("9")) {  //UPI
            return vpa;
        } else if (service_id.equals("10")) {  //AEPS
            return aadhar_no;
        } else if (service_id.equals("26")) {  //Link
            return vpa;
        }
        return "";
    }

    public int getResourcesForService() {
        if (service_id.equals("8")) {     //mPOS
            return -1;
        } else if (service_id.equals("9")) {  //UPI
            return -1;
        } else if (service_id.equals("10")) {  //AEPS
            return -1;
        }
        return -1;
    }

    /**
     * Maps product_id to a localized title string; for example "305" falls into the third
     * withdrawal branch and returns R.string.withdrawal. Ids "82", the ids in upiDeposit, and any
     * id not listed all return "", so those empty branches only document that no title applies.
     * The set is rebuilt on every call, and product_id must be non-null.
     */
    public String getTitleForProduct(Context context) {
        Set<String> upiDeposit = new HashSet<>();
        upiDeposit.add("247");
        upiDeposit.add("248");
        upiDeposit.add("249");
        upiDeposit.add("250");
        upiDeposit.add("251");
        upiDeposit.add("252");
        upiDeposit.add("260");
        upiDeposit.add("217");

        String title = "";
        if (product_id.equals("57") || product_id.equals("159")) {
            title = context.getString(R.string.withdrawal);
        } else if (product_id.equals("56") || product_id.equals("72") || product_id.equals("161") || product_id.equals("304")) {
            title = context.getString(R.string.sales);
        } else if (product_id.equals("82")) {
            // no title for this product
        } else if (product_id.equals("74")) {
            title = context.getString(R.string.deposit);
        } else if (product_id.equals("73")) {
            title = context.getString(R.string.withdrawal);
        } else if (product_id.equals("78")) {
            title = context.getString(R.string.balance_enquiry);
        } else if (product_id.equals("311") || product_id.equals("306") || product_id.equals("325")) {
            title = context.getString(R.string.balance_enquiry);
        } else if (product_id.equals("310") || product_id.equals("305") || product_id.equals("324")) {
            title = context.getString(R.string.withdrawal);
        } else if (product_id.equals("326") || product_id.equals("340") || product_id.equals("341") || product_id.equals("342")) {
            title = context.getString(R.string.sale);
        } else if (product_id.equals("329") || product_id.equals("372")) {
            title = context.getString(R.string.mini_statement);
        } else if (upiDeposit.contains(product_id)) {
            // no title for these products
        }
        return title;
    }

    /**
     * Maps service_id to a localized heading. "37" has a heading here but falls through to "" in
     * getCardNAccountNumber. Any unlisted code gives "", and a null service_id throws
     * NullPointerException.
     */
    public String getHeading(Context context) {
        String heading = "";
        if (service_id.equals("8")) {     //mPOS
            heading = context.getString(R.string.mpos);
        } else if (service_id.equals("9")) {  //UPI
            heading = context.getString(R.string.upi);
        } else if (service_id.equals("10")) {  //AEPS
            heading = context.getString(R.string.aeps);
        } else if (service_id.equals("26")) {  //Link
            heading = context.getString(R.string.collect_via_link);
        } else if (service_id.equals("37")) {  //MicroATM
            heading = context.getString(R.string.micro_atm);
        }
        return heading;
    }

    public String getStatus_description() {
        return status_description;
    }

    public void setStatus_description(String status_description) {
        this.status_description = status_description;
    }

    public String getFarmer_name() {
        return farmer_name;
    }

    public void setFarmer_name(String farmer_name) {
        this.farmer_name = farmer_name;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    /**
     * Returns the localized status word for "P", "S" or "F" and "" for any other code. Switching
     * on a String throws NullPointerException when status is null.
     */
    public String getIconByStatus(String status, Context context) {
        switch (status) {
            case "P":
                return context.getString(R.string.pending);
            case "S":
                return context.getString(R.string.success);
            case "F":
                return context.getString(R.string.failure);
        }
        return "";
    }

    /**
     * Returns a fixed hex color string for "P", "S" or "F", suitable for
     * android.graphics.Color.parseColor, and "#ffffff" for any other code. A null status throws
     * NullPointerException at the switch.
     */
    public String getColorByStatus(String status) {
        switch (status) {
            case "P":
                return "#f1592a";
            case "S":
                return "#39b54a";
            case "F":
                return "#e04f5f";
        }
        return "#ffffff";
    }

    /**
     * Sets the right-hand drawable of the given TextView to match txn_status. Any other code
     * leaves the view's existing drawable untouched, which matters for recycled list rows that may
     * still show the previous item's icon. A null txn_status throws NullPointerException at the
     * switch.
     */
    public void setStatusIcon(Context context, TextView tvTransactionTime) {
        String txn_status = getTxn_status();
        switch (txn_status) {
            case "P":
                UIUtility.setRightDrawablePng(context, tvTransactionTime, R.drawable.ic_txn_pending);
                break;
            case "S":
                UIUtility.setRightDrawablePng(context, tvTransactionTime, R.drawable.ic_txn_success);
                break;
            case "F":
                UIUtility.setRightDrawablePng(context, tvTransactionTime, R.drawable.ic_txn_fail);
                break;
        }
    }

    /**
     * Same drawable mapping as setStatusIcon, but driven by settlement_status, so a row can show
     * settlement progress instead of the transaction result.
     */
    public void setSettlementIcon(Context context, TextView tvTransactionTime) {
        String status = getSettlement_status();
        switch (status) {
            case "P":
                UIUtility.setRightDrawablePng(context, tvTransactionTime, R.drawable.ic_txn_pending);
                break;
            case "S":
                UIUtility.setRightDrawablePng(context, tvTransactionTime, R.drawable.ic_txn_success);
                break;
            case "F":
                UIUtility.setRightDrawablePng(context, tvTransactionTime, R.drawable.ic_txn_fail);
                break;
        }
    }

    /**
     * True only when txn_time parses and falls on the current calendar day of the device,
     * comparing day of month, month and year in the default time zone. A parse failure is logged
     * and gives false. The hour is ignored, so a timestamp at 00:00:01 today still counts as
     * today.
     */
    public boolean isTodayTransaction() {
        String txn_time = getTxn_time();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calender = Calendar.getInstance();
        Date joiningDate = calender.getTime();
        Date joiningTimeStamp = null;
        try {
            joiningTimeStamp = sdf.parse(txn_time);

        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
        }
        if (joiningTimeStamp == null) return false;
        // getYear returns the year minus 1900 on both dates, so comparing the two values still
        // compares real years correctly.
        if (joiningTimeStamp.getDate() == joiningDate.getDate() && (joiningTimeStamp.getMonth() == joiningDate.getMonth()) && (joiningTimeStamp.getYear() == joiningDate.getYear())) {
            return true;
        } else {
            return false;
        }
    }

    public String getDevice_serial_no() {
        return device_serial_no;
    }

    public void setDevice_serial_no(String device_serial_no) {
        this.device_serial_no = device_serial_no;
    }

    /**
     * Identity is the transaction id alone. Two objects are equal only when the other one's txn_id
     * is non-null and matches this one's, so objects with a null id are never equal, not even to
     * themselves. Collection lookups such as List.contains and indexOf rely on this rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Transaction)) {
            return false;
        }
        String tid = ((Transaction) obj).txn_id;
        return tid != null && tid.equals(this.txn_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(remark_invoice);
        dest.writeInt(is_approved);
        dest.writeString(service_id);
        dest.writeString(product_id);
        dest.writeString(vpa);
        dest.writeString(mobile_no);
        dest.writeString(txn_time);
        dest.writeString(settlement_status);
        dest.writeString(complaint_status);
        dest.writeString(txn_status);
        dest.writeString(card_no);
        dest.writeString(receipt_url);
        dest.writeString(settlement_flag);
        dest.writeString(acc_no);
        dest.writeString(aadhar_no);
        dest.writeString(txn_id);
        dest.writeString(txn_amount);
        dest.writeString(invoice_url);
        dest.writeString(imt_lock);
        dest.writeString(farmer_name);
        dest.writeString(village_name);
        dest.writeString(semen_option);
        dest.writeString(rrn);
        dest.writeString(status_description);
        dest.writeString(device_serial_no);
    }
}
