package com.mf.mpos.ryx;

import com.mf.mpos.pub.CommEnum;

/** Caller's settings for one card transaction. */
public class Transactioninfo {
    private CommEnum.TRANSTYPE transType;
    private byte pinMaxLen;

    public CommEnum.TRANSTYPE getTransType() {
        return transType;
    }

    public void setTransType(CommEnum.TRANSTYPE transType) {
        this.transType = transType;
    }

    /** Maximum PIN length; 0 keeps the default. */
    public byte getPinMaxLen() {
        return pinMaxLen;
    }

    public void setPinMaxLen(byte pinMaxLen) {
        this.pinMaxLen = pinMaxLen;
    }
}
