/*
 * Carries six string fields describing a section entry and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR connects that constructor to the framework. jsonObject
 * is stored as plain text, not as a parsed object.
 */
package com.dranono.pay1.lib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionItem implements Parcelable {

    private String keyName;
    private String superSection;
    private String jsonObject;
    private String serviceId;
    private String label;
    private String status;

    /**
     * Lets the framework rebuild an instance from a Parcel by delegating to the Parcel
     * constructor, and allocate typed arrays when a list of these is read.
     */
    public static final Parcelable.Creator<SectionItem> CREATOR = new Parcelable.Creator<SectionItem>() {
        @Override
        public SectionItem createFromParcel(Parcel source) {
            return new SectionItem(source);
        }

        @Override
        public SectionItem[] newArray(int size) {
            return new SectionItem[size];
        }
    };

    public static Parcelable.Creator<SectionItem> getCREATOR() {
        return CREATOR;
    }

    public String getJsonObject() {
        return jsonObject;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getLabel() {
        return label;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getSuperSection() {
        return superSection;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuperSection(String superSection) {
        this.superSection = superSection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in SectionItem(Parcel). A new field has to go
        // in at the same position in both methods, or every later field is read into the wrong
        // slot.
        dest.writeString(this.keyName);
        dest.writeString(this.superSection);
        dest.writeString(this.jsonObject);
        dest.writeString(this.serviceId);
        dest.writeString(this.label);
        dest.writeString(this.status);
    }

    public SectionItem() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; a field written as null
     * comes back as null.
     */
    public SectionItem(Parcel in) {
        this.keyName = in.readString();
        this.superSection = in.readString();
        this.jsonObject = in.readString();
        this.serviceId = in.readString();
        this.label = in.readString();
        this.status = in.readString();
    }

}
