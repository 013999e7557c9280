/*
 * Holds the settings for one card search: which card interfaces to wait for, a timeout, key index,
 * track encryption mode, order id and random data. The two constructors set the mode either as an
 * enum or as an int; the other form keeps its default, null or 0. The card-number encryption flag
 * is not kept here but in the ConnSession singleton, which CardInfoEntity reads while parsing.
 */
package com.dorvovan.oaf.api.cardReader;

import org.scf4a.ConnSession;

public class CardReaderEntity {

    public CardReaderTypeEnum cardReaderType;//设备类型
    public int keyIndex = 0;//密钥索引
    public TrackAlgorithmModeEnum trackAlgorithmModeEnum; //磁道加密模式
    public int trackAlgorithmMode = 0; //磁道加密模式
    public byte[] orderId;
    public byte[] randomData;
    public int timeOut; //寻卡超时时间
    public boolean encrypted = false;

    public CardReaderEntity(CardReaderTypeEnum cardReaderTypeEnum, int timeOut, TrackAlgorithmModeEnum trackAlgorithmModeEnum) {
        this.cardReaderType = cardReaderTypeEnum;
        this.timeOut = timeOut;
        this.trackAlgorithmModeEnum = trackAlgorithmModeEnum;
    }

    public CardReaderEntity(CardReaderTypeEnum cardReaderTypeEnum, int timeOut, int trackAlgorithmMode) {
        this.cardReaderType = cardReaderTypeEnum;
        this.timeOut = timeOut;
        this.trackAlgorithmMode = trackAlgorithmMode;
    }
    /**
     * 获取设备类型
     */
    public CardReaderTypeEnum getCardReaderTypeEnum() {
        return cardReaderType;
    }

    /**
     * 获取密钥索引
     */
    public int getKeyIndex() {
        return keyIndex;
    }

    /**
     * 获取磁道算法类型
     */
    public TrackAlgorithmModeEnum getTrackAlgorithmModeEnum() {
        return trackAlgorithmModeEnum;
    }

    /**
     * 获取算法模式
     */
    public int getTrackAlgorithmMode() {
        return trackAlgorithmMode;
    }


    /**
     * 获取随机因子
     */
    public byte[] getRandomData() {
        return randomData;
    }

    /**
     * 读卡超时时间
     */
    public int getTimeOut() {
        return timeOut;
    }

    /**
     * 订单id
     */
    public byte[] getOrderId() {
        return orderId;
    }

    /**
     * 卡号是否加密
     */
    public boolean isEncryCardNumer() {
        // Reads the session-wide flag, not the encrypted field, so every entity reports the same
        // value.
        return ConnSession.getInstance().isEncryCardNumber();
    }

    /**
     * 设置卡号是否加密
     * @param encryCardNumber
     */
    public void setEncryCardNumer(boolean encryCardNumber) {
        // Changes the flag for the whole session; it affects whether later CardInfoEntity parses
        // mask the card number.
        ConnSession.getInstance().setEncryCardNumber(encryCardNumber);
    }

    /**
     * 设置密钥索引
     */
    public void setKeyIndex(int keyIndex){
        this.keyIndex = keyIndex;
    }

    /**
     * 设置磁道算法模式
     */
    public void setTrackAlgorithmMode(int trackAlgorithmMode){
        this.trackAlgorithmMode = trackAlgorithmMode;
    }

    /**
     * 设置随机因子
     */
    public void setRandomData(byte[] randomData) {
        // The array is stored by reference, so later changes by the caller are visible here;
        // setOrderId below does the same.
        this.randomData = randomData;
    }

    /**
     * 设置订单id
     */
    public void setOrderId(byte[] orderId){
        this.orderId = orderId;
    }
}
