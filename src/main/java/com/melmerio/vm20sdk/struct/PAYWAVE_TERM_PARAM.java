/*
 * Holds a flat set of terminal parameters and converts them to and from a fixed byte layout. The
 * parameters are a 4-byte TTQ, four single-byte switches, two parallel groups prefixed CA_ and CB_
 * (each a 4-byte TTQ, seven single-byte switches and three limits) and a 128-byte reserved block.
 * toBean walks a source buffer from offset 0, slicing each field in declaration order, and toBytes
 * writes the same fields in the same order into a buffer sized by size(). Both directions and
 * size() depend on the lengths of the TTQ, CA_TTQ, CB_TTQ and reserved arrays; the array setters
 * copy into the existing arrays rather than replacing them, and toBean installs new arrays of the
 * same lengths. Each limit is a long in memory but takes a 4-byte slot in the layout, converted
 * through CommonConvert.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * Field declaration order mirrors the byte layout. With default array sizes, TTQ is at offsets
 * 0-3, the four switches at 4-7, the CA_ group at 8-30, the CB_ group at 31-53 and reserved at
 * 54-181, and two padding bytes close a 184-byte buffer.
 */
public class PAYWAVE_TERM_PARAM {
    /**
     * Fixed at 4 bytes by this initializer; setTTQ copies into this array instead of replacing it,
     * so its length, and every offset after it, stays the same unless the public field is assigned
     * directly.
     */
    public byte[] TTQ = new byte[4];
    public byte bCheckBlacklist;
    public byte bDRL;
    public byte bCashDRL;
    public byte bCashbackDRL;
    /**
     * Start of the CA_ group: this TTQ at offsets 8-11, then seven one-byte switches at 12 through
     * 18, then three 4-byte limits at 19, 23 and 27.
     */
    public byte[] CA_TTQ = new byte[4];
    public byte CA_bStatusCheck;
    public byte CA_bZeroAmtCheck;
    public byte CA_ZeroAmtCheckOpt;
    public byte CA_bTransLimitCheck;
    public byte CA_bCVMLimitCheck;
    public byte CA_bFloorLimitCheck;
    public byte CA_bHasFloorLimit;
    /**
     * Held as a long but serialized into a 4-byte slot, so both conversions move exactly 4 bytes
     * for it.
     */
    public long CA_TransLimit;
    public long CA_CVMLimit;
    public long CA_FloorLimit;
    /**
     * The CB_ group mirrors the CA_ group field for field: 23 bytes starting at offset 31.
     */
    public byte[] CB_TTQ = new byte[4];
    public byte CB_bStatusCheck;
    public byte CB_bZeroAmtCheck;
    public byte CB_ZeroAmtCheckOpt;
    public byte CB_bTransLimitCheck;
    public byte CB_bCVMLimitCheck;
    public byte CB_bFloorLimitCheck;
    public byte CB_bHasFloorLimit;
    public long CB_TransLimit;
    public long CB_CVMLimit;
    public long CB_FloorLimit;
    /**
     * Trailing block copied verbatim in both directions, occupying offsets 54 to 181 with default
     * lengths.
     */
    public byte[] reserved = new byte[128];

    public long getCA_CVMLimit() {
        return CA_CVMLimit;
    }

    public long getCA_FloorLimit() {
        return CA_FloorLimit;
    }

    /**
     * Returns the live array, not a copy, so writing into it changes this object and what toBytes
     * later emits. A reference kept across a toBean call goes stale, because toBean installs a new
     * array.
     */
    public byte[] getCA_TTQ() {
        return CA_TTQ;
    }

    public long getCA_TransLimit() {
        return CA_TransLimit;
    }

    public byte getCA_ZeroAmtCheckOpt() {
        return CA_ZeroAmtCheckOpt;
    }

    public byte getCA_bCVMLimitCheck() {
        return CA_bCVMLimitCheck;
    }

    public byte getCA_bFloorLimitCheck() {
        return CA_bFloorLimitCheck;
    }

    public byte getCA_bHasFloorLimit() {
        return CA_bHasFloorLimit;
    }

    public byte getCA_bStatusCheck() {
        return CA_bStatusCheck;
    }

    public byte getCA_bTransLimitCheck() {
        return CA_bTransLimitCheck;
    }

    public byte getCA_bZeroAmtCheck() {
        return CA_bZeroAmtCheck;
    }

    public long getCB_CVMLimit() {
        return CB_CVMLimit;
    }

    public long getCB_FloorLimit() {
        return CB_FloorLimit;
    }

    /**
     * Like getCA_TTQ, hands out the live array, which toBean later replaces.
     */
    public byte[] getCB_TTQ() {
        return CB_TTQ;
    }

    public long getCB_TransLimit() {
        return CB_TransLimit;
    }

    public byte getCB_ZeroAmtCheckOpt() {
        return CB_ZeroAmtCheckOpt;
    }

    public byte getCB_bCVMLimitCheck() {
        return CB_bCVMLimitCheck;
    }

    public byte getCB_bFloorLimitCheck() {
        return CB_bFloorLimitCheck;
    }

    public byte getCB_bHasFloorLimit() {
        return CB_bHasFloorLimit;
    }

    public byte getCB_bStatusCheck() {
        return CB_bStatusCheck;
    }

    public byte getCB_bTransLimitCheck() {
        return CB_bTransLimitCheck;
    }

    public byte getCB_bZeroAmtCheck() {
        return CB_bZeroAmtCheck;
    }

    /**
     * Live array, as with the TTQ getters; changes to it reach the next toBytes output.
     */
    public byte[] getReserved() {
        return reserved;
    }

    /**
     * Live array; it is replaced by toBean, so holders of the old reference stop seeing updates.
     */
    public byte[] getTTQ() {
        return TTQ;
    }

    public byte getbCashDRL() {
        return bCashDRL;
    }

    public byte getbCashbackDRL() {
        return bCashbackDRL;
    }

    public byte getbCheckBlacklist() {
        return bCheckBlacklist;
    }

    public byte getbDRL() {
        return bDRL;
    }

    /**
     * Any long is accepted here, but toBytes gives the value only a 4-byte slot through
     * CommonConvert.longToBytes.
     */
    public void setCA_CVMLimit(long CA_CVMLimit) {
        this.CA_CVMLimit = CA_CVMLimit;
    }

    public void setCA_FloorLimit(long CA_FloorLimit) {
        this.CA_FloorLimit = CA_FloorLimit;
    }

    /**
     * Copies rather than aliasing: the count is the smaller of the two lengths, so the stored
     * array keeps its 4 bytes. For a 2-byte input, bytes 0-1 are copied and bytes 2-3 keep what
     * the ByteUtils.memset call with 0 left. For a 6-byte input, only the first 4 are taken. A
     * null argument fails on its length before anything is written.
     */
    public void setCA_TTQ(byte[] CA_TTQ) {
        byte[] dest = this.CA_TTQ;
        int length = dest.length > CA_TTQ.length ? CA_TTQ.length : dest.length;
        ByteUtils.memset(dest, 0, dest.length);
        System.arraycopy(CA_TTQ, 0, this.CA_TTQ, 0, length);
    }

    public void setCA_TransLimit(long CA_TransLimit) {
        this.CA_TransLimit = CA_TransLimit;
    }

    public void setCA_ZeroAmtCheckOpt(byte CA_ZeroAmtCheckOpt) {
        this.CA_ZeroAmtCheckOpt = CA_ZeroAmtCheckOpt;
    }

    public void setCA_bCVMLimitCheck(byte CA_bCVMLimitCheck) {
        this.CA_bCVMLimitCheck = CA_bCVMLimitCheck;
    }

    public void setCA_bFloorLimitCheck(byte CA_bFloorLimitCheck) {
        this.CA_bFloorLimitCheck = CA_bFloorLimitCheck;
    }

    public void setCA_bHasFloorLimit(byte CA_bHasFloorLimit) {
        this.CA_bHasFloorLimit = CA_bHasFloorLimit;
    }

    public void setCA_bStatusCheck(byte CA_bStatusCheck) {
        this.CA_bStatusCheck = CA_bStatusCheck;
    }

    public void setCA_bTransLimitCheck(byte CA_bTransLimitCheck) {
        this.CA_bTransLimitCheck = CA_bTransLimitCheck;
    }

    public void setCA_bZeroAmtCheck(byte CA_bZeroAmtCheck) {
        this.CA_bZeroAmtCheck = CA_bZeroAmtCheck;
    }

    public void setCB_CVMLimit(long CB_CVMLimit) {
        this.CB_CVMLimit = CB_CVMLimit;
    }

    public void setCB_FloorLimit(long CB_FloorLimit) {
        this.CB_FloorLimit = CB_FloorLimit;
    }

    /**
     * Same rule as setCA_TTQ: the input is truncated or short-copied into the existing 4-byte
     * CB_TTQ array.
     */
    public void setCB_TTQ(byte[] CB_TTQ) {
        byte[] dest = this.CB_TTQ;
        int length = dest.length > CB_TTQ.length ? CB_TTQ.length : dest.length;
        ByteUtils.memset(dest, 0, dest.length);
        System.arraycopy(CB_TTQ, 0, this.CB_TTQ, 0, length);
    }

    public void setCB_TransLimit(long CB_TransLimit) {
        this.CB_TransLimit = CB_TransLimit;
    }

    public void setCB_ZeroAmtCheckOpt(byte CB_ZeroAmtCheckOpt) {
        this.CB_ZeroAmtCheckOpt = CB_ZeroAmtCheckOpt;
    }

    public void setCB_bCVMLimitCheck(byte CB_bCVMLimitCheck) {
        this.CB_bCVMLimitCheck = CB_bCVMLimitCheck;
    }

    public void setCB_bFloorLimitCheck(byte CB_bFloorLimitCheck) {
        this.CB_bFloorLimitCheck = CB_bFloorLimitCheck;
    }

    public void setCB_bHasFloorLimit(byte CB_bHasFloorLimit) {
        this.CB_bHasFloorLimit = CB_bHasFloorLimit;
    }

    public void setCB_bStatusCheck(byte CB_bStatusCheck) {
        this.CB_bStatusCheck = CB_bStatusCheck;
    }

    public void setCB_bTransLimitCheck(byte CB_bTransLimitCheck) {
        this.CB_bTransLimitCheck = CB_bTransLimitCheck;
    }

    public void setCB_bZeroAmtCheck(byte CB_bZeroAmtCheck) {
        this.CB_bZeroAmtCheck = CB_bZeroAmtCheck;
    }

    /**
     * Same copy rule over the 128-byte block: a 200-byte input keeps its first 128 bytes, and a
     * 10-byte input fills bytes 0-9 while bytes 10-127 keep what the memset call left.
     */
    public void setReserved(byte[] reserved) {
        byte[] dest = this.reserved;
        int length = dest.length > reserved.length ? reserved.length : dest.length;
        ByteUtils.memset(dest, 0, dest.length);
        System.arraycopy(reserved, 0, this.reserved, 0, length);
    }

    /**
     * Same copy rule as setCA_TTQ. The array identity is kept, so a reference from getTTQ still
     * sees the new bytes.
     */
    public void setTTQ(byte[] TTQ) {
        byte[] dest = this.TTQ;
        int length = dest.length > TTQ.length ? TTQ.length : dest.length;
        ByteUtils.memset(dest, 0, dest.length);
        System.arraycopy(TTQ, 0, this.TTQ, 0, length);
    }

    public void setbCashDRL(byte bCashDRL) {
        this.bCashDRL = bCashDRL;
    }

    public void setbCashbackDRL(byte bCashbackDRL) {
        this.bCashbackDRL = bCashbackDRL;
    }

    public void setbCheckBlacklist(byte bCheckBlacklist) {
        this.bCheckBlacklist = bCheckBlacklist;
    }

    public void setbDRL(byte bDRL) {
        this.bDRL = bDRL;
    }
    //数据大小
    public int size(){
        // Sums the serialized widths from the current array lengths. With default lengths this is
        // 8 + 23 + 23 + 128 = 182 before rounding.
        int size = 0;
        // The added 4 covers the four one-byte switches after TTQ.
        size += TTQ.length + 4;
        // 19 is seven one-byte switches plus three 4-byte limits; the CB_ line uses the same
        // count.
        size += CA_TTQ.length + 19;
        size += CB_TTQ.length + 19;
        size += reserved.length;
        // Rounds up to a multiple of 4. Here 182 % 4 = 2, so 2 bytes are added to give 184; a sum
        // already divisible by 4 is returned unchanged.
        int addcnt = size % 4;
        if(addcnt != 0){
            size += 4 - addcnt;
        }
        return size;
    }
    /*
        将底层数据转成javaBean结构数据
    */
    public void toBean(byte[] src){
        // TTQ here still names the field, because the local of the same name is declared just
        // after, so the slice width comes from the current array (4 by default). src must hold at
        // least 182 bytes with default lengths. A shorter one makes System.arraycopy throw
        // partway, leaving the fields read so far already overwritten. The padding bytes are never
        // read.
        int index0=0,index1=index0+TTQ.length;
        byte[] TTQ = new byte[index1 - index0];
        System.arraycopy(src, index0, TTQ, 0, TTQ.length);
        // Installs the new array instead of copying into the old one, so arrays obtained earlier
        // from getTTQ no longer track this object.
        this.TTQ = TTQ;
        index0 = index1;
        index1 = index0+1;
        byte[] bCheckBlacklist = new byte[index1 - index0];
        System.arraycopy(src, index0, bCheckBlacklist, 0, bCheckBlacklist.length);
        // Each one-byte field is read through a 1-element temporary and keeps element 0. The
        // cursor moves one byte per switch and reaches offset 8 after the fourth.
        this.bCheckBlacklist = bCheckBlacklist[0];
        index0 = index1;
        index1 = index0+1;
        byte[] bDRL = new byte[index1 - index0];
        System.arraycopy(src, index0, bDRL, 0, bDRL.length);
        this.bDRL = bDRL[0];
        index0 = index1;
        index1 = index0+1;
        byte[] bCashDRL = new byte[index1 - index0];
        System.arraycopy(src, index0, bCashDRL, 0, bCashDRL.length);
        this.bCashDRL = bCashDRL[0];
        index0 = index1;
        index1 = index0+1;
        byte[] bCashbackDRL = new byte[index1 - index0];
        System.arraycopy(src, index0, bCashbackDRL, 0, bCashbackDRL.length);
        this.bCashbackDRL = bCashbackDRL[0];
        index0 = index1;
        // The width is read from the CA_TTQ field before the local shadows it, giving offsets
        // 8-11.
        index1 = index0 + CA_TTQ.length;
        byte[] CA_TTQ = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_TTQ, 0, CA_TTQ.length);
        this.CA_TTQ = CA_TTQ;
        index0 = index1;
        index1 = index0+1;
        byte[] CA_bStatusCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_bStatusCheck, 0, CA_bStatusCheck.length);
        this.CA_bStatusCheck = CA_bStatusCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CA_bZeroAmtCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_bZeroAmtCheck, 0, CA_bZeroAmtCheck.length);
        this.CA_bZeroAmtCheck = CA_bZeroAmtCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CA_ZeroAmtCheckOpt = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_ZeroAmtCheckOpt, 0, CA_ZeroAmtCheckOpt.length);
        this.CA_ZeroAmtCheckOpt = CA_ZeroAmtCheckOpt[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CA_bTransLimitCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_bTransLimitCheck, 0, CA_bTransLimitCheck.length);
        this.CA_bTransLimitCheck = CA_bTransLimitCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CA_bCVMLimitCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_bCVMLimitCheck, 0, CA_bCVMLimitCheck.length);
        this.CA_bCVMLimitCheck = CA_bCVMLimitCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CA_bFloorLimitCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_bFloorLimitCheck, 0, CA_bFloorLimitCheck.length);
        this.CA_bFloorLimitCheck = CA_bFloorLimitCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CA_bHasFloorLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_bHasFloorLimit, 0, CA_bHasFloorLimit.length);
        this.CA_bHasFloorLimit = CA_bHasFloorLimit[0];
        index0 = index1;
        index1 = index0+4;
        byte[] CA_TransLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_TransLimit, 0, CA_TransLimit.length);
        // The 4 bytes at offsets 19-22 go to CommonConvert.bytesToLong. A round trip holds only if
        // this pairs with longToBytes in toBytes on byte order and width.
        this.CA_TransLimit = CommonConvert.bytesToLong(CA_TransLimit);
        index0 = index1;
        index1 = index0+4;
        byte[] CA_CVMLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_CVMLimit, 0, CA_CVMLimit.length);
        this.CA_CVMLimit = CommonConvert.bytesToLong(CA_CVMLimit);
        index0 = index1;
        index1 = index0+4;
        byte[] CA_FloorLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CA_FloorLimit, 0, CA_FloorLimit.length);
        this.CA_FloorLimit = CommonConvert.bytesToLong(CA_FloorLimit);
        index0 = index1;
        // The CB_ group starts where the CA_ floor limit ended, at offset 31.
        index1 = index0 + CB_TTQ.length;
        byte[] CB_TTQ = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_TTQ, 0, CB_TTQ.length);
        this.CB_TTQ = CB_TTQ;
        index0 = index1;
        index1 = index0+1;
        byte[] CB_bStatusCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_bStatusCheck, 0, CB_bStatusCheck.length);
        this.CB_bStatusCheck = CB_bStatusCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CB_bZeroAmtCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_bZeroAmtCheck, 0, CB_bZeroAmtCheck.length);
        this.CB_bZeroAmtCheck = CB_bZeroAmtCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CB_ZeroAmtCheckOpt = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_ZeroAmtCheckOpt, 0, CB_ZeroAmtCheckOpt.length);
        this.CB_ZeroAmtCheckOpt = CB_ZeroAmtCheckOpt[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CB_bTransLimitCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_bTransLimitCheck, 0, CB_bTransLimitCheck.length);
        this.CB_bTransLimitCheck = CB_bTransLimitCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CB_bCVMLimitCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_bCVMLimitCheck, 0, CB_bCVMLimitCheck.length);
        this.CB_bCVMLimitCheck = CB_bCVMLimitCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CB_bFloorLimitCheck = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_bFloorLimitCheck, 0, CB_bFloorLimitCheck.length);
        this.CB_bFloorLimitCheck = CB_bFloorLimitCheck[0];
        index0 = index1;
        index1 = index0+1;
        byte[] CB_bHasFloorLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_bHasFloorLimit, 0, CB_bHasFloorLimit.length);
        this.CB_bHasFloorLimit = CB_bHasFloorLimit[0];
        index0 = index1;
        index1 = index0+4;
        byte[] CB_TransLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_TransLimit, 0, CB_TransLimit.length);
        // The CB_ limits occupy offsets 42-45, 46-49 and 50-53, read the same way as the CA_
        // limits.
        this.CB_TransLimit = CommonConvert.bytesToLong(CB_TransLimit);
        index0 = index1;
        index1 = index0+4;
        byte[] CB_CVMLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_CVMLimit, 0, CB_CVMLimit.length);
        this.CB_CVMLimit = CommonConvert.bytesToLong(CB_CVMLimit);
        index0 = index1;
        index1 = index0+4;
        byte[] CB_FloorLimit = new byte[index1 - index0];
        System.arraycopy(src, index0, CB_FloorLimit, 0, CB_FloorLimit.length);
        this.CB_FloorLimit = CommonConvert.bytesToLong(CB_FloorLimit);
        index0 = index1;
        // reserved is the last field read, at offsets 54-181 with default lengths; any src bytes
        // past that are ignored.
        index1 = index0 + reserved.length;
        byte[] reserved = new byte[index1 - index0];
        System.arraycopy(src, index0, reserved, 0, reserved.length);
        this.reserved = reserved;
    }

    /*
        将javaBean结构数据转成底层数据
    */
    public byte[] toBytes(){
        // dstlen is used below only as the remainder for padding.
        int index=0,dstlen=0;
        // Sized by size(), 184 with default lengths. Java zero-fills the new array, so any byte
        // not written stays 0.
        byte[] dst = new byte[size()];
        // Writes start at offset 0 and follow exactly the order toBean reads. Reordering either
        // method without the other breaks the round trip.
        System.arraycopy(TTQ, 0, dst, index, TTQ.length);
        index+=TTQ.length;
        byte[] bCheckBlacklist = new byte[1];
        bCheckBlacklist[0] = this.bCheckBlacklist;
        System.arraycopy(bCheckBlacklist, 0, dst, index, bCheckBlacklist.length);
        index+=bCheckBlacklist.length;
        byte[] bDRL = new byte[1];
        bDRL[0] = this.bDRL;
        System.arraycopy(bDRL, 0, dst, index, bDRL.length);
        index+=bDRL.length;
        byte[] bCashDRL = new byte[1];
        bCashDRL[0] = this.bCashDRL;
        System.arraycopy(bCashDRL, 0, dst, index, bCashDRL.length);
        index+=bCashDRL.length;
        byte[] bCashbackDRL = new byte[1];
        bCashbackDRL[0] = this.bCashbackDRL;
        System.arraycopy(bCashbackDRL, 0, dst, index, bCashbackDRL.length);
        index+=bCashbackDRL.length;
        // The CA_ group starts at offset 8, right after the four single-byte switches.
        System.arraycopy(CA_TTQ, 0, dst, index, CA_TTQ.length);
        index+=CA_TTQ.length;
        byte[] CA_bStatusCheck = new byte[1];
        CA_bStatusCheck[0] = this.CA_bStatusCheck;
        System.arraycopy(CA_bStatusCheck, 0, dst, index, CA_bStatusCheck.length);
        index+=CA_bStatusCheck.length;
        byte[] CA_bZeroAmtCheck = new byte[1];
        CA_bZeroAmtCheck[0] = this.CA_bZeroAmtCheck;
        System.arraycopy(CA_bZeroAmtCheck, 0, dst, index, CA_bZeroAmtCheck.length);
        index+=CA_bZeroAmtCheck.length;
        byte[] CA_ZeroAmtCheckOpt = new byte[1];
        CA_ZeroAmtCheckOpt[0] = this.CA_ZeroAmtCheckOpt;
        System.arraycopy(CA_ZeroAmtCheckOpt, 0, dst, index, CA_ZeroAmtCheckOpt.length);
        index+=CA_ZeroAmtCheckOpt.length;
        byte[] CA_bTransLimitCheck = new byte[1];
        CA_bTransLimitCheck[0] = this.CA_bTransLimitCheck;
        System.arraycopy(CA_bTransLimitCheck, 0, dst, index, CA_bTransLimitCheck.length);
        index+=CA_bTransLimitCheck.length;
        byte[] CA_bCVMLimitCheck = new byte[1];
        CA_bCVMLimitCheck[0] = this.CA_bCVMLimitCheck;
        System.arraycopy(CA_bCVMLimitCheck, 0, dst, index, CA_bCVMLimitCheck.length);
        index+=CA_bCVMLimitCheck.length;
        byte[] CA_bFloorLimitCheck = new byte[1];
        CA_bFloorLimitCheck[0] = this.CA_bFloorLimitCheck;
        System.arraycopy(CA_bFloorLimitCheck, 0, dst, index, CA_bFloorLimitCheck.length);
        index+=CA_bFloorLimitCheck.length;
        byte[] CA_bHasFloorLimit = new byte[1];
        CA_bHasFloorLimit[0] = this.CA_bHasFloorLimit;
        System.arraycopy(CA_bHasFloorLimit, 0, dst, index, CA_bHasFloorLimit.length);
        index+=CA_bHasFloorLimit.length;
        byte[] CA_TransLimit = new byte[4];
        // The 4-element array is replaced by the converter's result. The copy length follows that
        // result, but the cursor always moves by 4, so later fields land where toBean expects them
        // only when longToBytes yields 4 bytes.
        CA_TransLimit = CommonConvert.longToBytes(this.CA_TransLimit);
        System.arraycopy(CA_TransLimit, 0, dst, index, CA_TransLimit.length);
        index+=4;
        byte[] CA_CVMLimit = new byte[4];
        CA_CVMLimit = CommonConvert.longToBytes(this.CA_CVMLimit);
        System.arraycopy(CA_CVMLimit, 0, dst, index, CA_CVMLimit.length);
        index+=4;
        byte[] CA_FloorLimit = new byte[4];
        CA_FloorLimit = CommonConvert.longToBytes(this.CA_FloorLimit);
        System.arraycopy(CA_FloorLimit, 0, dst, index, CA_FloorLimit.length);
        index+=4;
        // The CB_ block starts at offset 31, after 4 + 4 + 23 bytes.
        System.arraycopy(CB_TTQ, 0, dst, index, CB_TTQ.length);
        index+=CB_TTQ.length;
        byte[] CB_bStatusCheck = new byte[1];
        CB_bStatusCheck[0] = this.CB_bStatusCheck;
        System.arraycopy(CB_bStatusCheck, 0, dst, index, CB_bStatusCheck.length);
        index+=CB_bStatusCheck.length;
        byte[] CB_bZeroAmtCheck = new byte[1];
        CB_bZeroAmtCheck[0] = this.CB_bZeroAmtCheck;
        System.arraycopy(CB_bZeroAmtCheck, 0, dst, index, CB_bZeroAmtCheck.length);
        index+=CB_bZeroAmtCheck.length;
        byte[] CB_ZeroAmtCheckOpt = new byte[1];
        CB_ZeroAmtCheckOpt[0] = this.CB_ZeroAmtCheckOpt;
        System.arraycopy(CB_ZeroAmtCheckOpt, 0, dst, index, CB_ZeroAmtCheckOpt.length);
        index+=CB_ZeroAmtCheckOpt.length;
        byte[] CB_bTransLimitCheck = new byte[1];
        CB_bTransLimitCheck[0] = this.CB_bTransLimitCheck;
        System.arraycopy(CB_bTransLimitCheck, 0, dst, index, CB_bTransLimitCheck.length);
        index+=CB_bTransLimitCheck.length;
        byte[] CB_bCVMLimitCheck = new byte[1];
        CB_bCVMLimitCheck[0] = this.CB_bCVMLimitCheck;
        System.arraycopy(CB_bCVMLimitCheck, 0, dst, index, CB_bCVMLimitCheck.length);
        index+=CB_bCVMLimitCheck.length;
        byte[] CB_bFloorLimitCheck = new byte[1];
        CB_bFloorLimitCheck[0] = this.CB_bFloorLimitCheck;
        System.arraycopy(CB_bFloorLimitCheck, 0, dst, index, CB_bFloorLimitCheck.length);
        index+=CB_bFloorLimitCheck.length;
        byte[] CB_bHasFloorLimit = new byte[1];
        CB_bHasFloorLimit[0] = this.CB_bHasFloorLimit;
        System.arraycopy(CB_bHasFloorLimit, 0, dst, index, CB_bHasFloorLimit.length);
        index+=CB_bHasFloorLimit.length;
        byte[] CB_TransLimit = new byte[4];
        CB_TransLimit = CommonConvert.longToBytes(this.CB_TransLimit);
        System.arraycopy(CB_TransLimit, 0, dst, index, CB_TransLimit.length);
        index+=4;
        byte[] CB_CVMLimit = new byte[4];
        CB_CVMLimit = CommonConvert.longToBytes(this.CB_CVMLimit);
        System.arraycopy(CB_CVMLimit, 0, dst, index, CB_CVMLimit.length);
        index+=4;
        byte[] CB_FloorLimit = new byte[4];
        CB_FloorLimit = CommonConvert.longToBytes(this.CB_FloorLimit);
        System.arraycopy(CB_FloorLimit, 0, dst, index, CB_FloorLimit.length);
        index+=4;
        // The reserved copy ends the payload at index 182 with default lengths.
        System.arraycopy(reserved, 0, dst, index, reserved.length);
        index+=reserved.length;
        // Pads to the same multiple of 4 that size() chose: 182 % 4 = 2 gives a 2-byte zero buffer
        // and a final index of 184, equal to dst.length. Those bytes were already 0 from
        // allocation, so the copy leaves dst's content the same.
        dstlen = index%4;
        if(dstlen!=0){
            byte[] buffer = new byte[4-dstlen];
            System.arraycopy(buffer, 0, dst, index, buffer.length);
            index += buffer.length;
        }
        // A fresh array is built on each call, so callers can keep or modify it without affecting
        // this object.
        return dst;
    }
}
