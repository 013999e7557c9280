/*
 * Plain Gson model for a banner entry, mapped from the JSON keys in its SerializedName
 * annotations. It has the same keys as an alert except current_time and id. Unlike AlertModel it
 * is not Parcelable, so it cannot be placed in an intent extra as it stands.
 */
package com.dranono.pay1.alerts;

import com.google.gson.annotations.SerializedName;

public class BannersModel {

    @SerializedName("content")
    private String mContent;
    @SerializedName("name")
    private String mName;
    /**
     * Boxed Long, so an absent ordering key stays null instead of becoming zero.
     */
    @SerializedName("ordering")
    private Long mOrdering;
    @SerializedName("redirect_url")
    private String mRedirectUrl;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("type")
    private String mType;

    public String getContent() {
        return mContent;
    }

    public String getName() {
        return mName;
    }

    public Long getOrdering() {
        return mOrdering;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public String getTag() {
        return mTag;
    }

    public String getType() {
        return mType;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrdering(Long ordering) {
        mOrdering = ordering;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void setType(String type) {
        mType = type;
    }
}
