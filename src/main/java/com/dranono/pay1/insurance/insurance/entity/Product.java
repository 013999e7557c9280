/*
 * Model of one insurance product offered for sale, filled by Gson from snake_case JSON keys and
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move twelve fields in one shared order, and CREATOR connects unparcelling to that constructor.
 * getTotalPremium derives the amount payable from premium and tax, while the other accessors
 * return fields unchanged.
 */
package com.dranono.pay1.insurance.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {

    /**
     * Set only from JSON, as there is no setter for it.
     */
    @SerializedName("is_adequate_balance")
    private boolean isAdequateBalance;

	@SerializedName("premium")
	private int premium;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("vendor_id")
	private int vendorId;

    @SerializedName("vendor")
    private String vendor;

	@SerializedName("display_tenure")
	private String displayTenure;

	@SerializedName("service_id")
	private int serviceId;

	@SerializedName("name")
	private String name;

	/**
	 * A string here, unlike the int sumInsured in InsuranceHistory, so whatever text the server
	 * sends is kept as-is.
	 */
	@SerializedName("sum_insured")
	private String sumInsured;

	@SerializedName("description")
	private String description;

	@SerializedName("tax")
	private int tax;

	@SerializedName("tenure")
	private int tenure;

	@SerializedName("image")
	private String image;

    public String getDescription(){
        return description;
    }

    public String getDisplayTenure(){
        return displayTenure;
    }

    public String getImage(){
        return image;
    }

    public boolean getIsAdequateBalance() {
        return isAdequateBalance;
    }

    public String getName(){
        return name;
    }

    public int getPremium(){
        return premium;
    }

    public int getProductId(){
        return productId;
    }

    public int getServiceId(){
        return serviceId;
    }

    public String getSumInsured(){
        return sumInsured;
    }

    public int getTax(){
        return tax;
    }

    public int getTenure(){
        return tenure;
    }

	/**
	 * Adds the two ints and prefixes an empty string to get decimal text, e.g. premium 500 and tax
	 * 90 give "590".
	 */
	public String getTotalPremium() {
		return "" + (premium+tax);
	}

    public String getVendor(){
        return vendor;
    }

	public int getVendorId(){
		return vendorId;
	}

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayTenure(String displayTenure) {
        this.displayTenure = displayTenure;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

	/**
	 * Labels values with JSON key names in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"Product{" + 
			"premium = '" + premium + '\'' + 
			",product_id = '" + productId + '\'' + 
			",vendor_id = '" + vendorId + '\'' +
			",service_id = '" + serviceId + '\'' + 
			",name = '" + name + '\'' + 
			",sum_insured = '" + sumInsured + '\'' + 
			",description = '" + description + '\'' + 
			",tax = '" + tax + '\'' + 
			",tenure = '" + tenure + '\'' + 
			"}";
		}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the parcel layout and must match the Parcel constructor position by
     * position; a mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(premium);
        dest.writeInt(productId);
        dest.writeInt(vendorId);
        dest.writeString(vendor);
        dest.writeString(displayTenure);
        dest.writeInt(serviceId);
        dest.writeString(name);
        dest.writeString(sumInsured);
        dest.writeString(description);
        dest.writeInt(tax);
        dest.writeInt(tenure);
        dest.writeString(image);
    }

    /**
     * createFromParcel hands the parcel to the Parcel constructor; newArray only allocates.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Fields start at their Java defaults, null, zero or false, until Gson or the setters fill
     * them.
     */
    public Product() {

    }

    /**
     * Reads the twelve values back in writeToParcel's order: three ints, two strings, an int,
     * three strings, two ints and a string.
     */
    public Product(Parcel in) {

        premium = in.readInt();
        productId = in.readInt();
        vendorId = in.readInt();
        vendor = in.readString();
        displayTenure = in.readString();
        serviceId = in.readInt();
        name = in.readString();
        sumInsured = in.readString();
        description = in.readString();
        tax = in.readInt();
        tenure = in.readInt();
        image = in.readString();
    }
}
