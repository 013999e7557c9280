package com.dranono.pay1.lib.shopinsurance;

/** A state of the insurance forms' state spinner, which shows its name. */
public class StateList {

    private final String name;
    private final int stateId;

    public StateList(String name, int stateId) {
        this.name = name;
        this.stateId = stateId;
    }

    public int getStateId() {
        return stateId;
    }

    @Override
    public String toString() {
        return name;
    }
}
