/*
 * Describes one application entry as a fixed-width record and converts it to and from a byte
 * buffer. Array setters copy into the preallocated fields instead of replacing them, and toBean()
 * allocates arrays of the same lengths. The record width therefore stays constant: 326 data bytes
 * padded to 328. toBytes() and toBean() walk the fields in the same order with a running offset,
 * moving the four long fields as 4-byte slots through CommonConvert. Both must stay in step with
 * size() whenever a field is added, moved or resized.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

public class RUPAY_APPLIST {
    public byte[] AID = new byte[16]; /* 应用标识 */
    public byte   AidLen; /* 应用标识长度        0 表示结束  */
    public byte[] Version = new byte[2]; /* 应用版本号 */
    public byte   SelFlag; /* 1 表示精确匹配  0 表示部分匹配 */
    public byte   TargetPer; /* 随机选择使用，缺省值:0                                             */
    public byte   MaxTargetPer; /* 随机选择使用,缺省值:0                                             */
    public byte   RandTransSel; /* 0:不选择(缺省)  1:选择 */
    public byte   VelocityCheck; /* 0:不检查(缺省)  1:检查 */
    /**
     * Takes offsets 24-27 in the serialized record even though the field is a long. Its setter
     * accepts an int.
     */
    public long Threshold; /* 偏置随机选择的目标百分数阀值                                            */
    public byte[] TACDenial = new byte[6]; /* 拒绝行为代码 */
    public byte[] TACOnline = new byte[6]; /* 联机行为代码 */
    public byte[] TACDefault = new byte[6]; /* 缺省行为代码 */
    /**
     * The largest array, at offsets 46-173, so every field after it is shifted by 128 bytes.
     */
    public byte[] tDOL = new byte[128]; /* 终端缺省 DDOL                            */
    public byte[] RiskManData = new byte[9]; /*  08+01 风险管理数据                      */
    public byte ucCLTlmtChk;
    public byte ucCLCvmlmtChk; /* CVM Limit     */
    public byte ucCLFllmtChk; /* Floor Limit     */
    public long FloorLimit; /* Floor Limit  */
    public long ulCLCvmLimit; /* CVM Limit     */
    public long ulCLTransLimit; /* All Transactions Limit */
    /**
     * Fills offsets 198-325, the last data bytes before the 2 padding bytes.
     */
    public byte[] reserved = new byte[128];

    /**
     * Array getters return the field arrays themselves, so changes made through them reach the
     * next toBytes() call.
     */
    public byte[] getAID() {
        return AID;
    }

    public byte getAidLen() {
        return AidLen;
    }

    public long getFloorLimit() {
        return FloorLimit;
    }

    public byte getMaxTargetPer() {
        return MaxTargetPer;
    }

    public byte getRandTransSel() {
        return RandTransSel;
    }

    public byte[] getRiskManData() {
        return RiskManData;
    }

    public byte getSelFlag() {
        return SelFlag;
    }

    public byte[] getTACDefault() {
        return TACDefault;
    }

    public byte[] getTACDenial() {
        return TACDenial;
    }

    public byte[] getTACOnline() {
        return TACOnline;
    }

    public byte getTargetPer() {
        return TargetPer;
    }

    public long getThreshold() {
        return Threshold;
    }

    public byte getVelocityCheck() {
        return VelocityCheck;
    }

    public byte[] getVersion() {
        return Version;
    }

    public byte[] getreserved() {
        return reserved;
    }

    public byte[] gettDOL() {
        return tDOL;
    }

    public byte getucCLCvmlmtChk() {
        return ucCLCvmlmtChk;
    }

    public byte getucCLFllmtChk() {
        return ucCLFllmtChk;
    }

    public byte getucCLTlmtChk() {
        return ucCLTlmtChk;
    }

    public long getulCLCvmLimit() {
        return ulCLCvmLimit;
    }

    public long getulCLTransLimit() {
        return ulCLTransLimit;
    }

    /**
     * Clears the 16-byte field, then copies at most its length. A 7-byte AID fills bytes 0-6 and
     * leaves 7-15 as the memset left them, while a 20-byte input keeps only its first 16 bytes.
     * The field array is kept, so size() is unaffected. A null argument throws
     * NullPointerException at AID.length.
     */
    public void setAID(byte[] AID) {
        int siz = this.AID.length;
        if (this.AID.length > AID.length) {
            siz = AID.length;
        }
        ByteUtils.memset(this.AID, 0, this.AID.length);
        System.arraycopy(AID, 0, this.AID, 0, siz);
    }

    /**
     * AidLen is stored separately from AID. setAID does not update it to match how many bytes were
     * copied.
     */
    public void setAidLen(byte aidLen) {
        AidLen = aidLen;
    }

    /**
     * The int parameter widens to the long field without loss. The same holds for setThreshold,
     * setulCLCvmLimit and setulCLTransLimit.
     */
    public void setFloorLimit(int floorLimit) {
        FloorLimit = floorLimit;
    }

    public void setMaxTargetPer(byte maxTargetPer) {
        MaxTargetPer = maxTargetPer;
    }

    public void setRandTransSel(byte randTransSel) {
        RandTransSel = randTransSel;
    }

    /**
     * Same clear-then-copy rule as setAID, capped at 9 bytes. The caller's array is never
     * retained.
     */
    public void setRiskManData(byte[] riskManData) {
        int siz = RiskManData.length;
        if (RiskManData.length > riskManData.length) {
            siz = riskManData.length;
        }
        ByteUtils.memset(RiskManData, 0, RiskManData.length);
        System.arraycopy(riskManData, 0, RiskManData, 0, siz);
    }

    public void setSelFlag(byte selFlag) {
        SelFlag = selFlag;
    }

    /**
     * Same clear-then-copy rule, capped at 6 bytes. setTACDenial and setTACOnline behave
     * identically.
     */
    public void setTACDefault(byte[] TACDefault) {
        int siz = this.TACDefault.length;
        if (this.TACDefault.length > TACDefault.length) {
            siz = TACDefault.length;
        }
        ByteUtils.memset(this.TACDefault, 0, this.TACDefault.length);
        System.arraycopy(TACDefault, 0, this.TACDefault, 0, siz);
    }

    public void setTACDenial(byte[] TACDenial) {
        int siz = this.TACDenial.length;
        if (this.TACDenial.length > TACDenial.length) {
            siz = TACDenial.length;
        }
        ByteUtils.memset(this.TACDenial, 0, this.TACDenial.length);
        System.arraycopy(TACDenial, 0, this.TACDenial, 0, siz);
    }

    public void setTACOnline(byte[] TACOnline) {
        int siz = this.TACOnline.length;
        if (this.TACOnline.length > TACOnline.length) {
            siz = TACOnline.length;
        }
        ByteUtils.memset(this.TACOnline, 0, this.TACOnline.length);
        System.arraycopy(TACOnline, 0, this.TACOnline, 0, siz);
    }

    public void setTargetPer(byte targetPer) {
        TargetPer = targetPer;
    }

    public void setThreshold(int threshold) {
        Threshold = threshold;
    }

    public void setVelocityCheck(byte velocityCheck) {
        VelocityCheck = velocityCheck;
    }

    /**
     * Capped at 2 bytes: a longer input is truncated, and a 1-byte input leaves the second byte as
     * cleared.
     */
    public void setVersion(byte[] version) {
        int siz = Version.length;
        if (Version.length > version.length) {
            siz = version.length;
        }
        ByteUtils.memset(Version, 0, Version.length);
        System.arraycopy(version, 0, Version, 0, siz);
    }

    /**
     * Capped at 128 bytes, the same cap as settDOL below.
     */
    public void setreserved(byte[] reserved) {
        int siz = this.reserved.length;
        if (this.reserved.length > reserved.length) {
            siz = reserved.length;
        }
        ByteUtils.memset(this.reserved, 0, this.reserved.length);
        System.arraycopy(reserved, 0, this.reserved, 0, siz);
    }

    public void settDOL(byte[] tDOL) {
        int siz = this.tDOL.length;
        if (this.tDOL.length > tDOL.length) {
            siz = tDOL.length;
        }
        ByteUtils.memset(this.tDOL, 0, this.tDOL.length);
        System.arraycopy(tDOL, 0, this.tDOL, 0, siz);
    }

    public void setucCLCvmlmtChk(byte ucCLCvmlmtChk) {
        this.ucCLCvmlmtChk = ucCLCvmlmtChk;
    }

    public void setucCLFllmtChk(byte ucCLFllmtChk) {
        this.ucCLFllmtChk = ucCLFllmtChk;
    }

    public void setucCLTlmtChk(byte ucCLTlmtChk) {
        this.ucCLTlmtChk = ucCLTlmtChk;
    }

    public void setulCLCvmLimit(int ulCLCvmLimit) {
        this.ulCLCvmLimit = ulCLCvmLimit;
    }

    public void setulCLTransLimit(int ulCLTransLimit) {
        this.ulCLTransLimit = ulCLTransLimit;
    }

    /**
     * Writes each field at a running offset that matches size(). For the default record, AidLen
     * lands at 16, Version at 17-18, the five selector bytes at 19-23 and TACDenial at 28.
     */
    public byte[] toBytes() {
        byte[] bytes = new byte[this.size()];
        int off = 0;
        byte[] data1 = new byte[AID.length];
        System.arraycopy(AID, 0, bytes, off, AID.length);
        off += AID.length;
        System.arraycopy(new byte[] { AidLen }, 0, bytes, off, 1);
        off += 1;
        data1 = new byte[Version.length];
        System.arraycopy(Version, 0, bytes, off, Version.length);
        off += Version.length;
        System.arraycopy(new byte[] { SelFlag }, 0, bytes, off, 1);
        off++;
        System.arraycopy(new byte[] { TargetPer }, 0, bytes, off, 1);
        off++;
        System.arraycopy(new byte[] { MaxTargetPer }, 0, bytes, off, 1);
        off++;
        System.arraycopy(new byte[] { RandTransSel }, 0, bytes, off, 1);
        off++;
        System.arraycopy(new byte[] { VelocityCheck }, 0, bytes, off, 1);
        off++;
        // Threshold's bytes come from CommonConvert.longToBytes. The offset then moves by a fixed
        // 4, the width that size() and toBean() assume for this field.
        byte[] data4 = CommonConvert.longToBytes(Threshold);
        System.arraycopy(data4, 0, bytes, off, data4.length);
        off += 4;
        data1 = new byte[TACDenial.length];
        System.arraycopy(TACDenial, 0, bytes, off, TACDenial.length);
        off += TACDenial.length;
        data1 = new byte[TACOnline.length];
        System.arraycopy(TACOnline, 0, bytes, off, TACOnline.length);
        off += TACOnline.length;
        data1 = new byte[TACDefault.length];
        System.arraycopy(TACDefault, 0, bytes, off, TACDefault.length);
        off += TACDefault.length;
        data1 = new byte[tDOL.length];
        System.arraycopy(tDOL, 0, bytes, off, tDOL.length);
        off += tDOL.length;
        data1 = new byte[RiskManData.length];
        System.arraycopy(RiskManData, 0, bytes, off, RiskManData.length);

        off += RiskManData.length;
        // The three check flags go at offsets 183-185.
        System.arraycopy(new byte[] { ucCLTlmtChk }, 0, bytes, off, 1);
        off += 1;
        System.arraycopy(new byte[] { ucCLCvmlmtChk }, 0, bytes, off, 1);
        off += 1;
        System.arraycopy(new byte[] { ucCLFllmtChk }, 0, bytes, off, 1);
        off++;
        // FloorLimit, ulCLCvmLimit and ulCLTransLimit each get a 4-byte slot, at 186, 190 and 194.
        byte[] data5 = CommonConvert.longToBytes(FloorLimit);
        System.arraycopy(data5, 0, bytes, off, data5.length);

        off += 4;
        byte[] data6 = CommonConvert.longToBytes(ulCLCvmLimit);
        System.arraycopy(data6, 0, bytes, off, data6.length);

        off += 4;
        byte[] data7 = CommonConvert.longToBytes(ulCLTransLimit);
        System.arraycopy(data7, 0, bytes, off, data7.length);

        off += 4;
        data1 = new byte[reserved.length];
        System.arraycopy(reserved, 0, bytes, off, reserved.length);

        // off reaches 326 here. Since 326 % 4 == 2, tmp holds 2 zero bytes for offsets 326-327,
        // which the new array already held as zero.
        off += reserved.length;
        int i = off % 4;
        if (i != 0) {
            byte[] tmp = new byte[4 - i];
            System.arraycopy(tmp, 0, bytes, off, tmp.length);
        }
        return bytes;
    }

    /**
     * The 9 covers the five one-byte selectors plus the 4-byte Threshold. The 15 covers the three
     * check flags plus three 4-byte limits. With defaults, 16 + 1 + 2 + 9 + 18 + 128 + 9 + 15 +
     * 128 = 326, the remainder is 2, and 328 is returned.
     */
    public int size() {
        int siz = this.AID.length + 1 + Version.length + 9 + this.TACDenial.length + this.TACOnline.length
                    + TACDefault.length + this.tDOL.length + this.RiskManData.length + 15 + this.reserved.length;
        // pad to a 4-byte boundary
        int rem = siz % 4;
        if (rem != 0) {
            siz += (4 - rem);
        }
        return siz;
    }

    /**
     * Reads the layout that toBytes() writes, starting at offset 0. The buffer must hold at least
     * 326 bytes, because the last read ends there and the 2 padding bytes are never read. A
     * shorter buffer makes System.arraycopy throw IndexOutOfBoundsException after earlier fields
     * have already been replaced.
     */
    public void toBean(byte[] bytes) {
        int off = 0;
        byte[] data = new byte[AID.length];
        System.arraycopy(bytes, off, data, 0, AID.length);
        // Each array field is replaced by a fresh copy of the same length. The bean therefore
        // never aliases the input buffer, and size() is unchanged.
        AID = data;
        off += AID.length;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        AidLen = data[0];
        off += 1;
        data = new byte[Version.length];
        System.arraycopy(bytes, off, data, 0, Version.length);
        Version = data;
        off += Version.length;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        SelFlag = data[0];
        off += 1;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        TargetPer = data[0];
        off += 1;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        MaxTargetPer = data[0];
        off += 1;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        RandTransSel = data[0];
        off += 1;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        VelocityCheck = data[0];
        off += 1;
        // Threshold is taken from bytes 24-27 and converted with CommonConvert.bytesToLong.
        data = new byte[4];
        System.arraycopy(bytes, off, data, 0, 4);
        this.Threshold = CommonConvert.bytesToLong(data);
        off += 4;
        data = new byte[TACDenial.length];
        System.arraycopy(bytes, off, data, 0, TACDenial.length);
        TACDenial = data;
        off += TACDenial.length;
        data = new byte[TACOnline.length];
        System.arraycopy(bytes, off, data, 0, TACOnline.length);
        TACOnline = data;
        off += TACOnline.length;
        data = new byte[TACDefault.length];
        System.arraycopy(bytes, off, data, 0, TACDefault.length);
        TACDefault = data;
        off += TACDefault.length;
        data = new byte[tDOL.length];
        System.arraycopy(bytes, off, data, 0, tDOL.length);
        tDOL = data;
        off += tDOL.length;
        data = new byte[RiskManData.length];
        System.arraycopy(bytes, off, data, 0, RiskManData.length);
        RiskManData = data;

        off += RiskManData.length;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        ucCLTlmtChk = data[0];
        off += 1;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        ucCLCvmlmtChk = data[0];
        off += 1;
        data = new byte[1];
        System.arraycopy(bytes, off, data, 0, 1);
        ucCLFllmtChk = data[0];
        off++;
        // The three limits are read from offsets 186, 190 and 194, in the order toBytes() wrote
        // them.
        data = new byte[4];
        System.arraycopy(bytes, off, data, 0, 4);
        this.FloorLimit = CommonConvert.bytesToLong(data);

        off += 4;

        byte[] data2 = new byte[4];
        System.arraycopy(bytes, off, data2, 0, 4);
        this.ulCLCvmLimit = CommonConvert.bytesToLong(data2);

        off += 4;

        byte[] data3 = new byte[4];
        System.arraycopy(bytes, off, data3, 0, 4);
        this.ulCLTransLimit = CommonConvert.bytesToLong(data3);

        off += 4;
        // reserved ends the read at offset 326, so no final offset update is needed.
        data = new byte[reserved.length];
        System.arraycopy(bytes, off, data, 0, reserved.length);
        reserved = data;
    }
}
