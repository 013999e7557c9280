package com.dorvovan.oaf.api.iccard;

/**
 * Chip card types passed to powerOnIcc together with the slot.
 */
public enum ChipCardTypeEnum {
    /**
     * CPU
     */
    CPU,
    /**
     * 4428卡
     */
    CARD_4428,
    /**
     * 4442卡
     */
    CARD_4442,
    /**
     * SAM
     */
    SAM,
    /**
     * ESAM
     */
    PSAM
}
