/*
 * Decodes a power-on reply into a state code, the answer-to-reset as a hex string, and a card type
 * number. Fields keep their defaults (empty string, 0) whenever the reply is too short for the
 * part being read.
 */
package com.dorvovan.oaf.api.iccard;

import com.dorvovan.common.ByteUtils;

/**
 * IC卡上电结果实体类
 */
public class PowerOnResultEntity {


    public String atrData = "";
    public int icCardType = 0;
    public int state = 0;

    /**
     * 卡复位信息
     *
     * @return 卡复位信息
     */
    public String getAtrData() {
        return atrData;
    }

    /**
     * IC卡卡类型, 参考ip_card_type定义
     *
     * @return IC卡卡类型
     */
    public int getIcCardType() {
        return icCardType;
    }

    /**
     * 获取上电状态
     *
     * @return 上电状态
     */
    public int getState() {
        return state;
    }

    public void setAtrData(String atrData) {
        this.atrData = atrData;
    }

    public void setIcCardType(int icCardType) {
        this.icCardType = icCardType;
    }

    public PowerOnResultEntity() {
    }

    public PowerOnResultEntity(byte[] result) {
        parseResult(result);
    }

    private void parseResult(byte[] result) {
        int bytes;
        byte[] data;
        if (result == null || result.length == 0) {
            return;
        }
        state = result[0];


        if (state == 0) {
            if (result.length < 2) {
                return;
            }
            bytes = (int) ByteUtils.bcdByteArray2Int((byte) 0, result[1]);
            // The reply must hold state, length, the ATR bytes and one trailing type byte: a
            // decoded length of 4 requires at least 7 bytes, with the type at index 6.
            if (bytes < 0 || result.length < bytes + 3) {
                return;
            }
            data = new byte[bytes];
            System.arraycopy(result, 2, data, 0, bytes);
            atrData = ByteUtils.byteArray2HexString(data);
            icCardType = result[bytes + 2];
        } else if (result.length > 2) {
            icCardType = result[2];
        }

    }
}
