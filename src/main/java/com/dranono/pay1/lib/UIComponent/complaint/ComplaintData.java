/*
 * Holds one complaint record: its JSON keys map onto private string fields and an Icon through
 * Gson's SerializedName, and the record can be flattened into an Android Parcel and rebuilt from
 * it. writeToParcel and the Parcel constructor share one fixed field order, so the two must always
 * change together. Records sort by raised date. Besides the mapped data, each instance carries
 * local UI state: a checked flag and a count, which are parcelled, and a selected flag, which is
 * not.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.lib.UIComponent.complaint.model.Icon;

/**
 * Natural ordering comes from compareTo, so sorting a list of these orders it by the raised-date
 * text.
 */
public class ComplaintData implements Parcelable, Comparable<ComplaintData> {

    @SerializedName("amount")
    private String mAmount;

    @SerializedName("complaint_id")
    private String mComplaintId;

    @SerializedName("complaint_status")
    private String mComplaintStatus;

    @SerializedName("note")
    private String mNote;

    @SerializedName("mobile_number")
    private String mMobileNumber;

    @SerializedName("problem")
    private String mProblem;

    @SerializedName("raised_date")
    private String mRaisedDate;

    @SerializedName("resolved_date")
    private String mResolvedDate;

    @SerializedName("service_name")
    private String mServiceName;

    @SerializedName("txn_id")
    private String mTxnId;

    @SerializedName("txn_status")
    private String mTxnStatus;

    @SerializedName("name")
    private String mProductName;

    @SerializedName("product_id")
    private String mProductID;

    @SerializedName("docs")
    private String docs;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("service_product_name")
    private String serviceProductName;

    @SerializedName("service_id")
    private String service_id;

    /**
     * Unlike isSelected, this flag is written into the parcel, so it survives being passed between
     * components.
     */
    public boolean isChecked;

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getServiceProductName() {
        return serviceProductName;
    }

    public void setServiceProductName(String serviceProductName) {
        this.serviceProductName = serviceProductName;
    }

    public String getmProductName() {
        return mProductName;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public String getmProductID() {
        return mProductID;
    }

    public void setmProductID(String mProductID) {
        this.mProductID = mProductID;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read, so for example count would be
     * filled from the bytes of a string.
     */
    public ComplaintData(Parcel in) {
        // isSelected is never written to the parcel, so every rebuilt copy starts unselected.
        isSelected = false;
        mAmount = in.readString();
        mComplaintId = in.readString();
        mComplaintStatus = in.readString();
        mNote = in.readString();
        mMobileNumber = in.readString();
        mProblem = in.readString();
        mRaisedDate = in.readString();
        mResolvedDate = in.readString();
        mServiceName = in.readString();
        service_id = in.readString();
        mTxnId = in.readString();
        mTxnStatus = in.readString();
        mProductName = in.readString();
        mProductID = in.readString();
        docs = in.readString();
        // The flag was written as a single byte, 1 for true and 0 for false, so any nonzero byte
        // reads back as true.
        isChecked = in.readByte() != 0;
        count = in.readInt();
        serviceProductName = in.readString();
        // Icon's own class loader is passed so that Parcel can find the Icon type when it rebuilds
        // the nested object.
        icon = in.readParcelable(Icon.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays when reading a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ComplaintData> CREATOR = new Creator<ComplaintData>() {
        @Override
        public ComplaintData createFromParcel(Parcel in) {
            return new ComplaintData(in);
        }

        @Override
        public ComplaintData[] newArray(int size) {
            return new ComplaintData[size];
        }
    };

    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public String getComplaintId() {
        return mComplaintId;
    }

    public void setComplaintId(String complaintId) {
        mComplaintId = complaintId;
    }

    public String getComplaintStatus() {
        return mComplaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        mComplaintStatus = complaintStatus;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public String getProblem() {
        return mProblem;
    }

    public void setProblem(String problem) {
        mProblem = problem;
    }

    public String getRaisedDate() {
        return mRaisedDate;
    }

    public void setRaisedDate(String raisedDate) {
        mRaisedDate = raisedDate;
    }

    public String getResolvedDate() {
        return mResolvedDate;
    }

    public void setResolvedDate(String resolvedDate) {
        mResolvedDate = resolvedDate;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    public String getTxnId() {
        return mTxnId;
    }

    public void setTxnId(String txnId) {
        mTxnId = txnId;
    }

    public String getTxnStatus() {
        return mTxnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        mTxnStatus = txnStatus;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAmount);
        dest.writeString(mComplaintId);
        dest.writeString(mComplaintStatus);
        dest.writeString(mNote);
        dest.writeString(mMobileNumber);
        dest.writeString(mProblem);
        dest.writeString(mRaisedDate);
        dest.writeString(mResolvedDate);
        dest.writeString(mServiceName);
        dest.writeString(service_id);
        dest.writeString(mTxnId);
        dest.writeString(mTxnStatus);
        dest.writeString(mProductName);
        dest.writeString(mProductID);
        dest.writeString(docs);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(count);
        dest.writeString(serviceProductName);
        // The icon is nested through its own Parcelable code. A null icon is written as null and
        // reads back as null.
        dest.writeParcelable(icon, 0);
    }

    @Override
    public int compareTo(ComplaintData o) {
        // Compares the raw date strings character by character. Text order matches time order only
        // when dates use a fixed-width, year-first format. Both raised dates must be non-null,
        // because getRaisedDate() is called on each side.
        return getRaisedDate().compareTo(o.getRaisedDate());
    }
    /**
     * Selection state exists only in memory. It is never parcelled and starts false, including in
     * instances rebuilt from a parcel.
     */
    private boolean isSelected = false;
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * A public counter with no JSON key. It is parcelled right after isChecked and before
     * serviceProductName.
     */
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDocs() {
        return docs;
    }

    public void setDocs(String docs) {
        this.docs = docs;
    }
    /**
     * An empty constructor. Gson can use it to create the object before filling the fields from
     * JSON, and callers can use it before setting values themselves.
     */
    public ComplaintData() {
    }
}
