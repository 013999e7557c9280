/*
 * Holds one product record that Gson parses from JSON and lets it pass between Android components
 * as a Parcelable. Each SerializedName annotation maps a snake_case JSON key onto a field, and
 * Gson sets the fields directly, so the class has getters but no setters. writeToParcel and the
 * Parcel constructor are a pair that must handle the same fields in the same order. The nested
 * Media goes through its own Parcelable code, and CREATOR is what Android calls to rebuild a
 * GoldProduct or an array of them.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldProduct implements Parcelable {
    @SerializedName("refund_policy")
    private String refundPolicy;
    @SerializedName("sku_number")
    private String skuNumber;
    @SerializedName("metal_weight")
    private String metalWeight;
    @SerializedName("metal")
    private String metal;
    @SerializedName("description")
    private String description;
    @SerializedName("packaging")
    private String packaging;
    @SerializedName("media")
    private Media media;
    /**
     * The stock flag stays as the raw JSON string; nothing in this class turns it into a boolean.
     */
    @SerializedName("in_stock")
    private String inStock;
    @SerializedName("certification")
    private String certification;
    @SerializedName("product_thickness")
    private String productThickness;
    /**
     * Gson leaves this null when the JSON has no product_highlights key, so callers can get null
     * rather than an empty list.
     */
    @SerializedName("product_highlights")
    private List<String> productHighlights;
    @SerializedName("estimated_days_for_dispatch")
    private String estimatedDaysForDispatch;
    @SerializedName("product_dimensions")
    private String productDimensions;
    /**
     * The only primitive field here; it defaults to 0 when the JSON has no id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("metal_stamp")
    private String metalStamp;
    @SerializedName("brand")
    private String brand;
    @SerializedName("delivery_minting_cost")
    private String deliveryMintingCost;

    public String getBrand() {
        return brand;
    }

    public String getCertification() {
        return certification;
    }

    public String getDeliveryMintingCost() {
        return deliveryMintingCost;
    }

    public String getDescription() {
        return description;
    }

    public String getEstimatedDaysForDispatch() {
        return estimatedDaysForDispatch;
    }

    public int getId() {
        return id;
    }

    public String getInStock() {
        return inStock;
    }

    public Media getMedia() {
        return media;
    }

    public String getMetal() {
        return metal;
    }

    public String getMetalStamp() {
        return metalStamp;
    }

    public String getMetalWeight() {
        return metalWeight;
    }

    public String getPackaging() {
        return packaging;
    }

    public String getProductDimensions() {
        return productDimensions;
    }

    public List<String> getProductHighlights() {
        return productHighlights;
    }

    public String getProductThickness() {
        return productThickness;
    }

    public String getRefundPolicy() {
        return refundPolicy;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    @Override
    public String toString() {
        // Prints every JSON key with its value in single quotes. Media and the highlight list
        // print through their own toString, and a null field prints as null.
        return "DataItem{" +
                "refund_policy = '" + refundPolicy + '\'' +
                ",sku_number = '" + skuNumber + '\'' +
                ",metal_weight = '" + metalWeight + '\'' +
                ",metal = '" + metal + '\'' +
                ",description = '" + description + '\'' +
                ",packaging = '" + packaging + '\'' +
                ",media = '" + media + '\'' +
                ",in_stock = '" + inStock + '\'' +
                ",certification = '" + certification + '\'' +
                ",product_thickness = '" + productThickness + '\'' +
                ",product_highlights = '" + productHighlights + '\'' +
                ",estimated_days_for_dispatch = '" + estimatedDaysForDispatch + '\'' +
                ",product_dimensions = '" + productDimensions + '\'' +
                ",id = '" + id + '\'' +
                ",metal_stamp = '" + metalStamp + '\'' +
                ",brand = '" + brand + '\'' +
                ",delivery_minting_cost = '" + deliveryMintingCost + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the Parcel constructor reads the values back in exactly
        // this order. Adding, removing or moving a field here without the same change there shifts
        // every later value.
        dest.writeString(this.refundPolicy);
        dest.writeString(this.skuNumber);
        dest.writeString(this.metalWeight);
        dest.writeString(this.metal);
        dest.writeString(this.description);
        dest.writeString(this.packaging);
        // Writes the Media class name and then its own fields, or a null marker when media is
        // null.
        dest.writeParcelable(this.media, flags);
        dest.writeString(this.inStock);
        dest.writeString(this.certification);
        dest.writeString(this.productThickness);
        // A null list is written with a marker and comes back as null, not as an empty list.
        dest.writeStringList(this.productHighlights);
        dest.writeString(this.estimatedDaysForDispatch);
        dest.writeString(this.productDimensions);
        dest.writeInt(this.id);
        dest.writeString(this.metalStamp);
        dest.writeString(this.brand);
        dest.writeString(this.deliveryMintingCost);
    }

    /**
     * The no-arg constructor lets Gson create the object before it sets the fields by reflection.
     */
    public GoldProduct() {
    }

    public GoldProduct(Parcel in) {
        this.refundPolicy = in.readString();
        this.skuNumber = in.readString();
        this.metalWeight = in.readString();
        this.metal = in.readString();
        this.description = in.readString();
        this.packaging = in.readString();
        // Media's class loader is passed so the class name written by writeParcelable can be
        // resolved on reading.
        this.media = in.readParcelable(Media.class.getClassLoader());
        this.inStock = in.readString();
        this.certification = in.readString();
        this.productThickness = in.readString();
        // Returns a new ArrayList, or null when a null list was written.
        this.productHighlights = in.createStringArrayList();
        this.estimatedDaysForDispatch = in.readString();
        this.productDimensions = in.readString();
        // id is read with readInt to match the writeInt in writeToParcel; reading it as a string
        // here would misalign every field after it.
        this.id = in.readInt();
        this.metalStamp = in.readString();
        this.brand = in.readString();
        this.deliveryMintingCost = in.readString();
    }

    /**
     * Android looks up this public static field by name to unmarshal a GoldProduct;
     * createFromParcel hands the Parcel to the constructor above.
     */
    public static final Creator<GoldProduct> CREATOR = new Creator<GoldProduct>() {
        @Override
        public GoldProduct createFromParcel(Parcel source) {
            return new GoldProduct(source);
        }

        @Override
        public GoldProduct[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new GoldProduct[size];
        }
    };
}
