/*
 * Card slots an operation can target: one contact IC slot, three security-module slots and
 * contactless.
 */
package com.dorvovan.oaf.api.iccard;

public enum CardSlotTypeEnum {
    /**
     * IC卡
     */
    ICC1,
    /**
     * 安全模块卡1(RS232)
     */
    PSAM1,
    /**
     * 安全模块卡2(RS232)
     */
    PSAM2,
    /**
     * 安全模块卡3(RS232)
     */
    PSAM3,
    /**
     * 非接触卡
     */
    RF
}
