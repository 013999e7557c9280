/*
 * Groups several CommissionEntity rows under one service name and earning type. The setter stores
 * the list reference it is given, and the getter returns that same reference, so later changes to
 * the list are seen on both sides. Every field stays null until set.
 */
package com.dranono.pay1.ui.commisionstructure;

import java.util.ArrayList;

public class MultipleSLabCommissionEntity {

    private String serviceName;
    /**
     * Null until setCommissionEntityArrayList is called; no copy is made.
     */
    private ArrayList<CommissionEntity> commissionEntityArrayList;
    private String earningType;

    public ArrayList<CommissionEntity> getCommissionEntityArrayList() {
        return commissionEntityArrayList;
    }

    public String getEarningType() {
        return earningType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCommissionEntityArrayList(ArrayList<CommissionEntity> commissionEntityArrayList) {
        this.commissionEntityArrayList = commissionEntityArrayList;
    }

    public void setEarningType(String earningType) {
        this.earningType = earningType;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
