/*
 * Describes one input field through a caption, a description, a key, an optionBy string and a
 * regEx string.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class PayworldSubscriberType {
    private String inputCaption;
    private String inputDescription;
    /**
     * Typed Object, unlike the String key of PayworldAttribute, so it must be converted before it
     * can fill such a key.
     */
    private Object key;
    private String optionBy;
    /**
     * Kept only as text, and nothing here compiles or applies it. A caller must compile it, for
     * example with java.util.regex.Pattern, before matching any input against it.
     */
    private String regEx;

    public String getInputCaption() {
        return inputCaption;
    }

    public void setInputCaption(String inputCaption) {
        this.inputCaption = inputCaption;
    }

    public String getInputDescription() {
        return inputDescription;
    }

    public void setInputDescription(String inputDescription) {
        this.inputDescription = inputDescription;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public String getOptionBy() {
        return optionBy;
    }

    public void setOptionBy(String optionBy) {
        this.optionBy = optionBy;
    }

    public String getRegEx() {
        return regEx;
    }

    public void setRegEx(String regEx) {
        this.regEx = regEx;
    }
}
