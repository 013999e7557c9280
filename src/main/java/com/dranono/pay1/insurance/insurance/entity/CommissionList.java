/*
 * Adds a list of commission rows, read through getUserCommissions, to the inherited SimpleResponse
 * fields.
 */
package com.dranono.pay1.insurance.insurance.entity;

import java.util.List;

public class CommissionList extends SimpleResponse {
    private List<Commission> user_commissions;

    public List<Commission> getUserCommissions() {
        return user_commissions;
    }
}
