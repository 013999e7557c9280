/*
 * Describes one input parameter: its name, a regular-expression string and whether it may be left
 * out.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class ParamInfo {
    /**
     * Primitive, so an unset parameter reads false, that is, not optional.
     */
    private boolean optional;
    private String paramName;
    /**
     * Stored as plain text; nothing here compiles or applies it.
     */
    private String regEx;

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getRegEx() {
        return regEx;
    }

    public void setRegEx(String regEx) {
        this.regEx = regEx;
    }
}
