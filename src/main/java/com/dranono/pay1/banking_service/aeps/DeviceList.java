package com.dranono.pay1.banking_service.aeps;

/**
 * One RD-service manufacturer (a key of the retailer's "rd_service" object) as listed by
 * DeviceAdapter.
 */
public class DeviceList {
    public String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
