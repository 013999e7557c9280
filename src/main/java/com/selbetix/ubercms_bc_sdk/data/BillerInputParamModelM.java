/*
 * Describes one named input with its value and a marker for whether it may be left out, as a plain
 * bean.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class BillerInputParamModelM {
    /**
     * An int rather than a boolean, so the flag's meaning lies in its numeric value. It defaults
     * to 0 when never set.
     */
    private int isOptional;
    private String name;
    private String value;

    public int getIsOptional() {
        return isOptional;
    }

    public void setIsOptional(int isOptional) {
        this.isOptional = isOptional;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
