package com.dranono.pay1.insurance.motor_insurance;

/** A product tile of the motor insurance tab: its name and icon. */
public class InsuranceProductModel {

    public String text;
    public int drawable;

    public InsuranceProductModel(String text, int drawable) {
        this.text = text;
        this.drawable = drawable;
    }
}
