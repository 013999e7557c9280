package com.dorvovan.oaf.api.iccard;

/**
 * Asynchronous card operations; results arrive only through the supplied listener, not as return
 * values.
 */
public interface ICCardHandler {

    /**
     * 上电
     *
     * @param slot       卡座,参考{@link CardSlotTypeEnum}
     * @param cardType   芯片卡类型，参考{@link ChipCardTypeEnum}
     * @param slListener 监听回调
     */
    void powerOnIcc(CardSlotTypeEnum slot, ChipCardTypeEnum cardType,
                    OnPowerOnListener slListener);

    /**
     * 下电
     *
     * @param slot 卡座,参考{@link CardSlotTypeEnum}
     */
    void powerOffIcc(CardSlotTypeEnum slot);

    /**
     * 获取IC状态
     *
     * @param slListener 监听回调
     */
    void getICCardState(OnGetICCardStateListener slListener);


    /**
     * 发送APDU指令，注意：只接触卡使用
     *
     * @param slot       卡座,参考{@link CardSlotTypeEnum}
     * @param apduSend   发送apdu数据
     * @param apduSendOffset apduSendOffset
     * @param slListener 监听回调
     */
    void sendApdu(CardSlotTypeEnum slot, byte[] apduSend, int apduSendOffset, OnSendApduListener slListener);

}
