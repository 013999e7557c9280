package com.melletra.pay1.noncore.uti.module;

/**
 * A state of the PAN application form: its name and the code the application sends.
 */
public class State {

    private String name;
    private Integer code;

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
}
