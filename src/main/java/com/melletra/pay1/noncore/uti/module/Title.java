package com.melletra.pay1.noncore.uti.module;

/**
 * One option of a PAN form list (title, communication address, proof documents): the id the
 * application sends and the text shown.
 */
public class Title {

    private final String id;
    private final String value;

    public Title(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
