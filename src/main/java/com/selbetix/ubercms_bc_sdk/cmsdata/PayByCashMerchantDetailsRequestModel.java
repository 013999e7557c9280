/*
 * Collects a merchant's shop registration details: the merchant's name and mobile, the agent login
 * and super-merchant id, a postal address split into parts, map coordinates, an image path, and
 * the shop's category, number, days and hours. Every member is a plain getter or setter with no
 * checks. The fields are independent, so they can be set in any order, and none is derived from
 * another.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class PayByCashMerchantDetailsRequestModel {
    /**
     * Held next to the separate street, landmark, city, district and state fields; nothing here
     * builds one from the others, so each must be set on its own.
     */
    private String address;
    private String bcLoginId;
    /**
     * A primitive int, so an unset id reads 0 rather than null.
     */
    private int bcSuperMerchantId;
    private String city;
    private String district;
    /**
     * Only the path text is held; the image itself is not part of this object.
     */
    private String imagePath;
    private String landmark;
    /**
     * Primitive doubles, unlike the boxed position fields in the other request models here, so an
     * unset position reads 0.0 and 0.0, a real point, not a missing one.
     */
    private double latitude;
    private double longitude;
    /**
     * A String, so leading zeros and a prefix are kept as set, unlike pincode.
     */
    private String merchantMobileNumber;
    private String merchantName;
    /**
     * Held as an int, so leading zeros are lost: the text 012345 parsed to an int is stored as
     * 12345. An unset code reads 0.
     */
    private int pincode;
    private String shopCategory;
    private String shopName;
    private String shopNumber;
    /**
     * Free text with no format enforced here, as is shopTimings.
     */
    private String shopOpenDays;
    private String shopTimings;
    private String state;
    private String street;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public int getBcSuperMerchantId() {
        return bcSuperMerchantId;
    }

    public void setBcSuperMerchantId(int bcSuperMerchantId) {
        this.bcSuperMerchantId = bcSuperMerchantId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMerchantMobileNumber() {
        return merchantMobileNumber;
    }

    public void setMerchantMobileNumber(String merchantMobileNumber) {
        this.merchantMobileNumber = merchantMobileNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getPincode() {
        return pincode;
    }

    public void setPincode(int pincode) {
        this.pincode = pincode;
    }

    public String getShopCategory() {
        return shopCategory;
    }

    public void setShopCategory(String shopCategory) {
        this.shopCategory = shopCategory;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopNumber() {
        return shopNumber;
    }

    public void setShopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }

    public String getShopOpenDays() {
        return shopOpenDays;
    }

    public void setShopOpenDays(String shopOpenDays) {
        this.shopOpenDays = shopOpenDays;
    }

    public String getShopTimings() {
        return shopTimings;
    }

    public void setShopTimings(String shopTimings) {
        this.shopTimings = shopTimings;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
