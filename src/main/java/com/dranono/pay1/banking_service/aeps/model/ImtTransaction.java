/*
 * Models one transaction decoded by Gson, with its nested list of ImtSettleTxnsItem settlement
 * entries, and turns the numeric short status and those entries into display text, colors and
 * icons. The status constants are the codes that shortStatus is compared against. The settlement
 * helpers scan the nested list and report pending as soon as any entry has settle status 0, and
 * success otherwise. The status helpers switch on shortStatus alone. Parcelling writes the scalar
 * fields in declaration order and the nested list last, as a typed list that
 * ImtSettleTxnsItem.CREATOR rebuilds.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.R;

import java.util.List;

public class ImtTransaction implements Parcelable {

    /**
     * Codes matched against shortStatus. INIT and INIT2 produce the same text, and SUCCESS and
     * INCOMPLETE2 share both their text and their color.
     */
    public static final int INIT = 1;
    public static final int INIT2 = 2;
    public static final int PENDING = 3;
    public static final int SUCCESS = 4;
    public static final int FAILED = 5;
    public static final int INCOMPLETE = 6;
    public static final int INCOMPLETE2 = 7;

    @SerializedName("txn_id")
    private String txnId;

    @SerializedName("txn_date")
    private String txnDate;

    @SerializedName("amount")
    private double amount;

    @SerializedName("service_charge_amount")
    private double serviceChargeAmount;

    @SerializedName("vendor_txn_id")
    private String vendorTxnId;

    @SerializedName("txn_type")
    private String txnType;

    @SerializedName("settle_amount")
    private double settleAmount;

    @SerializedName("cr_wallet_from_txn")
    private String crWalletFromTxn;

    /**
     * An int that Gson leaves at 0 when the key is missing; 0 matches none of the constants above.
     */
    @SerializedName("short_status")
    private int shortStatus;

    @SerializedName("acc_no")
    private String accNo;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Stays null when the key is absent from the JSON, so every settlement helper checks for null
     * before iterating.
     */
    @SerializedName("imt_settle_txns")
    private List<ImtSettleTxnsItem> imtSettleTxns;

    public ImtTransaction() {
    }

    public String getAccNo() {
        return accNo;
    }

    public double getAmount() {
        return amount;
    }

    public String getCrWalletFromTxn() {
        return crWalletFromTxn;
    }

    public List<ImtSettleTxnsItem> getImtSettleTxns() {
        return imtSettleTxns;
    }

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public double getSettleAmount() {
        return settleAmount;
    }

    /**
     * Returns the pending color at the first entry with settle status 0. It returns the success
     * color when the list is null, empty or fully settled. shortStatus is not consulted, so a
     * FAILED transaction still gets one of these two colors.
     */
    public int getSettlementColor(Context context){
        if (imtSettleTxns!= null) {
            for (ImtSettleTxnsItem settleTxnsItem : imtSettleTxns) {
                if (settleTxnsItem.getSettleStatus()==0){
                    return context.getResources().getColor(R.color.color_pending);
                }
            }
        }
        return context.getResources().getColor(R.color.color_success);
    }


    /**
     * Runs the same scan as getSettlementColor but returns drawable ids. With entries of status 1,
     * 0, 1, the second entry returns the pending icon at once.
     */
    public int getSettlementIcon(){
        if (imtSettleTxns!= null) {
            for (ImtSettleTxnsItem settleTxnsItem : imtSettleTxns) {
                if (settleTxnsItem.getSettleStatus()==0){
                    return R.drawable.ic_txn_pending;
                }
            }
        }
        return R.drawable.ic_txn_success;
    }

    /**
     * Checks shortStatus first, so a FAILED transaction reads as failure even when its entries are
     * pending. Otherwise any entry with status 0 gives pending, and a null or empty list gives
     * success.
     */
    public String getSettlementStatus(Context context){
        if (getShortStatus()== FAILED){
            return context.getString(R.string.failure);
        }
        if (imtSettleTxns!= null) {
            for (ImtSettleTxnsItem settleTxnsItem : imtSettleTxns) {
                if (settleTxnsItem.getSettleStatus()==0){
                    return context.getString(R.string.pending);
                }
            }
        }
        return context.getString(R.string.success);
    }

    public int getShortStatus() {
        return shortStatus;
    }

    /**
     * Only FAILED gets the error color, and SUCCESS and INCOMPLETE2 share the success color.
     * PENDING and every other code, including INIT, INIT2, INCOMPLETE and an unset 0, fall through
     * to the pending color.
     */
    public int getStatusColor(Context context){
        switch (getShortStatus()){
            case FAILED: return context.getResources().getColor(R.color.colorError);
            case SUCCESS: return context.getResources().getColor(R.color.color_success);
            case INCOMPLETE2: return context.getResources().getColor(R.color.color_success);
            case PENDING: return context.getResources().getColor(R.color.color_pending);
            default: return context.getResources().getColor(R.color.color_pending);
        }
    }

    /**
     * Covers all seven constants. A shortStatus outside 1 to 7, such as 0 when the field was
     * missing, skips the switch and returns an empty string.
     */
    public String getStatusText(Context context){
        switch (getShortStatus()){
            case FAILED: return context.getString(R.string.failure);
            case SUCCESS: return context.getString(R.string.success);
            case INCOMPLETE2: return context.getString(R.string.success);
            case PENDING: return context.getString(R.string.pending);
            case INIT: return context.getString(R.string.initiated);
            case INIT2: return context.getString(R.string.initiated);
            case INCOMPLETE: return context.getString(R.string.incomplete);
        }
        return "";
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    /**
     * Splits createdAt on runs of whitespace and returns the second token, so "A  B C" gives "B".
     * A null value or one with a single token gives an empty string.
     */
    public String getTxnTime() {
        if (createdAt != null){
            String[] strings = createdAt.split("\\s+");
            if (strings.length > 1){
                return strings[1];
            }else{
                return "";
            }
        }
        return "";
    }

    public String getTxnType() {
        return txnType;
    }

    public String getVendorTxnId() {
        return vendorTxnId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(txnId);
        parcel.writeString(txnDate);
        parcel.writeDouble(amount);
        parcel.writeDouble(serviceChargeAmount);
        parcel.writeString(vendorTxnId);
        parcel.writeString(txnType);
        parcel.writeDouble(settleAmount);
        parcel.writeString(crWalletFromTxn);
        parcel.writeInt(shortStatus);
        parcel.writeString(accNo);
        parcel.writeString(createdAt);
        parcel.writeTypedList(imtSettleTxns);
    }

    public static final Creator<ImtTransaction> CREATOR = new Creator<ImtTransaction>() {
        @Override
        public ImtTransaction createFromParcel(Parcel parcel) {
            return new ImtTransaction(parcel);
        }

        @Override
        public ImtTransaction[] newArray(int i) {
            return new ImtTransaction[i];
        }
    };

    /**
     * Reads in exactly the order of writeToParcel, and ImtSettleTxnsItem.CREATOR rebuilds each
     * nested settlement entry.
     */
    public ImtTransaction(Parcel parcel) {
        this.txnId = parcel.readString();
        this.txnDate = parcel.readString();
        this.amount = parcel.readDouble();
        this.serviceChargeAmount = parcel.readDouble();
        this.vendorTxnId = parcel.readString();
        this.txnType = parcel.readString();
        this.settleAmount = parcel.readDouble();
        this.crWalletFromTxn = parcel.readString();
        this.shortStatus = parcel.readInt();
        this.accNo = parcel.readString();
        this.createdAt = parcel.readString();
        this.imtSettleTxns = parcel.createTypedArrayList(ImtSettleTxnsItem.CREATOR);
    }
}
