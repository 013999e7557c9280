/*
 * Offers details, icon, time and title accessors that hold no state: each returns null, or 0 for
 * the icon.
 */
package com.dranono.pay1.banking_service.remit.entity;

public class Notification {
    public String getDetails() {
        return null;
    }

    public int getIcon() {
        return 0;
    }

    public String getTime() {
        return null;
    }

    public String getTitle() {
        return null;
    }
}
