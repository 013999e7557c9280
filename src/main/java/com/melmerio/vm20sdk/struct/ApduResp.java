/*
 * Holds a card response, a status byte, a declared data length, a data buffer and two trailing
 * status bytes, and converts it to and from a 4-byte-aligned layout. toBean checks the declared
 * length before copying the data, then replaces dataOut with an array of exactly that length. A
 * following toBytes or size() therefore uses LenOut data bytes, while a fresh object uses all 300.
 * setDataOut copies into whichever buffer dataOut currently holds.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

import java.io.ByteArrayOutputStream;

public class ApduResp implements StructInterface {
    public byte   readCardDataOk;
    public short  LenOut;  //数据输出长度
    public byte[]  dataOut = new byte[300]; //最大不能超过300字节
    public byte    sWA;  //应用状态码
    public byte    sWB;

    public byte[] getDataOut() {
        return dataOut;
    }

    public short getLenOut() {
        return LenOut;
    }

    public byte getReadCardDataOk() {
        return readCardDataOk;
    }

    public byte getsWA() {
        return sWA;
    }

    public byte getsWB() {
        return sWB;
    }

    /**
     * Zeroes the current buffer, then copies the first min(buffer length, input length) bytes, so
     * longer input is cut off and shorter input leaves zeros after it; LenOut is left unchanged.
     */
    public void setDataOut(byte[] dataOut) {
        int e = this.dataOut.length>dataOut.length?dataOut.length:this.dataOut.length;
        ByteUtils.memset(this.dataOut,0,this.dataOut.length);
        System.arraycopy(dataOut,0,this.dataOut,0,e);
    }

    public void setLenOut(short lenOut) {
        LenOut = lenOut;
    }

    public void setReadCardDataOk(byte readCardDataOk) {
        this.readCardDataOk = readCardDataOk;
    }

    public void setsWA(byte sWA) {
        this.sWA = sWA;
    }

    public void setsWB(byte sWB) {
        this.sWB = sWB;
    }

    /**
     * Uses the buffer's current length: a new object gives 1 + 2 + 300 + 2 = 305, padded to 308;
     * after toBean with LenOut 10 it gives 15, padded to 16.
     */
    @Override
    public int size() {
        int offset = 0;
        int len = 1 + 2 + dataOut.length + 2;
        if (len % 4 != 0) {
            offset = len + (4 - len % 4);
        } else {
            offset = len;
        }
        return offset;
    }

    @Override
    public void toBean(byte[] msg) {
        int index =0,len = 0;

        byte[] flag = new byte[1];
        len = flag.length;
        System.arraycopy(msg,index,flag,0,len);
        index += flag.length;
        readCardDataOk = flag[0];

        byte[] lenght = new byte[2];
        len = lenght.length;
        System.arraycopy(msg,index,lenght,0,len);
        index += lenght.length;
        LenOut = CommonConvert.bytesToShort(lenght);

        // Rejects negative lengths, lengths over 300 and lengths that would run past msg before
        // allocating; the two status bytes must still follow the data or the later copies throw
        // IndexOutOfBoundsException.
        if (LenOut < 0 || LenOut > 300 || LenOut > msg.length - index) {
            throw new IllegalArgumentException("invalid data length: " + LenOut);
        }
        byte[] data = new byte[LenOut];
        len = data.length;
        System.arraycopy(msg,index,data,0,len);
        index += data.length;
        dataOut = data;

        byte[] Wa = new byte[1];
        len = Wa.length;
        System.arraycopy(msg,index,Wa,0,len);
        index += Wa.length;
        sWA = Wa[0];

        byte[] WB = new byte[1];
        len = WB.length;
        System.arraycopy(msg,index,WB,0,len);
        index += WB.length;
        sWB = WB[0];
    }

    @Override
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] flag = new byte[1];
        flag[0] = readCardDataOk;
        out.write(flag,0,flag.length);

        byte[] len = CommonConvert.shortToBytes(LenOut);
        out.write(len,0,len.length);

        byte[] data = new byte[dataOut.length];
        System.arraycopy(dataOut,0,data,0,data.length);
        out.write(data,0,data.length);

        byte[] Wa = new byte[1];
        Wa[0] = sWA;
        out.write(Wa,0,Wa.length);

        byte[] WB = new byte[1];
        WB[0] = sWB;
        out.write(WB,0,WB.length);

        // Example: after toBean with LenOut 2 and a 2-byte length encoding, the output is 1 + 2 +
        // 2 + 2 = 7 bytes, padded with one zero byte to 8.
        if (out.size()%4!=0){
            byte[] tie = new byte[4-out.size()%4];
            out.write(tie,0,tie.length);
        }


        return out.toByteArray();
    }
}
