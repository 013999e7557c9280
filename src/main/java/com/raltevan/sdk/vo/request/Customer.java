/*
 * A serializable holder of the payer's name, mobile and email, which Transaction carries in its
 * customer field; no field is checked or required here.
 */
package com.raltevan.sdk.vo.request;

import java.io.Serializable;

/** Customer of a card transaction. */
public class Customer implements Serializable {
    /**
     * Fixed at 1; keep it in step with field changes, or older serialized forms may fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String mobile;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
