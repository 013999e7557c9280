package com.dranono.pay1.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound block read from the "products" key of a transaction-history record.
 */
public class Products {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
