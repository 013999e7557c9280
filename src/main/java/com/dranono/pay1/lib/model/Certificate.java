package com.dranono.pay1.lib.model;

/**
 * An entry of the certificates screen: the certificate's name and the id that picks what the tap
 * downloads.
 */
public class Certificate {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
