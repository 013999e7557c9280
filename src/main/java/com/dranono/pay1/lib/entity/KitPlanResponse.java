/*
 * Gson-mapped response carrying a list of KitPlan entries and a status string, with getters,
 * setters and a toString that prints both fields.
 */
package com.dranono.pay1.lib.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KitPlanResponse {

    /**
     * Stays null, not an empty list, when the JSON has no plans key.
     */
    @SerializedName("plans")
    private List<KitPlan> plans;
    @SerializedName("status")
    private String status;

    public List<KitPlan> getPlans() {
        return plans;
    }

    public void setPlans(List<KitPlan> plans) {
        this.plans = plans;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "KitPlanResponse{" +
                        "plans = '" + plans + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
