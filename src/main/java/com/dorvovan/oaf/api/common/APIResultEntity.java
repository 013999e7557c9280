/*
 * Wraps a device reply whose first byte is the state (read by ResultEntity) and whose following
 * bytes are a length field and a payload. The format passed in picks the layout: format 1 uses a
 * one-byte length at index 1 with data from index 2, and any other value uses a two-byte length at
 * indexes 1–2 with data from index 3. The constructors store format, and optionally the
 * instruction, before calling parse, because parse reads format.
 */
package com.dorvovan.oaf.api.common;

import com.dorvovan.common.ByteUtils;

/**
 * <pre>
 *     desc   : 执行结果实体类
 * </pre>
 */
public class APIResultEntity extends ResultEntity {
    /**
     * 指令枚举
     */
    public enum InstructionEmum {
        /**
         * 写公钥
         */
        SET_PUBLIC_KEY,
        /**
         * 写aid
         */
        SET_AID,
        /**
         * 获取终端属性
         */
        GET_TERMINAL_ATTRIBUTE,
        /**
         * 灌输主密钥
         */
        UPDATE_MASTER_KEY,
        /**
         * 灌输密文的主密钥
         */
        UPDATE_ENC_MASTER_KEY,
        /**
         * 灌输工作密钥
         */
        UPDATE_WORKING_KEY,
        /**
         * 用M-S算法生成TMS key
         */
        DEVICE_DESBYTMSKEY,
        /**
         * 执行指定的数据加解密
         */
        DATA_ENCRY_AND_DECRYPT,
        /**
         * DUKPT增加KSN
         */
        DUKPT_KSN_INCREASE,
        /**
         * DUKPT查询当前KSN
         */
        DUKPT_CURRENT_KSN,
        /**
         * DUKPT加解密
         */
        DUKPT_ENCRYPT,
        /**
         * DUKPT密钥注入
         */
        DUKPT_INJECT,
        /**
         * rsa
         */
        RSA_PUBLIC_KEY,
        /**
         * 蜂鸣硬件控制
         */
        BEEPER
    }

    /**
     * Stays null when the reply is too short or its length field decodes to zero or less.
     */
    public byte[] data;
    /**
     * The decoded length is clamped to the bytes actually present, so it always matches
     * data.length when data is set.
     */
    public int length;
    public int format;
    public InstructionEmum instruction;

    /**
     * 执行结果
     *
     * @param buffer 字节数组
     * @param format 长度格式
     */
    public APIResultEntity(byte[] buffer, int format) {
        super(buffer);
        this.format = format;
        // Must follow the assignment of format; the buffer must be non-null here, since parse
        // reads buffer.length directly.
        parse(buffer);
    }

    public APIResultEntity(byte[] buffer, int format, InstructionEmum instruction) {
        super(buffer);
        this.format = format;
        this.instruction = instruction;
        parse(buffer);
    }

    /**
     * 解析方法
     *
     * @param buffer 数据
     */
    public void parse(byte[] buffer) {
        if (format == 1) {
            if (buffer.length >= 2) {
                this.length = ByteUtils.bcdByteArray2Int((byte) 0, buffer[1]);
                if (length > 0) {
                    // If the length field decodes to 5 but only 3 bytes follow the header, length
                    // becomes 3 and just those 3 are copied.
                    length = Math.min(length, buffer.length - 2);
                    data = new byte[length];
                    System.arraycopy(buffer, 2, data, 0, length);
                }
            }
        } else {
            // Any format other than 1 takes this branch, so the header here is three bytes: state
            // plus a two-byte length.
            if (buffer.length >= 3) {
                this.length = ByteUtils.bcdByteArray2Int(buffer[1], buffer[2]);
                if (length > 0) {
                    length = Math.min(length, buffer.length - 3);
                    data = new byte[length];
                    System.arraycopy(buffer, 3, data, 0, length);
                }
            }
        }
    }

    /**
     * 获取数据
     *
     * @return data 数据
     */
    public byte[] getData() {
        return data;
    }

    /**
     * @return ins 指令
     */
    public InstructionEmum getInstruction() {
        return instruction;
    }

    /**
     * 获取长度
     *
     * @return length 长度
     */
    public int getLength() {
        return length;
    }
}
