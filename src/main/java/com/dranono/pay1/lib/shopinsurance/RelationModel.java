package com.dranono.pay1.lib.shopinsurance;

/** A nominee relationship of the shop insurance form; the spinner shows its name. */
public class RelationModel {

    private final String name;
    private final String id;

    public RelationModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
