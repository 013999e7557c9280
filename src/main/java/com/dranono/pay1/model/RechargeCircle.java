package com.dranono.pay1.model;

import androidx.annotation.NonNull;

/**
 * A telecom circle that recharge plans are published for. The code is what the plan request and
 * the plan table use; toString gives the name, which a spinner of circles shows.
 */
public class RechargeCircle {

    private final String code;
    private final String name;

    public RechargeCircle(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
