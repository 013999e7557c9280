/*
 * Gson-mapped product record whose fields, ids and timestamps included, are all kept as raw
 * strings with a matching getter and setter each. Nothing here parses or validates a value, so
 * dates and ids keep whatever text form the JSON supplied. Any key missing from the JSON leaves
 * its field null. toString prints every field under its JSON key name.
 */
package com.dranono.pay1.lib.entity;

import com.google.gson.annotations.SerializedName;

public class Product {

    /**
     * Held as one string; nothing in this class looks inside it, and the same holds for
     * distParams.
     */
    @SerializedName("ret_params")
    private String retParams;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("service_plan_id")
    private String servicePlanId;
    @SerializedName("updated_by")
    private String updatedBy;
    @SerializedName("dist_params")
    private String distParams;
    /**
     * created_at and created_date map to separate JSON keys and are filled independently; nothing
     * here keeps them in agreement.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Record id, separate from productId and servicePlanId, which map their own keys.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("created_by")
    private String createdBy;

    public void setRetParams(String retParams) {
        this.retParams = retParams;
    }

    public String getRetParams() {
        return retParams;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setServicePlanId(String servicePlanId) {
        this.servicePlanId = servicePlanId;
    }

    public String getServicePlanId() {
        return servicePlanId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setDistParams(String distParams) {
        this.distParams = distParams;
    }

    public String getDistParams() {
        return distParams;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The output begins with the fixed label JsonMember56 rather than the class name, so a search
     * of printed text for Product will not find it.
     */
    @Override
    public String toString() {
        return
                "JsonMember56{" +
                        "ret_params = '" + retParams + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",product_id = '" + productId + '\'' +
                        ",service_plan_id = '" + servicePlanId + '\'' +
                        ",updated_by = '" + updatedBy + '\'' +
                        ",dist_params = '" + distParams + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",id = '" + id + '\'' +
                        ",created_date = '" + createdDate + '\'' +
                        ",created_by = '" + createdBy + '\'' +
                        "}";
    }
}
