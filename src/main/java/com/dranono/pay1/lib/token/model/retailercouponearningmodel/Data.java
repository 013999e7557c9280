/*
 * Holds one entry of the retailer coupon earning response as Gson fills it from JSON, with a
 * getter and setter per field and no logic of its own. Gson sets the fields directly, so the
 * accessors serve only app code that reads or builds these objects.
 */
package com.dranono.pay1.lib.token.model.retailercouponearningmodel;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Kept as the raw JSON string, so whatever text the server sends passes through with no
     * conversion.
     */
    @SerializedName("allow_membership_purchase")
    private String allowMembershipPurchase;
    @SerializedName("c_id")
    private Long cId;
    @Expose
    private String color;
    @Expose
    private String desc;
    /**
     * Left as an untyped JsonArray, so callers walk its elements themselves.
     */
    @SerializedName("display_data")
    private JsonArray displayData;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null.
     */
    @SerializedName("image_bg_url")
    private Object imageBgUrl;
    @SerializedName("image_url")
    private Object imageUrl;
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    private String title;
    @SerializedName("total_earnings")
    private String totalEarnings;

    public String getAllowMembershipPurchase() {
        return allowMembershipPurchase;
    }

    public Long getCId() {
        return cId;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public JsonArray getDisplayData() {
        return displayData;
    }

    public Object getImageBgUrl() {
        return imageBgUrl;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    /**
     * A second accessor pair for the same cId field: getCId/setCId and getcId/setcId read and
     * write one value.
     */
    public Long getcId() {
        return cId;
    }

    public void setAllowMembershipPurchase(String allowMembershipPurchase) {
        this.allowMembershipPurchase = allowMembershipPurchase;
    }

    public void setCId(Long cId) {
        this.cId = cId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayData(JsonArray displayData) {
        this.displayData = displayData;
    }

    public void setImageBgUrl(Object imageBgUrl) {
        this.imageBgUrl = imageBgUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalEarnings(String totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public void setcId(Long cId) {
        this.cId = cId;
    }
}
