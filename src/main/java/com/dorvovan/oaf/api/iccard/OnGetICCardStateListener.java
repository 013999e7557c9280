/*
 * Callback that receives the card state once the module has read it.
 */
package com.dorvovan.oaf.api.iccard;

public interface OnGetICCardStateListener {

    /**
     * 监听函数，支付模块获取到卡状态后，回调此函数
     *
     * @param state 卡状态
     */
    void onIcCardState(CardStateEntity.ICCardStateEnum state);
}
