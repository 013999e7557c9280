/*
 * Represents one settlement entry nested inside an ImtTransaction, decoded from JSON and parcelled
 * with it. Its service and product ids are strings that are compared against fixed codes to choose
 * localized labels from the app's string resources. Its integer settle status picks a pending or
 * success icon, and ImtTransaction reads the same status to summarise all of its entries. Parcel
 * writes and reads follow the same five-field order.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.R;

import java.util.HashSet;
import java.util.Set;

public class ImtSettleTxnsItem implements Parcelable {

    @SerializedName("settlment_txn")
    private String settlmentTxn;

    @SerializedName("amount_to_settle")
    private double amountToSettle;

    @SerializedName("service_id")
    private String service_id;

    @SerializedName("product_id")
    private String product_id;

    /**
     * Zero means pending, and any other value counts as settled, both here in getStatusImage and
     * in the settlement helpers of ImtTransaction.
     */
    @SerializedName("settle_status")
    private int settleStatus;

    public ImtSettleTxnsItem() {
    }

    public double getAmountToSettle() {
        return amountToSettle;
    }

    /**
     * Chooses a heading by exact string comparison on service_id: "8", "9", "10" and "26" each
     * select a resource, and anything else, such as "11" or "08", yields an empty string.
     * service_id is dereferenced directly, so it must be non-null when this is called.
     */
    public String getHeading(Context context) {
        if (service_id.equals("8")) {
            return context.getString(R.string.mpos);
        } else if (service_id.equals("9")) {
            return context.getString(R.string.upi);
        } else if (service_id.equals("10")) {
            return context.getString(R.string.aeps);
        } else if (service_id.equals("26")) {
            return context.getString(R.string.link);
        }
        return "";
    }

    public String getProductId() {
        return product_id;
    }

    public String getServiceId() {
        return service_id;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public String getSettlmentTxn() {
        return settlmentTxn;
    }

    /**
     * Only 0 maps to the pending icon; statuses 1, 2 or -1 all show the success icon.
     */
    public int getStatusImage() {
        if (settleStatus==0){
            return R.drawable.ic_pending;
        }else{
            return R.drawable.ic_success_p;
        }
    }

    /**
     * Tests the explicit ids first, then the set, and otherwise returns an empty string. For
     * example, "159" gets the withdrawal label in the first branch, "73" gets the same label in
     * its own branch, and "260" passes every explicit test and gets the link payment label from
     * the set. The set is rebuilt on every call, and product_id must be non-null.
     */
    public String getTitleForProduct(Context context) {
        // product ids shown as link payments
        Set<String> banking_dmt = new HashSet<>();
        banking_dmt.add("247");
        banking_dmt.add("248");
        banking_dmt.add("249");
        banking_dmt.add("250");
        banking_dmt.add("251");
        banking_dmt.add("252");
        banking_dmt.add("260");
        banking_dmt.add("217");

        if (product_id.equals("57") || product_id.equals("159")){
            return context.getString(R.string.withdrawal);
        }else if (product_id.equals("56") || product_id.equals("72") || product_id.equals("161")){
            return context.getString(R.string.card_payment);
        }else if (product_id.equals("82")){
            return context.getString(R.string.upi_collect);
        }else if (product_id.equals("74")){
            return context.getString(R.string.deposit);
        }else if (product_id.equals("73")){
            return context.getString(R.string.withdrawal);
        }else if (product_id.equals("78")){
            return context.getString(R.string.balance_enquiry);
        }else if (banking_dmt.contains(product_id)){
            return context.getString(R.string.link_payment);
        }else {
            return "";
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order settlmentTxn, amountToSettle, service_id, product_id, settleStatus is the
        // parcel layout, and the Parcel constructor reads it back in the same sequence.
        parcel.writeString(settlmentTxn);
        parcel.writeDouble(amountToSettle);
        parcel.writeString(service_id);
        parcel.writeString(product_id);
        parcel.writeInt(settleStatus);
    }

    public static final Creator<ImtSettleTxnsItem> CREATOR = new Creator<ImtSettleTxnsItem>() {
        @Override
        public ImtSettleTxnsItem createFromParcel(Parcel parcel) {
            return new ImtSettleTxnsItem(parcel);
        }

        @Override
        public ImtSettleTxnsItem[] newArray(int i) {
            return new ImtSettleTxnsItem[i];
        }
    };

    /**
     * Mirrors writeToParcel read for read, including readDouble for the amount, so the two stay in
     * step.
     */
    public ImtSettleTxnsItem(Parcel parcel) {
        this.settlmentTxn = parcel.readString();
        this.amountToSettle = parcel.readDouble();
        this.service_id = parcel.readString();
        this.product_id = parcel.readString();
        this.settleStatus = parcel.readInt();
    }
}
