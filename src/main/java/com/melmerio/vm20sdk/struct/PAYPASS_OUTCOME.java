/*
 * Holds a fixed-layout binary record and converts it to and from bytes. toBean walks an input
 * buffer with a running offset and cuts each field at the length its array currently has. toBytes
 * writes the same fields in the same order into a buffer of size() bytes. The constructor's array
 * lengths therefore define the layout that size(), toBean and toBytes all rely on, and the nested
 * PAYPASS_TORN_RECORD is sized, read and written by its own size(), toBean and toBytes.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class PAYPASS_OUTCOME {
    public byte[] OPS;
    public byte[] UIRD;
    public byte[] EI;
    public byte[] balance_pg;
    public byte[] balance_ag;
    /**
     * Each track length travels as a 4-byte int ahead of its track array and is decoded and
     * encoded through CommonConvert. The track array itself is read and written at its full array
     * length, whatever this value holds.
     */
    public int DDCardLen_Track1;
    public byte[] DDCard_Track1;
    public int DDCardLen_Track2;
    public byte[] DDCard_Track2;
    public PAYPASS_TORN_RECORD tornRecord;


   /**
    * These lengths fix the layout: 8, 22, 6, 6 and 6 bytes of leading fields, then 56 bytes for
    * track 1 and 16 for track 2.
    */
   public PAYPASS_OUTCOME(){
       OPS = new byte[8];
       UIRD = new byte[22];
       EI = new byte[6];
       balance_pg = new byte[6];
       balance_ag = new byte[6];
       DDCard_Track1 = new byte[56];
       DDCard_Track2 = new byte[16];
       tornRecord = new PAYPASS_TORN_RECORD();
    }

    public int size(){
        int outLen = OPS.length+UIRD.length+EI.length+balance_ag.length+balance_pg.length+
                4+DDCard_Track1.length+4+DDCard_Track2.length+tornRecord.size();

        // Rounds up to a multiple of 4, so a total of 158 would gain 4 - 158 % 4 = 2 bytes and
        // become 160. Without the torn record, the fields and the two length ints sum to 128.
        if(outLen%4 !=0){
            outLen = outLen + (4-outLen%4);
        }

        return outLen;
    }

    /**
     * Each field array is replaced by a fresh copy of its slice, so arrays a caller obtained
     * earlier no longer track this object. If the buffer is too short for any slice,
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    public void toBean(byte[] bytes){
        byte[] tempBytes;
        int sum=0;
        tempBytes = new byte[OPS.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.OPS = tempBytes;
        sum = sum +tempBytes.length;

        tempBytes = new byte[UIRD.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.UIRD = tempBytes;
        sum = sum +tempBytes.length;

        tempBytes = new byte[EI.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.EI = tempBytes;
        sum = sum +tempBytes.length;

        tempBytes = new byte[balance_pg.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.balance_pg = tempBytes;
        sum = sum +tempBytes.length;

        tempBytes = new byte[balance_ag.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.balance_ag = tempBytes;
        sum = sum +tempBytes.length;

        tempBytes = new byte[4];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.DDCardLen_Track1 = CommonConvert.bytesToInt(tempBytes);
        sum = sum +tempBytes.length;

        tempBytes = new byte[DDCard_Track1.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.DDCard_Track1 = tempBytes;
        sum = sum +tempBytes.length;

        tempBytes = new byte[4];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.DDCardLen_Track2 = CommonConvert.bytesToInt(tempBytes);
        sum = sum +tempBytes.length;

        tempBytes = new byte[DDCard_Track2.length];
        System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
        this.DDCard_Track2 = tempBytes;
        sum = sum +tempBytes.length;

        // a flag of 1 means a torn record follows
        byte[] ttf = new byte[4];
        System.arraycopy(bytes,sum,ttf,0,ttf.length);
        sum = sum +ttf.length;
        // Only a flag of exactly 1 fills tornRecord. Otherwise tornRecord keeps its previous
        // contents and nothing after the flag is read.
        if(CommonConvert.bytesToInt(ttf) == 1){
            sum = sum + 4;//skip reserved
            tempBytes= new byte[tornRecord.size()];
            System.arraycopy(bytes,sum,tempBytes,0,tempBytes.length);
            tornRecord.toBean(tempBytes);
            sum = sum +tempBytes.length;
        }

    }

    public byte[] toBytes(){
        int sum = 0;
        byte[] temp = new byte[size()];
        byte[] tempBytes = new byte[OPS.length];
        tempBytes = OPS;
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = UIRD;
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = EI;
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = balance_pg;
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = balance_ag;
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = CommonConvert.intToBytes(DDCardLen_Track1);
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = DDCard_Track1;
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = CommonConvert.intToBytes(DDCardLen_Track2);
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = DDCard_Track2;
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum+tempBytes.length;

        tempBytes = new byte[tornRecord.size()];
        tempBytes = tornRecord.toBytes();
        System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        sum = sum + tempBytes.length;
        // temp came from new byte[size()] and is already zero, so the padding bytes stay zero and
        // this copy only writes zeros over them.
        if(sum%4 != 0){
            tempBytes = new byte[4-sum%4];
            System.arraycopy(tempBytes,0,temp,sum,tempBytes.length);
        }
        return temp;
    }
}
