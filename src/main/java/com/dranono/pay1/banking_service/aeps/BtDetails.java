package com.dranono.pay1.banking_service.aeps;

/**
 * One bonded Bluetooth device as listed by BtAdapter. The selected flag drives the radio image of
 * its row.
 */
public class BtDetails {
    public String name;
    public String address;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
