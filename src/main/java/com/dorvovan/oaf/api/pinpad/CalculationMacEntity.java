/*
 * Decodes a MAC reply after the parent constructor has processed the buffer; only when getState()
 * is 0 does it extract the MAC bytes and a trailing two-byte length value.
 */
package com.dorvovan.oaf.api.pinpad;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.common.ResultEntity;

/**
 * POS计算MAC返回实体类
 */
public class CalculationMacEntity extends ResultEntity {

    public byte[] macData;
    public int macLength;
    public int secondLength;

    public CalculationMacEntity(byte[] buffer) {
        super(buffer);

        if (this.getState() == 0) {
            LogUtils.info("----pos计算mac值成功--》 getState():{}", this.getState());
            macLength = buffer.length > 1 ? (int) ByteUtils.bcdByteArray2Int((byte) 0, buffer[1]) : 0;
            // The layout is state, length, MAC, then two bytes: a decoded length of 8 needs at
            // least 12 bytes, and those two bytes are read at indexes 10 and 11. Shorter replies
            // leave macData null.
            if (macLength >= 0 && buffer.length >= macLength + 4) {
                macData = new byte[macLength];
                System.arraycopy(buffer, 2, macData, 0, macLength);
                secondLength = (int) ByteUtils.bcdByteArray2Int(buffer[macLength + 2],
                        buffer[macLength + 3]);
            }
        } else {
            LogUtils.info("----pos计算mac值错误--》 getState():{}", this.getState());
        }
    }

    /**
     * mac数据
     *
     * @return mac数据 byte字节数组
     */
    public byte[] getMacData() {
        return macData;
    }
}
