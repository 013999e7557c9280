/*
 * Holds one application's parameter record as a Java object that mirrors a packed byte layout, and
 * converts between the two. The constructor fixes the length of every array field, and those
 * lengths set all offsets used by size, toBytes and toBean, so arrays must keep their lengths. The
 * array setters copy into the existing arrays rather than replacing them, which keeps the layout
 * intact. toBean reads a 444-byte buffer field by field in declaration order, and toBytes writes
 * the same order back. Getters hand out the internal arrays themselves, so changes made through
 * them appear in the next toBytes.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

public class EMV_APPLIST {
    public byte[] AID;
    public byte AidLen;
    public byte[] Version;
    public byte SelFlag;
    public byte TargetPer;
    public byte MaxTargetPer;
    public byte FloorLimitCheck;
    public byte RandTransSel;
    public byte VelocityCheck;
    /**
     * FloorLimit and Threshold are long in Java but take four bytes each in the packed layout, at
     * fixed slots after the six flag bytes.
     */
    public long FloorLimit;
    public long Threshold;
    public byte[] TACDenial;
    public byte[] TACOnline;
    public byte[] TACDefault;
    public byte[] dDOL;
    public byte[] tDOL;
    public byte[] RiskManData;
    public byte[] reserved;

    /**
     * These lengths define the wire layout: a 16-byte AID, a 2-byte Version, three 6-byte TACs,
     * two 128-byte DOLs, 9 bytes of RiskManData and 128 reserved bytes. Scalar fields start at
     * zero.
     */
    public EMV_APPLIST() {
        AID = new byte[16];
        Version = new byte[2];
        TACDenial = new byte[6];
        TACOnline = new byte[6];
        TACDefault = new byte[6];
        dDOL = new byte[128];
        tDOL = new byte[128];
        RiskManData = new byte[9];
        reserved = new byte[128];
    }

    /**
     * Returns the live array, not a copy, so writing into it changes what toBytes emits.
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

    public byte getFloorLimitCheck() {
        return FloorLimitCheck;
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

    public byte[] getdDOL() {
        return dDOL;
    }

    public byte[] getreserved() {
        return reserved;
    }

    public byte[] gettDOL() {
        return tDOL;
    }

    /**
     * Clears the whole 16-byte AID with ByteUtils.memset, then copies min(value.length, 16) bytes
     * from the start of value. A 7-byte AID fills bytes 0-6 and leaves 7-15 zero, while a 20-byte
     * input is cut to its first 16. A null value throws NullPointerException when its length is
     * read. AidLen is not updated here, so callers set it separately.
     */
    public void setAID(byte[] value) {
        byte[] shorter;
        if (this.AID.length > value.length) {
            shorter = value;
        } else {
            shorter = this.AID;
        }
        ByteUtils.memset(this.AID, (byte) 0, this.AID.length);
        System.arraycopy(value, 0, this.AID, 0, shorter.length);
    }

    public void setAidLen(byte value) {
        this.AidLen = value;
    }

    /**
     * The int argument is widened to the long field, so values set here stay within int range.
     */
    public void setFloorLimit(int value) {
        this.FloorLimit = value;
    }

    public void setFloorLimitCheck(byte value) {
        this.FloorLimitCheck = value;
    }

    public void setMaxTargetPer(byte value) {
        this.MaxTargetPer = value;
    }

    public void setRandTransSel(byte value) {
        this.RandTransSel = value;
    }

    /**
     * Uses the same clear-then-copy as setAID over 9 bytes, so a 4-byte input leaves bytes 4-8
     * zero.
     */
    public void setRiskManData(byte[] value) {
        byte[] shorter;
        if (this.RiskManData.length > value.length) {
            shorter = value;
        } else {
            shorter = this.RiskManData;

        }
        ByteUtils.memset(this.RiskManData, (byte) 0, this.RiskManData.length);
        System.arraycopy(value, 0, this.RiskManData, 0, shorter.length);
    }

    public void setSelFlag(byte value) {
        this.SelFlag = value;
    }

    /**
     * Writes into the existing 6-byte array, so its length, and with it every later offset in
     * toBytes, cannot change.
     */
    public void setTACDefault(byte[] value) {
        byte[] shorter;
        if (this.TACDefault.length > value.length) {
            shorter = value;
        } else {
            shorter = this.TACDefault;
        }
        ByteUtils.memset(this.TACDefault, (byte) 0, this.TACDefault.length);
        System.arraycopy(value, 0, this.TACDefault, 0, shorter.length);
    }


    public void setTACDenial(byte[] value) {
        byte[] shorter;
        if (this.TACDenial.length > value.length) {
            shorter = value;
        } else {
            shorter = this.TACDenial;
        }
        ByteUtils.memset(this.TACDenial, (byte) 0, this.TACDenial.length);
        System.arraycopy(value, 0, this.TACDenial, 0, shorter.length);
    }

    public void setTACOnline(byte[] value) {
        byte[] shorter;
        if (this.TACOnline.length > value.length) {
            shorter = value;
        } else {
            shorter = this.TACOnline;
        }
        ByteUtils.memset(this.TACOnline, (byte) 0, this.TACOnline.length);
        System.arraycopy(value, 0, this.TACOnline, 0, shorter.length);
    }

    public void setTargetPer(byte value) {
        this.TargetPer = value;
    }

    public void setThreshold(int value) {
        this.Threshold = value;
    }

    public void setVelocityCheck(byte value) {
        this.VelocityCheck = value;
    }

    public void setVersion(byte[] value) {
        byte[] shorter;
        if (this.Version.length > value.length) {
            shorter = value;
        } else {
            shorter = this.Version;
        }
        ByteUtils.memset(this.Version, (byte) 0, this.Version.length);
        System.arraycopy(value, 0, this.Version, 0, shorter.length);
    }

    /**
     * An empty input leaves all 128 bytes zero, because nothing is copied after the clear.
     */
    public void setdDOL(byte[] value) {
        byte[] shorter;
        if (this.dDOL.length > value.length) {
            shorter = value;
        } else {
            shorter = this.dDOL;
        }
        ByteUtils.memset(this.dDOL, (byte) 0, this.dDOL.length);
        System.arraycopy(value, 0, this.dDOL, 0, shorter.length);
    }

    public void setreserved(byte[] value) {
        byte[] shorter;
        if (this.reserved.length > value.length) {
            shorter = value;
        } else {
            shorter = this.reserved;
        }
        ByteUtils.memset(this.reserved, (byte) 0, this.reserved.length);
        System.arraycopy(value, 0, this.reserved, 0, shorter.length);
    }

    public void settDOL(byte[] value) {
        byte[] shorter;
        if (this.tDOL.length > value.length) {
            shorter = value;
        } else {
            shorter = this.tDOL;
        }
        ByteUtils.memset(this.tDOL, (byte) 0, this.tDOL.length);
        System.arraycopy(value, 0, this.tDOL, 0, shorter.length);
    }

    // Packed struct size, rounded up to a multiple of 4 bytes.
    public int size()
    {
        // The 1 is AidLen, and the 14 covers the six one-byte flags after Version plus four bytes
        // each for FloorLimit and Threshold. With the default lengths this gives
        // 16+1+2+14+6+6+6+128+128+9+128 = 444.
        int total = this.AID.length + 1 + this.Version.length + 14 + this.TACDenial.length + this.TACOnline.length + this.TACDefault.length + this.dDOL.length + this.tDOL.length + this.RiskManData.length + this.reserved.length;
        // 444 % 4 is 0, so the default layout needs no padding. The rounding only takes effect if
        // an array length differs from the constructor's.
        int remainder = total % 4;
        if (remainder == 0)
            return total;
        return total + (4 - remainder);
    }
    /**
     * Parses data in the order toBytes writes it: AID at 0, AidLen at 16, Version at 17, flags at
     * 19-24, FloorLimit at 25, Threshold at 29, TACs at 33, 39 and 45, dDOL at 51, tDOL at 179,
     * RiskManData at 307 and reserved at 316-443. Each array is replaced by a fresh one of the
     * current length, so the offsets still match. If data is shorter than the span being read,
     * System.arraycopy throws IndexOutOfBoundsException, and fields already read stay replaced.
     */
    public void toBean(byte[] data) {
        byte[] oneByte = new byte[1];
        int offset = 0 + this.AID.length;
        byte[] aid = new byte[this.AID.length];
        System.arraycopy(data, 0, aid, 0, this.AID.length);
        this.AID = aid;
        System.arraycopy(data, offset, oneByte, 0, 1);
        this.AidLen = oneByte[0];
        offset++;
        byte[] version = new byte[this.Version.length];
        System.arraycopy(data, offset, version, 0, this.Version.length);
        this.Version = version;
        offset = offset + this.Version.length;
        System.arraycopy(data, offset, oneByte, 0, 1);
        this.SelFlag = oneByte[0];
        System.arraycopy(data, offset + 1, oneByte, 0, 1);
        this.TargetPer = oneByte[0];
        System.arraycopy(data, offset + 2, oneByte, 0, 1);
        this.MaxTargetPer = oneByte[0];
        System.arraycopy(data, offset + 3, oneByte, 0, 1);
        this.FloorLimitCheck = oneByte[0];
        System.arraycopy(data, offset + 4, oneByte, 0, 1);
        this.RandTransSel = oneByte[0];
        System.arraycopy(data, offset + 5, oneByte, 0, 1);
        this.VelocityCheck = oneByte[0];
        byte[] fourBytes = new byte[4];
        // The four-byte slots at offset+6 and offset+10 are decoded by CommonConvert.bytesToLong,
        // and one 6+4+4 step then moves offset past the flags and both values.
        System.arraycopy(data, offset + 6, fourBytes, 0, 4);
        this.FloorLimit = CommonConvert.bytesToLong(fourBytes);
        System.arraycopy(data, offset + 10, fourBytes, 0, 4);
        this.Threshold = CommonConvert.bytesToLong(fourBytes);
        offset = offset + 6 + 4 + 4;
        byte[] field = new byte[this.TACDenial.length];
        System.arraycopy(data, offset, field, 0, this.TACDenial.length);
        this.TACDenial = field;
        offset += this.TACDenial.length;
        field = new byte[this.TACOnline.length];
        System.arraycopy(data, offset, field, 0, this.TACOnline.length);
        this.TACOnline = field;
        offset += this.TACOnline.length;
        field = new byte[this.TACDefault.length];
        System.arraycopy(data, offset, field, 0, this.TACDefault.length);
        this.TACDefault = field;
        offset += this.TACDefault.length;
        field = new byte[this.dDOL.length];
        System.arraycopy(data, offset, field, 0, this.dDOL.length);
        this.dDOL = field;
        offset += this.dDOL.length;
        field = new byte[this.tDOL.length];
        System.arraycopy(data, offset, field, 0, this.tDOL.length);
        this.tDOL = field;
        offset += this.tDOL.length;
        field = new byte[this.RiskManData.length];
        System.arraycopy(data, offset, field, 0, this.RiskManData.length);
        this.RiskManData = field;
        offset += this.RiskManData.length;
        field = new byte[this.reserved.length];
        System.arraycopy(data, offset, field, 0, this.reserved.length);
        this.reserved = field;
    }

    /**
     * Allocates size() bytes, which Java zero-fills, then writes each field at the offsets toBean
     * reads. Arrays are written at full length, so the unused tail of a short AID or DOL goes out
     * as the zeros the setters left.
     */
    public byte[] toBytes()
    {
        byte[] out = new byte[size()];
        byte[] aid = this.AID;
        byte[] aidCopy = new byte[aid.length];
        System.arraycopy(aid, 0, out, 0, aid.length);
        int offset = 0 + aid.length;
        byte[] field;
        System.arraycopy(new byte[] { this.AidLen }, 0, out, offset, 1);
        offset++;
        field = this.Version;
        byte[] fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        System.arraycopy(new byte[] { this.SelFlag }, 0, out, offset, 1);
        System.arraycopy(new byte[] { this.TargetPer }, 0, out, offset + 1, 1);
        System.arraycopy(new byte[] { this.MaxTargetPer }, 0, out, offset + 2, 1);
        System.arraycopy(new byte[] { this.FloorLimitCheck }, 0, out, offset + 3, 1);
        System.arraycopy(new byte[] { this.RandTransSel }, 0, out, offset + 4, 1);
        System.arraycopy(new byte[] { this.VelocityCheck }, 0, out, offset + 5, 1);
        // The fixed slots at offset+6 and offset+10 reserve four bytes for each value. The copy
        // length is whatever CommonConvert.longToBytes returns.
        field = CommonConvert.longToBytes(this.FloorLimit);
        System.arraycopy(field, 0, out, offset + 6, field.length);
        field = CommonConvert.longToBytes(this.Threshold);
        System.arraycopy(field, 0, out, offset + 10, field.length);
        offset = offset + 6 + 4 + 4;
        field = this.TACDenial;
        fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        field = this.TACOnline;
        fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        field = this.TACDefault;
        fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        field = this.dDOL;
        fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        field = this.tDOL;
        fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        field = this.RiskManData;
        fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        field = this.reserved;
        fieldCopy = new byte[field.length];
        System.arraycopy(field, 0, out, offset, field.length);
        offset += field.length;
        // Zero padding up to the 4-byte aligned size.
        int remainder = offset % 4; if (remainder != 0) {
            int padding = 4 - remainder;
            System.arraycopy(new byte[padding], 0, out, offset, padding);
        }
        return out;
    }
}
