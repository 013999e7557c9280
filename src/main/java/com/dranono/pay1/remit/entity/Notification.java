/*
 * Every getter returns a fixed value: null for the three strings and 0 for the icon.
 */
package com.dranono.pay1.remit.entity;

public class Notification {

    public String getTitle() {
        return null;
    }

    public String getTime() {
        return null;
    }

    public String getDetails() {
        return null;
    }

    public int getIcon() {
        return 0;
    }
}
