package com.mf.mpos.lefu;

/** PIN entry for a card. */
public class InputPinParameter {
    public String cardNO;
}
