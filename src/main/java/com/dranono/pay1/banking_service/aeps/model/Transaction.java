/*
 * Models one transaction record as mostly string fields and turns them into display values: date
 * and time text from txn_time, labels and identifiers chosen by service_id and product_id, and
 * status words, colours and TextView drawables chosen by one-letter status codes. Equality depends
 * on txn_id alone. writeToParcel, the Parcel constructor and CREATOR move every field through a
 * Parcel in one fixed order. Methods that call equals on service_id or product_id, or switch on
 * txn_status or settlement_status, need that field to be non-null first.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Transaction implements Parcelable {

    private String complaint_status;
    /**
     * One-letter status code. setStatusIcon handles S, F and P from it.
     */
    private String txn_status;
    /**
     * Service code compared as a string. The codes "8", "9", "10", "26" and "37" pick labels and
     * identifiers in getHeading and getCardNAccountNumber.
     */
    private String service_id;
    private String card_no;
    private String vpa_name;
    private String vpa;
    private String mobile_no;
    /**
     * The only int field, so it goes through writeInt and readInt while every other field goes
     * through writeString and readString.
     */
    private int is_approved;
    private String aadhar_no;
    private String acc_no;
    /**
     * The only value equals compares.
     */
    private String txn_id;
    private String txn_amount;
    private String status_description;
    /**
     * Expected in the form "yyyy-MM-dd HH:mm:ss" in the default time zone by isTodayTransaction,
     * getDate and getTime.
     */
    private String txn_time;
    private String settlement_flag;
    private String product_id;
    /**
     * Status code read by setSettlementIcon, which handles S, F and P.
     */
    private String settlement_status;
    private String receipt_url;
    private String invoice_url;
    private String remark_invoice;
    private String imt_lock;
    private String farmer_name;
    private String village_name;
    private String semen_option;
    private String device_serial_no;
    private String rrn;
    private String description;
    private String more_info;
    private String kyc_url;
    private String customer_verification_status;

    /**
     * Parses txn_time and compares its day of month, month and year with the current moment. The
     * deprecated Date getters used below work in the default time zone, so the clock part is
     * ignored. Text that fails to parse is logged and counts as not today.
     * DateFormat.parse(String) stops after the pattern, so extra text after the seconds does not
     * cause a failure.
     */
    public boolean isTodayTransaction() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date today = Calendar.getInstance().getTime();
        Date transactionDate = null;
        try {
            transactionDate = dateFormat.parse(txn_time);
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
        }
        if (transactionDate == null) {
            return false;
        } else
            return transactionDate.getDate() == today.getDate()
                    && transactionDate.getMonth() == today.getMonth()
                    && transactionDate.getYear() == today.getYear();
    }

    /**
     * Two transactions are equal when they carry the same txn_id, whatever their other fields
     * hold. The result is false when the other object is not a Transaction or when its txn_id is
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Transaction) {
            String other = ((Transaction) obj).txn_id;
            return other != null && other.equals(this.txn_id);
        }
        return false;
    }

    public String getCustomer_verification_status() {
        return customer_verification_status;
    }

    public void setCustomer_verification_status(String customer_verification_status) {
        this.customer_verification_status = customer_verification_status;
    }

    public String getDevice_serial_no() {
        return device_serial_no;
    }

    public void setDevice_serial_no(String device_serial_no) {
        this.device_serial_no = device_serial_no;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getMore_info() {
        return more_info;
    }

    public void setMore_info(String more_info) {
        this.more_info = more_info;
    }

    public String getKyc_url() {
        return kyc_url;
    }

    public void setKyc_url(String kyc_url) {
        this.kyc_url = kyc_url;
    }

    public String getStatus_description() {
        return status_description;
    }

    public void setStatus_description(String status_description) {
        this.status_description = status_description;
    }

    public String getSemen_option() {
        return semen_option;
    }

    public void setSemen_option(String semen_option) {
        this.semen_option = semen_option;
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

    public String getImt_lock() {
        return imt_lock;
    }

    public void setImt_lock(String imt_lock) {
        this.imt_lock = imt_lock;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public int getIsApproved() {
        return is_approved;
    }

    public void setIsApproved(int is_approved) {
        this.is_approved = is_approved;
    }

    public String getSettlement_flag() {
        return settlement_flag;
    }

    public void setSettlement_flag(String settlement_flag) {
        this.settlement_flag = settlement_flag;
    }

    /**
     * Returns only the yyyy-MM-dd part of txn_time after a full parse. A value without the clock
     * part fails to parse, so it gives "" rather than its first ten characters. Null or empty
     * input returns "" without parsing. Each call creates its own formatters, so no
     * SimpleDateFormat instance, which keeps mutable state, is shared.
     */
    public String getDate() {
        if (txn_time == null || txn_time.isEmpty())
            return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = "";
        try {
            time = timeFormat.format(dateFormat.parse(txn_time));
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
        }
        return time;
    }

    /**
     * Reformats the clock part of txn_time on a 12-hour clock, with an AM/PM marker from the
     * default locale. For example, a stored 14:05:09 becomes 02:05:09 PM in an English locale.
     * Null, empty or unparsable input gives "", and an unparsable value is logged first.
     */
    public String getTime() {
        if (txn_time == null || txn_time.isEmpty())
            return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
        Date date = null;
        try {
            date = dateFormat.parse(txn_time);
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
        }
        if (date == null)
            return "";
        return timeFormat.format(date);
    }

    public String getTxn_status() {
        return txn_status;
    }

    public void setTxn_status(String txn_status) {
        this.txn_status = txn_status;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    /**
     * Substitutes the "- - - -" placeholder for a null card number, so getCardNAccountNumber
     * always gets text on the card path. An empty string is passed through unchanged.
     */
    public String getCard_no() {
        if (this.card_no != null)
            return card_no;
        return "- - - -";
    }

    public String getVpa_name() {
        return vpa_name;
    }

    public void setVpa_name(String vpa_name) {
        this.vpa_name = vpa_name;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    public String getVpa() {
        return vpa;
    }

    /**
     * Chooses which identifier to show from service_id. "8" gives the card number or its
     * placeholder, "9" and "26" give vpa, "10" gives aadhar_no, and any other code, including
     * "37", gives "". Only the card path replaces null, so vpa or aadhar_no can come back null.
     * service_id must be non-null because equals is called on it.
     */
    public String getCardNAccountNumber() {
        return service_id.equals("8") ? getCard_no() : service_id.equals("9") ? vpa : service_id.equals("10") ? aadhar_no : service_id.equals("26") ? vpa : "";
    }

    /**
     * Maps product_id to a display title, mostly through string resources of the given Context.
     * Ids 57, 159, 73, 310, 305 and 324 give withdrawal. Ids 78, 311, 306 and 325 give
     * balance_enquiry. Id 74 gives deposit, and 329 and 372 give mini_statement. Ids 56, 72, 161
     * and 304 use the sales resource, while 326, 340, 341 and 342 use the separate sale resource.
     * Id 534 returns the fixed text "Aadhaar Pay". Id 82 and every unlisted id give "".
     */
    public String getTitleForProduct(Context context) {
        String txn_title = "";
        Set<String> ft = new HashSet<>();
        ft.add("247");
        ft.add("248");
        ft.add("249");
        ft.add("250");
        ft.add("251");
        ft.add("252");
        ft.add("260");

        ft.add("217");

        // Each id appears in exactly one branch, so reordering the branches does not change the
        // result. product_id must be non-null because equals is called on it.
        if (product_id.equals("57") || product_id.equals("159")) {
            txn_title = context.getString(R.string.withdrawal);
        } else if (product_id.equals("56") || product_id.equals("72") || product_id.equals("161") || product_id.equals("304")) {
            txn_title = context.getString(R.string.sales);
        } else if (product_id.equals("82")) {
            txn_title = "";
        } else if (product_id.equals("74")) {
            txn_title = context.getString(R.string.deposit);
        } else if (product_id.equals("73")) {
            txn_title = context.getString(R.string.withdrawal);
        } else if (product_id.equals("78")) {
            txn_title = context.getString(R.string.balance_enquiry);
        } else if (product_id.equals("311") || product_id.equals("306") || product_id.equals("325")) {
            txn_title = context.getString(R.string.balance_enquiry);
        } else if (product_id.equals("310") || product_id.equals("305") || product_id.equals("324")) {
            txn_title = context.getString(R.string.withdrawal);
        } else if (product_id.equals("326") || product_id.equals("340") || product_id.equals("341") || product_id.equals("342")) {
            txn_title = context.getString(R.string.sale);
        } else if (product_id.equals("329") || product_id.equals("372")) {
            txn_title = context.getString(R.string.mini_statement);
        } else if (product_id.equals("534")) {
            txn_title = "Aadhaar Pay";
        } else {
            ft.contains(product_id);
        }
        return txn_title;
    }

    public int getResourcesForService() {
        if (service_id.equals("8") || service_id.equals("9"))
            ;
        else if (service_id.equals("10"))
            ;

        return -1;
    }

    public void setTxn_time(String txn_time) {
        this.txn_time = txn_time;
    }

    public String getTxn_time() {
        return txn_time;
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

    public String getAadhar_no() {
        return aadhar_no;
    }

    public String getAcc_no() {
        return acc_no;
    }

    public void setAcc_no(String acc_no) {
        this.acc_no = acc_no;
    }

    /**
     * Null-safe form of getImt_lock: it returns "" instead of null.
     */
    public String getImtLock() {
        if (imt_lock == null)
            return "";
        return imt_lock;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getReceipt_url() {
        return receipt_url;
    }

    public void setReceipt_url(String receipt_url) {
        this.receipt_url = receipt_url;
    }

    public String getRemarkInvoice() {
        return remark_invoice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComplaint_status() {
        return complaint_status;
    }

    public void setComplaint_status(String complaint_status) {
        this.complaint_status = complaint_status;
    }

    public String getSettlement_status() {
        return settlement_status;
    }

    public void setSettlement_status(String settlement_status) {
        this.settlement_status = settlement_status;
    }

    /**
     * Maps service_id to a service label resource. "8", "9", "10", "26" and "37" each have their
     * own string, any other code gives "", and a null service_id throws NullPointerException.
     */
    public String getHeading(Context context) {
        return service_id.equals("8") ? context.getString(R.string.mpos) : service_id.equals("9") ? context.getString(R.string.upi) : service_id.equals("10") ? context.getString(R.string.aeps) : service_id.equals("26") ? context.getString(R.string.collect_via_link) : service_id.equals("37") ? context.getString(R.string.micro_atm) : "";
    }

    /**
     * Returns a localized status word rather than an icon, for the code passed in rather than the
     * txn_status field. S, C, F and P each map to a string; the C string comes from
     * com.dranono.pay1.banking_service.R and the others from com.dranono.pay1.R. Any other code
     * gives "". A null code throws NullPointerException because a String switch calls hashCode.
     */
    public String getIconByStatus(String txn_status, Context context) {
        switch (txn_status) {
            case "S":
                return context.getString(R.string.success);
            case "C":
                return context.getString(com.dranono.pay1.banking_service.R.string.cancel);
            case "F":
                return context.getString(R.string.failure);
            case "P":
                return context.getString(R.string.pending);
        }

        return "";
    }

    /**
     * Gives a hex colour string for the code passed in. F and C share one value, and any other
     * non-null code falls back to #ffffff.
     */
    public String getColorByStatus(String txn_status) {
        switch (txn_status) {
            case "S":
                return "#39b54a";
            case "F":
            case "C":
                return "#e04f5f";
            case "P":
                return "#f1592a";
        }

        return "#ffffff";
    }


    /**
     * Sets a right-side drawable on tv through UIUtility for the S, F and P values of txn_status
     * only. For C or an unknown code this method does not touch tv, so a view reused for another
     * transaction keeps its earlier drawable.
     */
    public void setStatusIcon(Context context, TextView tv) {
        switch (getTxn_status()) {
            case "S":
                UIUtility.setRightDrawablePng(context, tv, R.drawable.ic_txn_success);
                break;
            case "F":
                UIUtility.setRightDrawablePng(context, tv, R.drawable.ic_txn_fail);
                break;
            case "P":
                UIUtility.setRightDrawablePng(context, tv, R.drawable.ic_txn_pending);
                break;
        }
    }

    /**
     * Same mapping as setStatusIcon but driven by settlement_status, which must also be non-null.
     */
    public void setSettlementIcon(Context context, TextView tv) {
        switch (getSettlement_status()) {
            case "S":
                UIUtility.setRightDrawablePng(context, tv, R.drawable.ic_txn_success);
                break;
            case "F":
                UIUtility.setRightDrawablePng(context, tv, R.drawable.ic_txn_fail);
                break;
            case "P":
                UIUtility.setRightDrawablePng(context, tv, R.drawable.ic_txn_pending);
                break;
        }
    }

    public Transaction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Adding, dropping or moving a field on one side only shifts each later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark_invoice);
        dest.writeInt(this.is_approved);
        dest.writeString(this.service_id);
        dest.writeString(this.product_id);
        dest.writeString(this.vpa);
        dest.writeString(this.mobile_no);
        dest.writeString(this.txn_time);
        dest.writeString(this.settlement_status);
        dest.writeString(this.complaint_status);
        dest.writeString(this.txn_status);
        dest.writeString(this.card_no);
        dest.writeString(this.receipt_url);
        dest.writeString(this.settlement_flag);
        dest.writeString(this.acc_no);
        dest.writeString(this.aadhar_no);
        dest.writeString(this.txn_id);
        dest.writeString(this.txn_amount);
        dest.writeString(this.invoice_url);
        dest.writeString(this.imt_lock);
        dest.writeString(this.farmer_name);
        dest.writeString(this.village_name);
        dest.writeString(this.semen_option);
        dest.writeString(this.rrn);
        dest.writeString(this.status_description);
        dest.writeString(this.description);
        dest.writeString(this.more_info);
        dest.writeString(this.kyc_url);
        dest.writeString(this.customer_verification_status);
        dest.writeString(this.device_serial_no);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, starting with
     * remark_invoice and then the int is_approved.
     */
    public Transaction(Parcel in) {
        this.remark_invoice = in.readString();
        this.is_approved = in.readInt();
        this.service_id = in.readString();
        this.product_id = in.readString();
        this.vpa = in.readString();
        this.mobile_no = in.readString();
        this.txn_time = in.readString();
        this.settlement_status = in.readString();
        this.complaint_status = in.readString();
        this.txn_status = in.readString();
        this.card_no = in.readString();
        this.receipt_url = in.readString();
        this.settlement_flag = in.readString();
        this.acc_no = in.readString();
        this.aadhar_no = in.readString();
        this.txn_id = in.readString();
        this.txn_amount = in.readString();
        this.invoice_url = in.readString();
        this.imt_lock = in.readString();
        this.farmer_name = in.readString();
        this.village_name = in.readString();
        this.semen_option = in.readString();
        this.rrn = in.readString();
        this.status_description = in.readString();
        this.description = in.readString();
        this.more_info = in.readString();
        this.kyc_url = in.readString();
        this.customer_verification_status = in.readString();
        this.device_serial_no = in.readString();
    }

    /**
     * Lets Android rebuild Transaction objects and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
