/*
 * Holds EMV terminal parameters and converts them to and from a fixed byte layout. toBytes writes
 * the fields in a set order into a buffer sized by size(), and toBean reads the same order back.
 * The array setters copy into the existing arrays, so Capability, ExCapability and reserved keep
 * their lengths of 3, 5 and 128 bytes, which size() and both conversions rely on. toBean replaces
 * those arrays with fresh copies of the same lengths. The total is rounded up to a multiple of 4
 * bytes.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;

/**
 * <p/>
 * Description:
 * EMV终端参数
 */

public class EMV_TERM_PARAM {

    /**
     * Its length of 3 sets how many bytes toBean reads and toBytes writes at offset 0;
     * ExCapability follows at offset 3.
     */
    public byte[] Capability = new byte[3];//终端能力 --> 9F33
    public byte[] ExCapability = new byte[5];//终端扩展能力 --> 9F40
    public byte bCheckBlacklist;//是否检查芯片黑名单
    public byte ForceOnline;//强制联机标志
    public byte GetDataPIN;//PIN读取数据
    public byte SupportPSESel;//是否支持PSE选择
    public byte bSupportAccTypeSel;//借贷记账户选择
    /**
     * Starts at offset 13, right after the five single-byte flags, so the unpadded data ends at
     * 141 bytes.
     */
    public byte[] reserved = new byte[128];

    /**
     * Returns the live array, so writing into it changes what toBytes emits. After toBean the
     * field points to a new array, and an array taken earlier no longer tracks it.
     */
    public byte[] getCapability() {
        return Capability;
    }

    public byte[] getExCapability() {
        return ExCapability;
    }

    public byte getForceOnline() {
        return ForceOnline;
    }

    public byte getGetDataPIN() {
        return GetDataPIN;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte getSupportPSESel() {
        return SupportPSESel;
    }

    public byte getbCheckBlacklist() {
        return bCheckBlacklist;
    }

    public byte getbSupportAccTypeSel() {
        return bSupportAccTypeSel;
    }

    /**
     * Input longer than 3 bytes is cut to its first 3. For shorter input, such as {a, b}, the
     * field is first passed to ByteUtils.memset with 0, then the two bytes are copied, giving {a,
     * b, 0}. A null input throws NullPointerException when its length is read.
     */
    public void setCapability(byte[] capability) {
        int ownLength = Capability.length;
        int inputLength = capability.length;
        int minLength = ownLength > inputLength ? inputLength : ownLength;
        ByteUtils.memset(Capability, 0, Capability.length);
        System.arraycopy(capability, 0, Capability, 0, minLength);
    }

    public void setExCapability(byte[] exCapability) {
        int ownLength = ExCapability.length;
        int inputLength = exCapability.length;
        int minLength = ownLength > inputLength ? inputLength : ownLength;
        ByteUtils.memset(ExCapability, 0, ExCapability.length);
        System.arraycopy(exCapability, 0, ExCapability, 0, minLength);
    }

    public void setForceOnline(byte forceOnline) {
        ForceOnline = forceOnline;
    }

    public void setGetDataPIN(byte getDataPIN) {
        GetDataPIN = getDataPIN;
    }

    public void setReserved(byte[] reserved) {
        int ownLength = this.reserved.length;
        int inputLength = reserved.length;
        int minLength = ownLength > inputLength ? inputLength : ownLength;
        ByteUtils.memset(this.reserved, 0, this.reserved.length);
        System.arraycopy(reserved, 0, this.reserved, 0, minLength);
    }

    public void setSupportPSESel(byte supportPSESel) {
        SupportPSESel = supportPSESel;
    }

    public void setbCheckBlacklist(byte bCheckBlacklist) {
        this.bCheckBlacklist = bCheckBlacklist;
    }

    public void setbSupportAccTypeSel(byte bSupportAccTypeSel) {
        this.bSupportAccTypeSel = bSupportAccTypeSel;
    }

    public int size() {
        // The 3 + 2 counts the five single-byte flags: 3 + 5 + 5 + 128 = 141, and 141 % 4 = 1, so
        // 3 bytes are added for a total of 144.
        int size = Capability.length + ExCapability.length + 3 + 2 + reserved.length;
        if (size % 4 != 0) {
            size += (4 - size % 4);
        }
        return size;
    }

    /**
     * Expects at least 141 bytes in the layout toBytes writes, and any padding after offset 141 is
     * ignored. A shorter buffer makes System.arraycopy throw IndexOutOfBoundsException partway
     * through, after earlier fields have already been overwritten.
     */
    public void toBean(byte[] data) {
        int offset = 0;//记录偏移量
        byte[] temData = new byte[Capability.length];
        System.arraycopy(data, 0, temData, 0, Capability.length);
        Capability = temData;
        offset += Capability.length;

        temData = new byte[ExCapability.length];
        System.arraycopy(data, offset, temData, 0, ExCapability.length);
        ExCapability = temData;
        offset += ExCapability.length;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        bCheckBlacklist = temData[0];
        offset += 1;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        ForceOnline = temData[0];
        offset += 1;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        GetDataPIN = temData[0];
        offset += 1;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        SupportPSESel = temData[0];
        offset += 1;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        bSupportAccTypeSel = temData[0];
        offset += 1;

        temData = new byte[reserved.length];
        System.arraycopy(data, offset, temData, 0, reserved.length);
        reserved = temData;
    }

    public byte[] toBytes() {
        byte[] data = new byte[size()];

        byte[] temData = new byte[Capability.length];
        System.arraycopy(Capability, 0, data, 0, Capability.length);
        int position = Capability.length;

        temData = new byte[ExCapability.length];
        System.arraycopy(ExCapability, 0, data, position, ExCapability.length);
        position += ExCapability.length;

        temData = new byte[]{bCheckBlacklist};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[]{ForceOnline};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[]{GetDataPIN};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[]{SupportPSESel};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[]{bSupportAccTypeSel};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[reserved.length];
        System.arraycopy(reserved, 0, data, position, reserved.length);
        position += reserved.length;

        // position is 141 here, so the 3 padding bytes at 141 to 143 are written. They are zero
        // because both data and temData are freshly allocated.
        if (position % 4 != 0) {
            temData = new byte[4 - position % 4];
            System.arraycopy(temData, 0, data, position, temData.length);
        }
        return data;
    }
}
