/*
 * Gson-mapped icon entry with category id, image, text, id and a special flag, plus a toString
 * that prints every field.
 */
package com.dranono.pay1.model;

import com.google.gson.annotations.SerializedName;

public class RechargeIcon {

    @SerializedName("catId")
    private int catId;

    @SerializedName("iconImage")
    private String iconImage;

    @SerializedName("iconText")
    private String iconText;

    @SerializedName("id")
    private int id;

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    /**
     * Declared after its accessors, but Gson maps it from "special" like the others; it stays
     * false when the key is absent.
     */
    @SerializedName("special")
    private boolean special;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Prints each field quoted with no space after commas, e.g. RechargeIcon{special =
     * 'false',catId = '3',iconText = 'null',...}; a null String prints as null.
     */
    @Override
    public String toString() {
        return
                "RechargeIcon{" +
                        "special = '" + special + '\'' +
                        ",catId = '" + catId + '\'' +
                        ",iconText = '" + iconText + '\'' +
                        ",iconImage = '" + iconImage + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
