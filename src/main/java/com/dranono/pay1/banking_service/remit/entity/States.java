package com.dranono.pay1.banking_service.remit.entity;

/**
 * A state or district as the state list and the district lookup give it: an id and a name. The
 * name is what a spinner shows.
 */
public class States {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
