package com.dranono.pay1.banking_service.aeps.model;

/**
 * One AEPS action button from the retailer's "available_request_type" list: its title and
 * request type (1 cash withdrawal, 2 cash deposit, 3 balance enquiry, 4 mini statement, 5 balance
 * enquiry then withdrawal, 6 Aadhaar Pay).
 */
public class ButtonDetails {
    private String title;
    private int type;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
