/*
 * Mutable pair of strings, a type and a commission, set by the constructor and changeable through
 * setters; the fields are package-private, so code in the same package can also read them
 * directly.
 */
package com.dranono.pay1.insurance.motor_insurance;

public class InsuranceMotorCommissionModel {

    String type,commission;

    public InsuranceMotorCommissionModel(String type, String commission) {
        this.type = type;
        this.commission = commission;
    }

    public String getCommission() {
        return commission;
    }

    public String getType() {
        return type;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setType(String type) {
        this.type = type;
    }
}
