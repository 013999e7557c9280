/*
 * Holds one help contact entry: an int image resource id, a contact text value and an int
 * category. All three are set in the constructor, can be changed through setters and are stored
 * without any checks.
 */
package com.dranono.pay1.lib.UIComponent.complaint.model;

public class HelpClassModel {

    private String conatctValue;
    private int imageResource;
    /**
     * A plain int, with no range enforced here.
     */
    private int category;

    public HelpClassModel(int imageResource, String conatctValue, int category){
        this.imageResource = imageResource;
        this.conatctValue = conatctValue;
        this.category = category;
    }


    public int getCategory() {
        return category;
    }

    public String getConatctValue() {
        return conatctValue;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setConatctValue(String conatctValue) {
        this.conatctValue = conatctValue;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

}
