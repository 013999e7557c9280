/*
 * Only holds the nested enum of card positions and power states passed to
 * OnGetICCardStateListener.
 */
package com.dorvovan.oaf.api.iccard;

public class CardStateEntity {
    /**
     * 卡状态
     */
    public enum ICCardStateEnum {
        /**
         * 卡在卡槽位置
         */
        CARD_IN_POSITION,
        /**
         * 卡片不在卡槽位置
         */
        CARD_NOT_IN_POSITION,
        /**
         * 卡片已上电
         */
        CARD_ALREADY_POWERED
    }
}
