package com.dorvovan.oaf.api.emv;

/**
 * EMV terminal type (tag 9F35).
 */
public enum EmvTerminalTypeEnum {
    /** Financial institution, attended, online only. */
    INSTITUTION_ONLY_ONLINE((byte) 0x11),
    /** Merchant, attended, offline with online capability. */
    MERCHANT_ONLINE_OFFLINE((byte) 0x22);

    public final byte value;

    EmvTerminalTypeEnum(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
