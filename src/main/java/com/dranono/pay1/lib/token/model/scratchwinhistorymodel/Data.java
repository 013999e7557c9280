/*
 * Gson target for the history response payload: heading fields plus a list of AllEarning rows. The
 * m-prefixed fields are bound to JSON keys through @SerializedName, so renaming a field does not
 * change the JSON it reads.
 */
package com.dranono.pay1.lib.token.model.scratchwinhistorymodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Null when the all_earnings key is absent. An empty JSON array gives an empty list, and
     * setAllEarnings stores the caller's list as is.
     */
    @SerializedName("all_earnings")
    private List<AllEarning> mAllEarnings;
    @SerializedName("c_id")
    private Long mCId;
    @SerializedName("color")
    private String mColor;
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("image_bg_url")
    private String mImageBgUrl;
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("sub_title")
    private String mSubTitle;
    @SerializedName("title")
    private String mTitle;
    /**
     * Typed as Double, so a JSON number such as 125.5 parses directly, while a value Gson cannot
     * read as a number makes the whole response fail to deserialise.
     */
    @SerializedName("total_earnings")
    private Double mTotalEarnings;

    public List<AllEarning> getAllEarnings() {
        return mAllEarnings;
    }

    public Long getCId() {
        return mCId;
    }

    public String getColor() {
        return mColor;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getImageBgUrl() {
        return mImageBgUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public Double getTotalEarnings() {
        return mTotalEarnings;
    }

    public void setAllEarnings(List<AllEarning> allEarnings) {
        mAllEarnings = allEarnings;
    }

    public void setCId(Long cId) {
        mCId = cId;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setImageBgUrl(String imageBgUrl) {
        mImageBgUrl = imageBgUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTotalEarnings(Double totalEarnings) {
        mTotalEarnings = totalEarnings;
    }

}
