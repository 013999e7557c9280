/*
 * Which card interfaces a search waits on, singly or combined, or fallback.
 */
package com.dorvovan.oaf.api.cardReader;

public enum CardReaderTypeEnum {
    WAIT_MAG_CARD, //插磁
    WAIT_IC_CARD,  //插IC卡
    WAIT_RF_CARD, //感应  挥卡
    WAIT_MAG_IC_RF_CARD,
    WAIT_MAG_IC_CARD,
    WAIT_MAG_RF_CARD,
    WAIT_IC_RF_CARD,
    WAIT_FALLBACK_CARD;
}
