/*
 * Holds one phone listing as strings, except orderedQuantity, which is an int. Every field is set
 * by the constructor; afterwards only orderedQuantity and outOfStockMsg can change, through their
 * setters. writeToParcel writes the fields in constructor order and the Parcel constructor reads
 * them back in that same order, so the two must always change together. Serializable lets the same
 * object also be sent through Java serialization.
 */
package com.dranono.pay1.ui.dhanak.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A phone of the Dhanak store: its model, memory, category (grade), price, stock and defects,
 * with how many of it are in the retailer's cart and the out-of-stock message the cart check
 * gives. It travels in intents and is kept as JSON in the cart.
 */
public class MobileListData implements Parcelable, Serializable {

    private String id;
    private String brand;
    private String model;
    private String price;
    private String ram;
    private String category;
    private String quantity;
    private String rom;
    /**
     * Stored as given, separately from ram and rom; nothing here derives it from them.
     */
    private String ram_rom;
    /**
     * The only int field, and so the only value written to and read from the parcel with writeInt
     * and readInt.
     */
    private int orderedQuantity;
    private String outOfStockMsg;
    private String defects;
    private String defect_price;
    private String branding;
    private String carDescription;

    public MobileListData(String id, String brand, String model, String price, String ram, String category,
                          String quantity, String rom, String ram_rom, int orderedQuantity, String outOfStockMsg,
                          String defects, String defect_price, String branding, String carDescription) {
        this.id = id;
        this.brand = brand;
        this.model = model;
        this.price = price;
        this.ram = ram;
        this.category = category;
        this.quantity = quantity;
        this.rom = rom;
        this.ram_rom = ram_rom;
        this.orderedQuantity = orderedQuantity;
        this.outOfStockMsg = outOfStockMsg;
        this.defects = defects;
        this.defect_price = defect_price;
        this.branding = branding;
        this.carDescription = carDescription;
    }

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getPrice() {
        return price;
    }

    public String getRam() {
        return ram;
    }

    public String getCategory() {
        return category;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRom() {
        return rom;
    }

    public String getRam_rom() {
        return ram_rom;
    }

    public int getOrderedQuantity() {
        return orderedQuantity;
    }

    public void setOrderedQuantity(int orderedQuantity) {
        this.orderedQuantity = orderedQuantity;
    }

    public String getOutOfStockMsg() {
        return outOfStockMsg;
    }

    public void setOutOfStockMsg(String outOfStockMsg) {
        this.outOfStockMsg = outOfStockMsg;
    }

    public String getDefects() {
        return defects;
    }

    public String getDefect_price() {
        return defect_price;
    }

    public String getBranding() {
        return branding;
    }

    public String getCarDescription() {
        return carDescription;
    }

    /**
     * Reads nine strings, then the int, then five strings, exactly as writeToParcel writes them.
     * One read too many or too few would shift every later field into the wrong slot.
     */
    protected MobileListData(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    /**
     * flags is not used; every field is written unconditionally.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(price);
        dest.writeString(ram);
        dest.writeString(category);
        dest.writeString(quantity);
        dest.writeString(rom);
        dest.writeString(ram_rom);
        // Tenth value in the parcel; its position must match the readInt in the Parcel
        // constructor.
        dest.writeInt(orderedQuantity);
        dest.writeString(outOfStockMsg);
        dest.writeString(defects);
        dest.writeString(defect_price);
        dest.writeString(branding);
        dest.writeString(carDescription);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild instances; newArray gives an empty array of
     * the size asked for.
     */
    public static final Creator<MobileListData> CREATOR = new Creator<MobileListData>() {
        @Override
        public MobileListData createFromParcel(Parcel in) {
            return new MobileListData(in);
        }

        @Override
        public MobileListData[] newArray(int size) {
            return new MobileListData[size];
        }
    };
}
