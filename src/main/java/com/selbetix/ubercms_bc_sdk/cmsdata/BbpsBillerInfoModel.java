/*
 * Holds a list of ParamInfo entries with a minimum and maximum amount; the list setter stores the
 * given reference as is.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class BbpsBillerInfoModel {
    private List<ParamInfo> billerInputParamModelList;
    /**
     * Typed Object, so each bound keeps whatever value is assigned, number, string or null, and a
     * reader must check its type before comparing amounts.
     */
    private Object maxAmount;
    private Object minAmount;

    public List<ParamInfo> getBillerInputParamModelList() {
        return billerInputParamModelList;
    }

    public void setBillerInputParamModelList(List<ParamInfo> billerInputParamModelList) {
        this.billerInputParamModelList = billerInputParamModelList;
    }

    public Object getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Object maxAmount) {
        this.maxAmount = maxAmount;
    }

    public Object getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(Object minAmount) {
        this.minAmount = minAmount;
    }
}
