/*
 * Holds one contactless application entry as public fields and converts it to and from a packed
 * byte block. toBytes writes the fields in declaration order with no gaps into a buffer of size()
 * bytes, and toBean reads them back from the same offsets, so size(), toBean and toBytes must
 * always change together. The array fields take their width from the current array lengths, and
 * the four long fields each take a four-byte slot. Every other field takes one byte. The array
 * setters copy into the existing arrays, while toBean replaces those arrays with fresh ones.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

public class PAYWAVE_APPLIST {
    /**
     * The width is fixed at 16 bytes whatever AidLen holds; nothing in this class keeps AidLen and
     * the used part of this array in step.
     */
    public byte[] AID=new byte[16];
    public byte AidLen;
    /**
     * Kept as a long in memory but given a four-byte slot in the byte layout, converted by
     * CommonConvert in both directions.
     */
    public long TermFloorLimit;
    public byte  SelFlag;
    public byte  bStatusCheck;
    public byte  bZeroAmtCheck;
    public byte  ZeroAmtCheckOpt;
    public byte  bTransLimitCheck;
    public byte  bCVMLimitCheck;
    public byte  bFloorLimitCheck;
    public byte  bHasFloorLimit;
    public long TransLimit;
    public long CVMLimit;
    public long FloorLimit;
    /**
     * Carried through both conversions byte for byte without being interpreted; it is 128 of the
     * block's bytes.
     */
    public byte[] reserved=new byte[128];
    public byte  bCLAppNotAllowed;
    public byte[] TTQ=new byte[4];

    /**
     * Copies min(input length, 16) bytes and zero-fills the rest. For example, a 7-byte input
     * fills bytes 0..6 and leaves 7..15 zero, and a 20-byte input keeps only its first 16. A null
     * argument throws NullPointerException at the length check.
     */
    public void setAID(byte[] AID) {
        int arrayLen=0;
        if(this.AID.length>AID.length){
            arrayLen=AID.length;
        }else{
            arrayLen=this.AID.length;
        }
        // Clearing first is what stops a shorter new value from leaving stale trailing bytes from
        // an earlier, longer one.
        ByteUtils.memset(this.AID,0,this.AID.length);
        System.arraycopy(AID, 0, this.AID, 0, arrayLen);
    }

    /**
     * Same rule as setAID: input longer than 128 bytes is truncated and shorter input is
     * zero-padded.
     */
    public void setReserved(byte[] reserved) {
        int arrayLen=0;
        if(this.reserved.length>reserved.length){
            arrayLen=reserved.length;
        }else{
            arrayLen=this.reserved.length;
        }
        ByteUtils.memset(this.reserved,0,this.reserved.length);
        System.arraycopy(reserved, 0, this.reserved, 0, arrayLen);
    }

    public void setAidLen(byte aidLen) {
        AidLen = aidLen;
    }

    public void setbCLAppNotAllowed(byte bCLAppNotAllowed) {
        this.bCLAppNotAllowed = bCLAppNotAllowed;
    }

    public void setbStatusCheck(byte bStatusCheck) {
        this.bStatusCheck = bStatusCheck;
    }

    public void setbZeroAmtCheck(byte bZeroAmtCheck) {
        this.bZeroAmtCheck = bZeroAmtCheck;
    }

    public void setbTransLimitCheck(byte bTransLimitCheck) {
        this.bTransLimitCheck = bTransLimitCheck;
    }

    public void setbCVMLimitCheck(byte bCVMLimitCheck) {
        this.bCVMLimitCheck = bCVMLimitCheck;
    }

    public void setbFloorLimitCheck(byte bFloorLimitCheck) {
        this.bFloorLimitCheck = bFloorLimitCheck;
    }

    public void setSelFlag(byte selFlag) {
        SelFlag = selFlag;
    }

    public void setTermFloorLimit(long termFloorLimit) {
        TermFloorLimit = termFloorLimit;
    }

    public void setZeroAmtCheckOpt(byte zeroAmtCheckOpt) {
        ZeroAmtCheckOpt = zeroAmtCheckOpt;
    }

    public void setbHasFloorLimit(byte bHasFloorLimit) {
        this.bHasFloorLimit = bHasFloorLimit;
    }

    public void setCVMLimit(long CVMLimit) {
        this.CVMLimit = CVMLimit;
    }

    public void setFloorLimit(long floorLimit) {
        FloorLimit = floorLimit;
    }

    /**
     * A 3-byte input fills TTQ[0..2] and zeroes TTQ[3]. A 6-byte input keeps only its first 4
     * bytes.
     */
    public void setTTQ(byte[] TTQ) {
        int arrayLen=0;
        if(this.TTQ.length>TTQ.length){
            arrayLen=TTQ.length;
        }else{
            arrayLen=this.TTQ.length;
        }
        ByteUtils.memset(this.TTQ,0,this.TTQ.length);
        System.arraycopy(TTQ, 0, this.TTQ, 0, arrayLen);
    }

    public void setTransLimit(long transLimit) {
        TransLimit = transLimit;
    }

    /**
     * The constant 25 covers AidLen (1), TermFloorLimit (4), the eight one-byte flags from SelFlag
     * to bHasFloorLimit (8) and the three four-byte limits (12). With default arrays this gives
     * 16+25+128+1+4 = 174, which is rounded up to 176.
     */
    public int size(){
        int size=AID.length+25+reserved.length+1+TTQ.length;
        // Rounds up to a multiple of 4. For 174, 174 % 4 = 2, so 2 is added.
        if(size%4!=0){
            size+=4-(size%4);
        }
        return size;
    }

    /**
     * Reads every field from fixed offsets starting at 0, so buff must hold at least 174 bytes
     * with default array widths, or System.arraycopy throws an index-out-of-bounds exception.
     * Trailing pad bytes are never read. AID is at 0..15, AidLen at 16, TermFloorLimit at 17..20,
     * and the flags from SelFlag to bHasFloorLimit at 21..28.
     */
    public void toBean(byte[] buff){
        int offset=0;
        byte[] AID=new byte[this.AID.length];
        System.arraycopy(buff, offset, AID, 0, AID.length);
        offset+=AID.length;
        // Assigns a new array, so an array obtained earlier from getAID no longer reflects this
        // object after the call.
        this.AID=AID;
        byte[] AidLen=new byte[1];
        System.arraycopy(buff, offset, AidLen, 0, AidLen.length);
        offset+=AidLen.length;
        this.AidLen=AidLen[0];
        // The four bytes are turned into the long by CommonConvert.bytesToLong, the counterpart of
        // the longToBytes call used in toBytes.
        byte[] TermFloorLimit=new byte[4];
        System.arraycopy(buff, offset, TermFloorLimit, 0, TermFloorLimit.length);
        offset+=TermFloorLimit.length;
        this.TermFloorLimit=CommonConvert.bytesToLong(TermFloorLimit);
        byte[] SelFlag=new byte[1];
        System.arraycopy(buff, offset, SelFlag, 0, SelFlag.length);
        offset+=SelFlag.length;
        this.SelFlag=SelFlag[0];
        byte[] bStatusCheck=new byte[1];
        System.arraycopy(buff, offset, bStatusCheck, 0, bStatusCheck.length);
        offset+=bStatusCheck.length;
        this.bStatusCheck=bStatusCheck[0];
        byte[] bZeroAmtCheck=new byte[1];
        System.arraycopy(buff, offset, bZeroAmtCheck, 0, bZeroAmtCheck.length);
        offset+=bZeroAmtCheck.length;
        this.bZeroAmtCheck=bZeroAmtCheck[0];
        byte[] ZeroAmtCheckOpt=new byte[1];
        System.arraycopy(buff, offset, ZeroAmtCheckOpt, 0, ZeroAmtCheckOpt.length);
        offset+=ZeroAmtCheckOpt.length;
        this.ZeroAmtCheckOpt=ZeroAmtCheckOpt[0];
        byte[] bTransLimitCheck=new byte[1];
        System.arraycopy(buff, offset, bTransLimitCheck, 0, bTransLimitCheck.length);
        offset+=bTransLimitCheck.length;
        this.bTransLimitCheck=bTransLimitCheck[0];
        byte[] bCVMLimitCheck=new byte[1];
        System.arraycopy(buff, offset, bCVMLimitCheck, 0, bCVMLimitCheck.length);
        offset+=bCVMLimitCheck.length;;
        this.bCVMLimitCheck=bCVMLimitCheck[0];
        byte[] bFloorLimitCheck=new byte[1];
        System.arraycopy(buff, offset, bFloorLimitCheck, 0, bFloorLimitCheck.length);
        offset+=bFloorLimitCheck.length;;
        this.bFloorLimitCheck=bFloorLimitCheck[0];
        byte[] bHasFloorLimit=new byte[1];
        System.arraycopy(buff, offset, bHasFloorLimit, 0, bHasFloorLimit.length);
        offset+=bHasFloorLimit.length;;
        this.bHasFloorLimit=bHasFloorLimit[0];
        // The limits sit at 29..32 (TransLimit), 33..36 (CVMLimit) and 37..40 (FloorLimit).
        byte[] TransLimit=new byte[4];
        System.arraycopy(buff, offset, TransLimit, 0, TransLimit.length);
        offset+=TransLimit.length;
        this.TransLimit=CommonConvert.bytesToLong(TransLimit);
        byte[] CVMLimit=new byte[4];
        System.arraycopy(buff, offset, CVMLimit, 0, CVMLimit.length);
        offset+=CVMLimit.length;
        this.CVMLimit=CommonConvert.bytesToLong(CVMLimit);
        byte[] FloorLimit=new byte[4];
        System.arraycopy(buff, offset, FloorLimit, 0, FloorLimit.length);
        offset+=FloorLimit.length;
        this.FloorLimit=CommonConvert.bytesToLong(FloorLimit);
        // Reserved occupies 41..168, bCLAppNotAllowed is at 169 and TTQ at 170..173, which ends
        // the data at offset 174.
        byte[] reserved=new byte[this.reserved.length];
        System.arraycopy(buff, offset, reserved, 0, reserved.length);
        offset+=reserved.length;
        this.reserved=reserved;
        byte[] bCLAppNotAllowed=new byte[1];
        System.arraycopy(buff, offset, bCLAppNotAllowed, 0, bCLAppNotAllowed.length);
        offset+=bCLAppNotAllowed.length;
        this.bCLAppNotAllowed=bCLAppNotAllowed[0];
        byte[] TTQ=new byte[this.TTQ.length];
        System.arraycopy(buff, offset, TTQ, 0, TTQ.length);
        this.TTQ=TTQ;
    }

    /**
     * Allocates size() bytes, so any padding after the last field starts as zero. Array fields are
     * copied through a temporary before being placed into buff, and one-byte fields are wrapped in
     * one-element arrays for the same copy path.
     */
    public byte[] toBytes(){
        int offset=0;
        byte[] buff=new byte[size()];
        byte[] AID=new byte[this.AID.length];
        System.arraycopy(this.AID, 0, AID, 0, AID.length);
        System.arraycopy(AID, 0, buff, offset, AID.length);
        offset+=AID.length;
        byte[] AidLen=new byte[1];
        System.arraycopy(new byte[]{this.AidLen}, 0, AidLen, 0, AidLen.length);
        System.arraycopy(AidLen, 0, buff, offset, AidLen.length);
        offset+=AidLen.length;
        // The offset advances by a fixed 4 rather than by the returned array's length, which keeps
        // the four-byte slot in line with the offsets toBean reads.
        byte[] TermFloorLimit=CommonConvert.longToBytes(this.TermFloorLimit);
        System.arraycopy(TermFloorLimit, 0, buff, offset, TermFloorLimit.length);
        offset+=4;
        byte[] SelFlag=new byte[1];
        System.arraycopy(new byte[]{this.SelFlag}, 0, SelFlag, 0, SelFlag.length);
        System.arraycopy(SelFlag, 0, buff, offset, SelFlag.length);
        offset+=SelFlag.length;
        byte[] bStatusCheck=new byte[1];
        System.arraycopy(new byte[]{this.bStatusCheck}, 0, bStatusCheck, 0, bStatusCheck.length);
        System.arraycopy(bStatusCheck, 0, buff, offset, bStatusCheck.length);
        offset+=bStatusCheck.length;
        byte[] bZeroAmtCheck=new byte[1];
        System.arraycopy(new byte[]{this.bZeroAmtCheck}, 0, bZeroAmtCheck, 0, bZeroAmtCheck.length);
        System.arraycopy(bZeroAmtCheck, 0, buff, offset, bZeroAmtCheck.length);
        offset+=bZeroAmtCheck.length;
        byte[] ZeroAmtCheckOpt=new byte[1];
        System.arraycopy(new byte[]{this.ZeroAmtCheckOpt}, 0, ZeroAmtCheckOpt, 0, ZeroAmtCheckOpt.length);
        System.arraycopy(ZeroAmtCheckOpt, 0, buff, offset, ZeroAmtCheckOpt.length);
        offset+=ZeroAmtCheckOpt.length;
        byte[] bTransLimitCheck=new byte[1];
        System.arraycopy(new byte[]{this.bTransLimitCheck}, 0, bTransLimitCheck, 0, bTransLimitCheck.length);
        System.arraycopy(bTransLimitCheck, 0, buff, offset, bTransLimitCheck.length);
        offset+=bTransLimitCheck.length;
        byte[] bCVMLimitCheck=new byte[1];
        System.arraycopy(new byte[]{this.bCVMLimitCheck}, 0, bCVMLimitCheck, 0, bCVMLimitCheck.length);
        System.arraycopy(bCVMLimitCheck, 0, buff, offset, bCVMLimitCheck.length);
        offset+=bCVMLimitCheck.length;
        byte[] bFloorLimitCheck=new byte[1];
        System.arraycopy(new byte[]{this.bFloorLimitCheck}, 0, bFloorLimitCheck, 0, bFloorLimitCheck.length);
        System.arraycopy(bFloorLimitCheck, 0, buff, offset, bFloorLimitCheck.length);
        offset+=bFloorLimitCheck.length;
        byte[] bHasFloorLimit=new byte[1];
        System.arraycopy(new byte[]{this.bHasFloorLimit}, 0, bHasFloorLimit, 0, bHasFloorLimit.length);
        System.arraycopy(bHasFloorLimit, 0, buff, offset, bHasFloorLimit.length);
        offset+=bHasFloorLimit.length;
        byte[] TransLimit=CommonConvert.longToBytes(this.TransLimit);
        System.arraycopy(TransLimit, 0, buff, offset, TransLimit.length);
        offset+=4;
        byte[] CVMLimit=CommonConvert.longToBytes(this.CVMLimit);
        System.arraycopy(CVMLimit, 0, buff, offset, CVMLimit.length);
        offset+=4;
        byte[] FloorLimit=CommonConvert.longToBytes(this.FloorLimit);
        System.arraycopy(FloorLimit, 0, buff, offset, FloorLimit.length);
        offset+=4;
        byte[] reserved=new byte[this.reserved.length];
        System.arraycopy(this.reserved, 0, reserved, 0, reserved.length);
        System.arraycopy(reserved, 0, buff, offset, reserved.length);
        offset+=reserved.length;
        byte[] bCLAppNotAllowed=new byte[1];
        System.arraycopy(new byte[]{this.bCLAppNotAllowed}, 0, bCLAppNotAllowed, 0, bCLAppNotAllowed.length);
        System.arraycopy(bCLAppNotAllowed, 0, buff, offset, bCLAppNotAllowed.length);
        offset+=bCLAppNotAllowed.length;
        byte[] TTQ=new byte[this.TTQ.length];
        System.arraycopy(this.TTQ, 0, TTQ, 0, TTQ.length);
        System.arraycopy(TTQ, 0, buff, offset, TTQ.length);
        offset+=TTQ.length;
        // With default widths the offset ends at 174, so 2 zero bytes are written at 174 and 175.
        // Because buff was freshly allocated, those bytes are already zero.
        if(offset%4!=0){
            byte[] temp=new byte[4-(offset%4)];
            System.arraycopy(temp, 0, buff, offset, temp.length);
        }
        return buff;
    }

    /**
     * The array getters return the internal arrays themselves, so writing through the result
     * changes this object and the next toBytes output.
     */
    public byte[] getAID() {
        return AID;
    }
    public byte getAidLen() {
        return AidLen;
    }
    public byte getbCLAppNotAllowed() {
        return bCLAppNotAllowed;
    }
    public byte getbStatusCheck() {
        return bStatusCheck;
    }
    public byte getbZeroAmtCheck() {
        return bZeroAmtCheck;
    }
    public byte getbTransLimitCheck() {
        return bTransLimitCheck;
    }
    public byte getbCVMLimitCheck() {
        return bCVMLimitCheck;
    }
    public byte getbFloorLimitCheck() {
        return bFloorLimitCheck;
    }
    public byte getSelFlag() {
        return SelFlag;
    }
    public long getTermFloorLimit() {
        return TermFloorLimit;
    }
    public byte getZeroAmtCheckOpt() {
        return ZeroAmtCheckOpt;
    }
    public byte getbHasFloorLimit() {
        return bHasFloorLimit;
    }
    public long getCVMLimit() {
        return CVMLimit;
    }
    public long getFloorLimit() {
        return FloorLimit;
    }
    public byte[] getReserved() {
        return reserved;
    }
    public byte[] getTTQ() {
        return TTQ;
    }
    public long getTransLimit() {
        return TransLimit;
    }

}
