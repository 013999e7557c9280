/*
 * Holds a 16-byte Index with its length byte, the same seven check flags, and the three limits
 * that PAYWAVE_APPLIST uses, in the same relative order. It converts them to and from a packed
 * byte block. toBytes writes the fields in declaration order with no gaps, and toBean reads them
 * back from the same offsets, so both must change together with size(). The Index width comes from
 * the current array length, and each long takes a four-byte slot.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class PAYWAVE_PID_PARAM {
    /**
     * There is no setter, so callers write into or replace this public array. A replacement of a
     * different length shifts every later offset, because size(), toBean and toBytes all use
     * Index.length.
     */
    public byte[] Index=new byte[16];
    public byte IndexLen;
    public byte bStatusCheck;
    public byte bZeroAmtCheck;
    public byte ZeroAmtCheckOpt;
    public byte bTransLimitCheck;
    public byte bCVMLimitCheck;
    public byte bFloorLimitCheck;
    public byte bHasFloorLimit;
    public long TransLimit;
    public long CVMLimit;
    public long FloorLimit;

    /**
     * The constant 20 covers IndexLen (1), seven one-byte flags (7) and three four-byte limits
     * (12). With the default Index this gives 16+20 = 36, already a multiple of 4, so no padding
     * is added.
     */
    public int size(){
        int size=Index.length+20;
        if(size%4!=0){
            size+=4-(size%4);
        }
        return size;
    }

    /**
     * Needs at least 36 bytes with the default Index, or System.arraycopy throws an
     * index-out-of-bounds exception. Index is at 0..15, IndexLen at 16 and the flags at 17..23.
     * The limits follow at 24..27 (TransLimit), 28..31 (CVMLimit) and 32..35 (FloorLimit). Index
     * is replaced by a fresh array rather than filled in place.
     */
    public void toBean(byte[] buff){
        int offset=0;
        byte[] Index=new byte[this.Index.length];
        System.arraycopy(buff, offset, Index, 0, Index.length);
        this.Index=Index;
        offset+=Index.length;
        byte[] IndexLen=new byte[1];
        System.arraycopy(buff, offset, IndexLen, 0, IndexLen.length);
        this.IndexLen=IndexLen[0];
        offset+=IndexLen.length;
        byte[] bStatusCheck=new byte[1];
        System.arraycopy(buff, offset, bStatusCheck, 0, bStatusCheck.length);
        this.bStatusCheck=bStatusCheck[0];
        offset+=bStatusCheck.length;
        byte[] bZeroAmtCheck=new byte[1];
        System.arraycopy(buff, offset, bZeroAmtCheck, 0, bZeroAmtCheck.length);
        this.bZeroAmtCheck=bZeroAmtCheck[0];
        offset+=bZeroAmtCheck.length;
        byte[] ZeroAmtCheckOpt=new byte[1];
        System.arraycopy(buff, offset, ZeroAmtCheckOpt, 0, ZeroAmtCheckOpt.length);
        this.ZeroAmtCheckOpt=ZeroAmtCheckOpt[0];
        offset+=ZeroAmtCheckOpt.length;
        byte[] bTransLimitCheck=new byte[1];
        System.arraycopy(buff, offset, bTransLimitCheck, 0, bTransLimitCheck.length);
        this.bTransLimitCheck=bTransLimitCheck[0];
        offset+=bTransLimitCheck.length;
        byte[] bCVMLimitCheck=new byte[1];
        System.arraycopy(buff, offset, bCVMLimitCheck, 0, bCVMLimitCheck.length);
        this.bCVMLimitCheck=bCVMLimitCheck[0];
        offset+=bCVMLimitCheck.length;
        byte[] bFloorLimitCheck=new byte[1];
        System.arraycopy(buff, offset, bFloorLimitCheck, 0, bFloorLimitCheck.length);
        this.bFloorLimitCheck=bFloorLimitCheck[0];
        offset+=bFloorLimitCheck.length;
        byte[] bHasFloorLimit=new byte[1];
        System.arraycopy(buff, offset, bHasFloorLimit, 0, bHasFloorLimit.length);
        this.bHasFloorLimit=bHasFloorLimit[0];
        offset+=bHasFloorLimit.length;
        // Each limit is read as four bytes and converted with CommonConvert.bytesToLong, which
        // mirrors the longToBytes calls in toBytes.
        byte[] TransLimit=new byte[4];
        System.arraycopy(buff, offset, TransLimit, 0, TransLimit.length);
        this.TransLimit=CommonConvert.bytesToLong(TransLimit);
        offset+=TransLimit.length;
        byte[] CVMLimit=new byte[4];
        System.arraycopy(buff, offset, CVMLimit, 0, CVMLimit.length);
        this.CVMLimit=CommonConvert.bytesToLong(CVMLimit);
        offset+=CVMLimit.length;
        byte[] FloorLimit=new byte[4];
        System.arraycopy(buff, offset, FloorLimit, 0, FloorLimit.length);
        this.FloorLimit=CommonConvert.bytesToLong(FloorLimit);
    }

    /**
     * Allocates size() bytes and writes the fields at the same offsets toBean reads. Each long
     * advances the offset by a fixed 4 so that the later fields stay aligned with those offsets.
     */
    public byte[] toBytes(){
        int offset=0;
        byte[] buff=new byte[size()];
        byte[] Index=new byte[this.Index.length];
        System.arraycopy(this.Index, 0, Index, 0, Index.length);
        System.arraycopy(Index, 0, buff, offset, Index.length);
        offset+=Index.length;
        byte[] IndexLen=new byte[1];
        System.arraycopy(new byte[]{this.IndexLen}, 0, IndexLen, 0, IndexLen.length);
        System.arraycopy(IndexLen, 0, buff, offset, IndexLen.length);
        offset+=IndexLen.length;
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
        // With the default 16-byte Index the offset ends at 36, so this branch is skipped. It only
        // pads when Index has been replaced by an array whose length breaks the multiple of 4.
        if(offset%4!=0){
            byte[] temp=new byte[4-(offset%4)];
            System.arraycopy(temp, 0, buff, offset, temp.length);
        }
        return buff;
    }
}
