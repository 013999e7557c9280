/*
 * Holds a set of dynamic limits, one flag byte and three limits, and converts them to and from a
 * layout of the flag, three 4-byte limits and trailing zero padding up to 16 bytes. toBean reads
 * that layout from offset 0 and toBytes writes it in the same order.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

import java.io.ByteArrayOutputStream;

public class AMEX_SETS_DYNLIMITS {
    public byte Checked;
    public long CVMLimit;
    public long FloorLimit;
    public long CLTransLimit;

    public long getCLTransLimit() {
        return CLTransLimit;
    }

    public long getCVMLimit() {
        return CVMLimit;
    }

    public byte getChecked() {
        return Checked;
    }

    public long getFloorLimit() {
        return FloorLimit;
    }

    public void setCLTransLimit(long CLTransLimit) {
        this.CLTransLimit = CLTransLimit;
    }

    public void setCVMLimit(long CVMLimit) {
        this.CVMLimit = CVMLimit;
    }

    public void setChecked(byte checked) {
        Checked = checked;
    }

    public void setFloorLimit(long floorLimit) {
        FloorLimit = floorLimit;
    }

    /**
     * 1 + 4*3 = 13 bytes of data; 13 % 4 = 1, so 13 + 4 - 1 = 16.
     */
    public int size(){
        int size = 1 + 4*3 ;
        if (size%4!=0){
           return size+4-size%4;
        }
        return size;
    }

    /**
     * Reads the flag at offset 0 and the limits at offsets 1, 5 and 9, so msg must hold at least
     * 13 bytes. The array sized by size() is never used, and the trailing padding is not read.
     */
    public void toBean(byte[] msg){
        int index = 0,len=0;
        byte[] bytes = new byte[size()];

        byte[] tmpC = new byte[1];
        len = tmpC.length;
        System.arraycopy(msg,index,tmpC,0,len);
        index += tmpC.length;
        Checked = tmpC[0];

        byte[] tmpCVMl = new byte[4];
        len = tmpCVMl.length;
        System.arraycopy(msg,index,tmpCVMl,0,len);
        index += tmpCVMl.length;
        CVMLimit = CommonConvert.bytesToLong(tmpCVMl);

        byte[] tmpFloorL = new byte[4];
        len = tmpFloorL.length;
        System.arraycopy(msg,index,tmpFloorL,0,len);
        index += tmpFloorL.length;
        FloorLimit = CommonConvert.bytesToLong(tmpFloorL);

        byte[] tmpCLTLimit = new byte[4];
        len = tmpCLTLimit.length;
        System.arraycopy(msg,index,tmpCLTLimit,0,len);
        index += tmpCLTLimit.length;
        CLTransLimit = CommonConvert.bytesToLong(tmpCLTLimit);

    }
    /**
     * Writes in the order toBean reads. The padding is a fixed three bytes rather than computed
     * from ret.size(), so the result is 16 bytes only when each longToBytes result is 4 bytes
     * long.
     */
    public byte[] toBytes(){
        ByteArrayOutputStream ret = new ByteArrayOutputStream();

        byte[] tmpC = new byte[1];
        tmpC[0] = Checked;
        ret.write(tmpC,0,tmpC.length);

        byte[] tmpCVMl = CommonConvert.longToBytes(CVMLimit);
        ret.write(tmpCVMl,0,tmpCVMl.length);

        byte[] tmpFloorL = CommonConvert.longToBytes(FloorLimit);
        ret.write(tmpFloorL,0,tmpFloorL.length);

        byte[] tmpCLTLimit = CommonConvert.longToBytes(CLTransLimit);
        ret.write(tmpCLTLimit,0,tmpCLTLimit.length);

        // alignment padding to 16 bytes
        byte[] to = new byte[3];
        ret.write(to,0,to.length);

        return ret.toByteArray();
    }
}
