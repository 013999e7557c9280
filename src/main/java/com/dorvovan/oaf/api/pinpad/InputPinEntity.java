/*
 * Decodes a PIN-entry reply into a result code, codec, PIN block and a 10-byte KSN; when built
 * empty, it holds values set through its setters. Parsing stops at the first field that does not
 * fit, leaving later fields at null or 0.
 */
package com.dorvovan.oaf.api.pinpad;

import com.dorvovan.common.ByteUtils;

public class InputPinEntity {
    public byte result;
    public byte[] pinBlock;
    public byte[] pinKsn;
    public int codec;

    /**
     * 获取输入密码返回状态码
     *
     * @return 0x00-输入超时，0x01-确认，0x02-取消，0x03-直接回车（即不输入内容），
     * 0x04-要求更新工作密钥，0x06-要求使用上一次输入的暗码; 如标记为禁止异步通
     * 知，则不返回0x02，0x05，0x07。客户端能得到的是取消是调用异步回调函数返回
     * 0xFF~0xFB;按了取消后，还需要继续做的内容，需要写在异步取消的回调函数中。
     * 可能有比如说重入的操作。
     */
    public byte getResult() {
        return result;
    }

    /**
     * 获取密码编码方式
     *
     * @return 密码编码方式  0x00-原始编码，0x01-JAVA模式，0x02-分控模式,默认返回
     * JAVA模式的内容
     */
    public int getCodec() {
        return codec;
    }

    /**
     * 获取密码密文
     *
     * @return 密码密文
     */
    public byte[] getPinBlock() {
        return pinBlock;
    }

    /**
     * 获取密码KSN
     *
     * @return 密码KSN
     */
    public byte[] getPinKsn() {
        return pinKsn;
    }

    private void parseData(byte[] buffer) {

        if (buffer.length < 2) {
            return;
        }
        result = buffer[0];
        codec = buffer[1];
        int Position = 0;

        if (buffer.length < 3) {
            return;
        }
        // Byte 2 is the PIN block length; a length of 0 skips the block but still reads a KSN
        // right after the length byte.
        Position = (int) ByteUtils.bcdByteArray2Int((byte) 0, buffer[2]);
        if (Position > 0) {
            if (buffer.length < (Position + 3)) {
                return;
            }
            pinBlock = new byte[Position];
            System.arraycopy(buffer, 3, pinBlock, 0, Position);
        }
        // Position now points past the block: a decoded length of 8 puts the KSN at index 11 and
        // needs at least 21 bytes.
        Position += 3;
        if (buffer.length < (Position + 10)) {
            return;
        }
        pinKsn = new byte[10];
        System.arraycopy(buffer, Position, pinKsn, 0, 10);

    }


    /**
     * 函数功能描述: 获取输入密码返回参数
     *
     * @param buffer 返回数据
     */
    public InputPinEntity(byte[] buffer) {
        parseData(buffer);
    }

    public InputPinEntity() {
    }

    public void setResult(byte b) {
        this.result = b;

    }

    public void setCodec(int i) {
        this.codec = i;
    }

    public void setPinBlock(byte[] pinBlock) {
        this.pinBlock = pinBlock;
    }

}
