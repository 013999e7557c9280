/*
 * Holds one filter entry, a name plus a selected flag, read and written through plain getters and
 * setters with no checks.
 */
package com.dranono.pay1.lib.model;

public class FilterItems {

    private String filterName;
    private boolean isSecleted;


    public String getFilterName() {
        return filterName;
    }

    public boolean isSecleted() {
        return isSecleted;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setSecleted(boolean secleted) {
        isSecleted = secleted;
    }
}
