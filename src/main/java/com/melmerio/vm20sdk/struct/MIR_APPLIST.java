/*
 * Holds one contactless application configuration entry and converts it to and from a packed byte
 * layout. Fields are not aligned against each other; only the tail is padded to a multiple of 4.
 * toBytes writes the fields in declaration order into a buffer sized by size(), and toBean reads
 * them back in the same order. Seven limit and check values are held as long but take 4 bytes each
 * in the layout. size() and both conversions take array sizes from the current arrays, and the
 * setters store the caller's array as is, so an array of another length moves every later offset.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * <p/>
 * Description:
 * 非接应用配置参数
 */

public class MIR_APPLIST { //非接应用配置参数
    /**
     * 16 bytes at offset 0. AidLen is kept at offset 16 as a separate byte, so all 16 bytes are
     * written and read whatever its value.
     */
    public byte[] AID = new byte[16];//AID索引
    public byte AidLen;//AID有效长度
    public byte[] ucVersion = new byte[2];//Version
    public byte ucKernelID;//内核标识（卡组织）
    public byte KernelConfig;//内核配置
    public byte ucCLCDCVMTransLimitCheck;//CDCVM是否支持交易限额检查
    /**
     * This field and the next six long fields each take 4 bytes in the layout, at offsets 22
     * through 49 as toBean decodes them.
     */
    public long ucCLNOCDCVMTransLimitCheck;//NO CDCVM限额检查
    public long ucNoCVMLimitCheck;//无CVM限额检查
    public long ucFloorLimitCheck;//底限额检查
    public long ulNoCVMLimit;//无CVM限额
    public long ulFloorLimit;// 底限额
    public long ulCLCDCVM_TransLimit;// CDCVM限额
    public long ulCLNOCDCVM_TransLimit;//无CDCVM限额
    public byte[] ucTACDenial = new byte[5];//TAC拒绝
    public byte[] ucTACOnline = new byte[5];//TAC联机
    public byte[] ucTACDefault = new byte[5];//TAC缺省
    public byte priority;//优先级
    /**
     * 127 bytes at offset 66, after which the unpadded layout ends at 193 bytes.
     */
    public byte[] reserved = new byte[127];

    public byte[] getAID() {
        return AID;
    }

    public byte getAidLen() {
        return AidLen;
    }

    public byte getKernelConfig() {
        return KernelConfig;
    }

    public byte getPriority() {
        return priority;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte getUcCLCDCVMTransLimitCheck() {
        return ucCLCDCVMTransLimitCheck;
    }

    public long getUcCLNOCDCVMTransLimitCheck() {
        return ucCLNOCDCVMTransLimitCheck;
    }

    public long getUcFloorLimitCheck() {
        return ucFloorLimitCheck;
    }

    public byte getUcKernelID() {
        return ucKernelID;
    }

    public long getUcNoCVMLimitCheck() {
        return ucNoCVMLimitCheck;
    }

    public byte[] getUcTACDefault() {
        return ucTACDefault;
    }

    public byte[] getUcTACDenial() {
        return ucTACDenial;
    }

    public byte[] getUcTACOnline() {
        return ucTACOnline;
    }

    public byte[] getUcVersion() {
        return ucVersion;
    }

    public long getUlCLCDCVM_TransLimit() {
        return ulCLCDCVM_TransLimit;
    }

    public long getUlCLNOCDCVM_TransLimit() {
        return ulCLNOCDCVM_TransLimit;
    }

    public long getUlFloorLimit() {
        return ulFloorLimit;
    }

    public long getUlNoCVMLimit() {
        return ulNoCVMLimit;
    }

    /**
     * Stores the reference without a length check. For example, an 8-byte AID makes size() 185 + 3
     * padding = 188 and moves every later field 8 bytes earlier, so the layout no longer matches
     * one built with 16 bytes.
     */
    public void setAID(byte[] AID) {
        this.AID = AID;
    }

    public void setAidLen(byte aidLen) {
        this.AidLen = aidLen;
    }

    public void setKernelConfig(byte kernelConfig) {
        KernelConfig = kernelConfig;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public void setReserved(byte[] reserved) {
        this.reserved = reserved;
    }

    public void setUcCLCDCVMTransLimitCheck(byte ucCLCDCVMTransLimitCheck) {
        this.ucCLCDCVMTransLimitCheck = ucCLCDCVMTransLimitCheck;
    }

    public void setUcCLNOCDCVMTransLimitCheck(long ucCLNOCDCVMTransLimitCheck) {
        this.ucCLNOCDCVMTransLimitCheck = ucCLNOCDCVMTransLimitCheck;
    }

    public void setUcFloorLimitCheck(long ucFloorLimitCheck) {
        this.ucFloorLimitCheck = ucFloorLimitCheck;
    }

    public void setUcKernelID(byte ucKernelID) {
        this.ucKernelID = ucKernelID;
    }

    public void setUcNoCVMLimitCheck(long ucNoCVMLimitCheck) {
        this.ucNoCVMLimitCheck = ucNoCVMLimitCheck;
    }

    public void setUcTACDefault(byte[] ucTACDefault) {
        this.ucTACDefault = ucTACDefault;
    }

    public void setUcTACDenial(byte[] ucTACDenial) {
        this.ucTACDenial = ucTACDenial;
    }

    public void setUcTACOnline(byte[] ucTACOnline) {
        this.ucTACOnline = ucTACOnline;
    }

    public void setUcVersion(byte[] ucVersion) {
        this.ucVersion = ucVersion;
    }

    public void setUlCLCDCVM_TransLimit(long ulCLCDCVM_TransLimit) {
        this.ulCLCDCVM_TransLimit = ulCLCDCVM_TransLimit;
    }

    public void setUlCLNOCDCVM_TransLimit(long ulCLNOCDCVM_TransLimit) {
        this.ulCLNOCDCVM_TransLimit = ulCLNOCDCVM_TransLimit;
    }

    public void setUlFloorLimit(long ulFloorLimit) {
        this.ulFloorLimit = ulFloorLimit;
    }

    public void setUlNoCVMLimit(long ulNoCVMLimit) {
        this.ulNoCVMLimit = ulNoCVMLimit;
    }

    public int size() {
        //33 = 单字节字段 + 7个4字节限额字段; 结构尾部需4字节对齐
        int size = AID.length + ucVersion.length + ucTACDefault.length + ucTACDenial.length + ucTACOnline.length + 33 + reserved.length;
        // With the default lengths, 16 + 2 + 5 + 5 + 5 + 33 + 127 = 193, and 193 % 4 = 1, so 3
        // bytes are added for a total of 196.
        if (size % 4 != 0) {
            size += (4 - size % 4);
        }
        return size;
    }

    /**
     * Array fields are read with whatever length they have at call time, so they must already
     * match the layout of the data. With the default lengths at least 193 bytes are needed.
     * Otherwise System.arraycopy throws IndexOutOfBoundsException after earlier fields have
     * already been replaced.
     */
    public void toBean(byte[] data) {
        int offset = 0;//记录偏移量
        byte[] temData = new byte[AID.length];
        System.arraycopy(data, 0, temData, 0, AID.length);
        AID = temData;
        offset += AID.length;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        AidLen = temData[0];
        offset += 1;

        temData = new byte[ucVersion.length];
        System.arraycopy(data, offset, temData, 0, ucVersion.length);
        ucVersion = temData;
        offset += ucVersion.length;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        ucKernelID = temData[0];
        offset += 1;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        KernelConfig = temData[0];
        offset += 1;

        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        ucCLCDCVMTransLimitCheck = temData[0];
        offset += 1;

        // Each limit field is read as exactly 4 bytes and turned into a long by
        // CommonConvert.bytesToLong, whose byte order decides the value.
        temData = new byte[4];
        System.arraycopy(data, offset, temData, 0, 4);
        ucCLNOCDCVMTransLimitCheck = CommonConvert.bytesToLong(temData);
        offset += 4;

        temData = new byte[4];
        System.arraycopy(data, offset, temData, 0, 4);
        ucNoCVMLimitCheck = CommonConvert.bytesToLong(temData);
        offset += 4;

        temData = new byte[4];
        System.arraycopy(data, offset, temData, 0, 4);
        ucFloorLimitCheck = CommonConvert.bytesToLong(temData);
        offset += 4;

        temData = new byte[4];
        System.arraycopy(data, offset, temData, 0, 4);
        ulNoCVMLimit = CommonConvert.bytesToLong(temData);
        offset += 4;

        temData = new byte[4];
        System.arraycopy(data, offset, temData, 0, 4);
        ulFloorLimit = CommonConvert.bytesToLong(temData);
        offset += 4;

        temData = new byte[4];
        System.arraycopy(data, offset, temData, 0, 4);
        ulCLCDCVM_TransLimit = CommonConvert.bytesToLong(temData);
        offset += 4;

        temData = new byte[4];
        System.arraycopy(data, offset, temData, 0, 4);
        ulCLNOCDCVM_TransLimit = CommonConvert.bytesToLong(temData);
        offset += 4;

        // The three TAC arrays follow the limits in the order denial, online, default, at offsets
        // 50, 55 and 60.
        temData = new byte[ucTACDenial.length];
        System.arraycopy(data, offset, temData, 0, ucTACDenial.length);
        ucTACDenial = temData;
        offset += ucTACDenial.length;

        temData = new byte[ucTACOnline.length];
        System.arraycopy(data, offset, temData, 0, ucTACOnline.length);
        ucTACOnline = temData;
        offset += ucTACOnline.length;

        temData = new byte[ucTACDefault.length];
        System.arraycopy(data, offset, temData, 0, ucTACDefault.length);
        ucTACDefault = temData;
        offset += ucTACDefault.length;

        // priority sits at offset 65, the last single-byte field before reserved.
        temData = new byte[1];
        System.arraycopy(data, offset, temData, 0, 1);
        priority = temData[0];
        offset += 1;

        temData = new byte[reserved.length];
        System.arraycopy(data, offset, temData, 0, reserved.length);
        reserved = temData;
    }

    /**
     * Emits fields in the same order toBean reads them. The padding after the last field stays
     * zero because the buffer is newly allocated.
     */
    public byte[] toBytes() {
        byte[] data = new byte[size()];

        byte[] temData = new byte[AID.length];
        System.arraycopy(AID, 0, data, 0, AID.length);
        int position = AID.length;

        temData = new byte[]{AidLen};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[ucVersion.length];
        System.arraycopy(ucVersion, 0, data, position, ucVersion.length);
        position += ucVersion.length;

        temData = new byte[]{ucKernelID};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[]{KernelConfig};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[]{ucCLCDCVMTransLimitCheck};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        // position advances by the length CommonConvert.longToBytes returns, not by a fixed 4. The
        // write offsets therefore line up with toBean's 4-byte reads and with size() only while
        // that length is 4.
        temData = CommonConvert.longToBytes(ucCLNOCDCVMTransLimitCheck);
        System.arraycopy(temData, 0, data, position, temData.length);
        position += temData.length;

        temData = CommonConvert.longToBytes(ucNoCVMLimitCheck);
        System.arraycopy(temData, 0, data, position, temData.length);
        position += temData.length;

        temData = CommonConvert.longToBytes(ucFloorLimitCheck);
        System.arraycopy(temData, 0, data, position, temData.length);
        position += temData.length;

        temData = CommonConvert.longToBytes(ulNoCVMLimit);
        System.arraycopy(temData, 0, data, position, temData.length);
        position += temData.length;

        temData = CommonConvert.longToBytes(ulFloorLimit);
        System.arraycopy(temData, 0, data, position, temData.length);
        position += temData.length;

        temData = CommonConvert.longToBytes(ulCLCDCVM_TransLimit);
        System.arraycopy(temData, 0, data, position, temData.length);
        position += temData.length;

        temData = CommonConvert.longToBytes(ulCLNOCDCVM_TransLimit);
        System.arraycopy(temData, 0, data, position, temData.length);
        position += temData.length;

        temData = new byte[ucTACDenial.length];
        System.arraycopy(ucTACDenial, 0, data, position, ucTACDenial.length);
        position += ucTACDenial.length;

        temData = new byte[ucTACOnline.length];
        System.arraycopy(ucTACOnline, 0, data, position, ucTACOnline.length);
        position += ucTACOnline.length;

        temData = new byte[ucTACDefault.length];
        System.arraycopy(ucTACDefault, 0, data, position, ucTACDefault.length);
        position += ucTACDefault.length;

        temData = new byte[]{priority};
        System.arraycopy(temData, 0, data, position, 1);
        position += 1;

        temData = new byte[reserved.length];
        System.arraycopy(reserved, 0, data, position, reserved.length);
        position += reserved.length;

        // With the default lengths position is 193 here, which leaves 3 padding bytes at 193 to
        // 195.
        if (position % 4 != 0) {
            temData = new byte[4 - position % 4];
            System.arraycopy(temData, 0, data, position, temData.length);
        }


        return data;
    }
}
