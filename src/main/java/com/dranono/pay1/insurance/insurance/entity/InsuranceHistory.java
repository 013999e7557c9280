/*
 * Model of one purchased policy in the history list, filled by Gson from snake_case keys through
 * SerializedName and passable between Android components as a Parcelable. writeToParcel writes all
 * sixteen fields in one fixed order and the Parcel constructor reads them back in that same order,
 * with CREATOR routing unparcelling to that constructor. The public no-argument constructor leaves
 * fields at their defaults for JSON parsing or for filling through the setters.
 */
package com.dranono.pay1.insurance.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InsuranceHistory implements Parcelable {
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("transaction_date")
    private String transactionDate;

    @SerializedName("image")
    private String image;

    @SerializedName("product")
    private String product;

    /**
     * Kept as a string, unlike the numeric amounts below; the list adapter shows it as text.
     */
    @SerializedName("policy_id")
    private String policyId;

    /**
     * A long so that 10-digit numbers fit beyond the int limit of 2147483647.
     */
    @SerializedName("mobile")
    private long mobile;

    @SerializedName("tax")
    private int tax;

    /**
     * An int here, whereas InitPolicyResponse holds its transaction reference as a string.
     */
    @SerializedName("trans_ref_id")
    private int transRefId;

    @SerializedName("url")
    private String url;

    @SerializedName("display_tenure")
    private String displayTenure;

    @SerializedName("premium")
    private int premium;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("name")
    private String name;

    /**
     * Whole-number amount; the list adapter formats it into the rupee template, e.g. 100000
     * appears as "100000".
     */
    @SerializedName("sum_insured")
    private int sumInsured;

    @SerializedName("tenure")
    private int tenure;

    @SerializedName("start_date")
    private String startDate;

    public String getDisplayTenure(){
        return displayTenure;
    }

    public String getEndDate(){
        return endDate;
    }

    public String getImage(){
        return image;
    }

    public long getMobile(){
        return mobile;
    }

    public String getName(){
        return name;
    }

    public String getPolicyId(){
        return policyId;
    }

    public int getPremium(){
        return premium;
    }

    public String getProduct(){
        return product;
    }

    public String getStartDate(){
        return startDate;
    }

    public int getSumInsured(){
        return sumInsured;
    }

    public int getTax(){
        return tax;
    }

    public int getTenure(){
        return tenure;
    }

    public int getTransRefId(){
        return transRefId;
    }

    public String getTransactionDate(){
        return transactionDate;
    }

    public String getUrl(){
        return url;
    }

    public String getVendor(){
        return vendor;
    }

    public void setDisplayTenure(String displayTenure) {
        this.displayTenure = displayTenure;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSumInsured(int sumInsured) {
        this.sumInsured = sumInsured;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public void setTransRefId(int transRefId) {
        this.transRefId = transRefId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Prints each field under its JSON key name, each value in single quotes.
     */
    @Override
    public String toString(){
        return
                "InsuranceHistory{" +
                        "end_date = '" + endDate + '\'' +
                        ",transaction_date = '" + transactionDate + '\'' +
                        ",image = '" + image + '\'' +
                        ",product = '" + product + '\'' +
                        ",policy_id = '" + policyId + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",tax = '" + tax + '\'' +
                        ",trans_ref_id = '" + transRefId + '\'' +
                        ",url = '" + url + '\'' +
                        ",display_tenure = '" + displayTenure + '\'' +
                        ",premium = '" + premium + '\'' +
                        ",vendor = '" + vendor + '\'' +
                        ",name = '" + name + '\'' +
                        ",sum_insured = '" + sumInsured + '\'' +
                        ",tenure = '" + tenure + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        "}";
    }

    /**
     * This write order is the parcel layout: a field added here must be read at the same position
     * in the Parcel constructor, or every later field is read from the wrong slot, e.g. swapping
     * tax and transRefId would silently exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endDate);
        dest.writeString(transactionDate);
        dest.writeString(image);
        dest.writeString(product);
        dest.writeString(policyId);
        dest.writeLong(mobile);
        dest.writeInt(tax);
        dest.writeInt(transRefId);
        dest.writeString(url);
        dest.writeString(displayTenure);
        dest.writeInt(premium);
        dest.writeString(vendor);
        dest.writeString(name);
        dest.writeInt(sumInsured);
        dest.writeInt(tenure);
        dest.writeString(startDate);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor and newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<InsuranceHistory> CREATOR = new Creator<InsuranceHistory>() {
        @Override
        public InsuranceHistory createFromParcel(Parcel source) {
            return new InsuranceHistory(source);
        }

        @Override
        public InsuranceHistory[] newArray(int size) {
            return new InsuranceHistory[size];
        }
    };

    /**
     * Leaves strings null and numbers zero until Gson or the setters fill them.
     */
    public InsuranceHistory() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, a long, two ints, two
     * strings, an int, two strings, two ints and a string.
     */
    public InsuranceHistory(Parcel in) {
        endDate = in.readString();
        transactionDate = in.readString();
        image = in.readString();
        product = in.readString();
        policyId = in.readString();
        mobile = in.readLong();
        tax = in.readInt();
        transRefId = in.readInt();
        url = in.readString();
        displayTenure = in.readString();
        premium = in.readInt();
        vendor = in.readString();
        name = in.readString();
        sumInsured = in.readInt();
        tenure = in.readInt();
        startDate = in.readString();
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
