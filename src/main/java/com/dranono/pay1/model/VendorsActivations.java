/*
 * A read-only record that Gson fills from the keys named in the SerializedName annotations, and
 * that callers read only through getters. Amounts, ids and the convenience fee stay strings, so
 * any arithmetic needs the caller to parse them first, and a key absent from the record leaves its
 * field null.
 */
package com.dranono.pay1.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound block read from the "vendors_activations" key of a transaction-history record: the
 * transaction itself as the vendor recorded it.
 */
public class VendorsActivations {

    @SerializedName("id")
    private String id;

    @SerializedName("amount")
    private String amount;

    @SerializedName("param")
    private String param;

    @SerializedName("ref_code")
    private String refCode;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("operator_id")
    private String operator_id;

    @SerializedName("mobile")
    private String mobile;

    /**
     * The only int field: an absent key leaves it 0, while a value that is not numeric makes Gson
     * fail on the whole record.
     */
    @SerializedName("no_conv_fee_flag")
    private int noConvFeeFlag;

    @SerializedName("conv_fee")
    private String convFee;

    @SerializedName("vendor_id")
    private String vendorId;

    @SerializedName("status")
    private String status;

    @SerializedName("remark")
    private String remark;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getParam() {
        return param;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNoConvFeeFlag() {
        return noConvFeeFlag;
    }

    public String getConvFee() {
        return convFee;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
