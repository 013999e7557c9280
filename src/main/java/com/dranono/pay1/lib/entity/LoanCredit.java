/*
 * Gson-mapped, Serializable loan credit record whose fields all arrive as strings; the two amount
 * getters turn their strings into doubles.
 */
package com.dranono.pay1.lib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * LoanCredit Balance Object
 */
public class LoanCredit implements Serializable {

    @SerializedName("actual_amount")
    private String actualAmount;
    @SerializedName("approved_amount")
    private String approvedAmount;
    @SerializedName("tenure")
    private String tenure;
    @SerializedName("annual_interest_rate")
    private String annualInterestRate;
    @SerializedName("processing_fee")
    private String processingFee;
    @SerializedName("amortization_link")
    private String amortizationLink;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("emi_deduction_type")
    private String emiDeductionType;


    /**
     * Every comma is removed before parsing, so "1,50,000.50" gives 150000.5; a null field throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public double getActualAmount() {
        return Double.parseDouble(actualAmount.replace(",", ""));
    }

    /**
     * Same comma stripping and failure cases as getActualAmount, applied to the approved amount.
     */
    public double getApprovedAmount() {
        return Double.parseDouble(approvedAmount.replace(",", ""));
    }
}
