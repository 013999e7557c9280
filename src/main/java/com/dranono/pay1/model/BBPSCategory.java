/*
 * Read-only contract for a category: id, name, icon URL and a state-selection value.
 */
package com.dranono.pay1.model;

public interface BBPSCategory {

    int getCatId();

    String getCatName();

    String getCatIconUrl();

    int getShowStateSelection();
}
