/*
 * Packs a 20-byte file name, a file length and a file type into a fixed 28-byte record and reads
 * one back. Both records use the order name, length, type, which differs from the field
 * declaration order. size is the constant 20 + 4 + 4, so the padding step in toBytes never adds
 * bytes.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

public class TMSBINFILE {
    long BinFileType;	//文件属性
    long BinFileLen;		//文件大小
    byte[] BinFileName = new byte[20];	//文件名称

    public long getBinFileLen() {
        return BinFileLen;
    }

    public byte[] getBinFileName() {
        return BinFileName;
    }

    public long getBinFileType() {
        return BinFileType;
    }

    public void setBinFileLen(long binFileLen) {
        BinFileLen = binFileLen;
    }


    public void setBinFileName(byte[] binFileName) {
        // Copies at most 20 bytes: a 25-byte name keeps its first 20, and a 5-byte name leaves the
        // last 15 bytes zero.
        int leng = 0;
        if (this.BinFileName.length > binFileName.length) {
            leng = binFileName.length;
        } else {
            leng = this.BinFileName.length;
        }
        // The whole buffer is reset first so a shorter name does not keep tail bytes of the
        // previous one.
        ByteUtils.memset(this.BinFileName, 0, this.BinFileName.length);
        System.arraycopy(binFileName, 0, this.BinFileName, 0, leng);

    }

    public void setBinFileType(long binFileType) {
        BinFileType = binFileType;
    }

    public void toBean(byte[] bytes) {
        int off = 0;

        byte[] BinFileName = new byte[this.BinFileName.length];
        System.arraycopy(bytes, off, BinFileName, 0, BinFileName.length);
        off += BinFileName.length;
        // Unlike setBinFileName, which writes into the existing buffer, this replaces it with a
        // fresh array.
        this.BinFileName = BinFileName;

        byte[] BinFileLen = new byte[4];
        System.arraycopy(bytes, off, BinFileLen, 0, BinFileLen.length);
        off += BinFileLen.length;
        this.BinFileLen = CommonConvert.bytesToLong(BinFileLen);


        byte[] BinFileType = new byte[4];
        System.arraycopy(bytes, off, BinFileType, 0, BinFileType.length);
        off += BinFileType.length;
        this.BinFileType = CommonConvert.bytesToLong(BinFileType);


    }

    public byte[] toBytes() {
        byte[] ret = new byte[this.size()];
        int off = 0;

        byte[] BinFileName = new byte[this.BinFileName.length];
        BinFileName = this.BinFileName;
        System.arraycopy(BinFileName, 0, ret, off, BinFileName.length);
        off += BinFileName.length;

        byte[] BinFileLen = CommonConvert.longToBytes(this.BinFileLen);
        System.arraycopy(BinFileLen, 0, ret, off, BinFileLen.length);
        // Each numeric field occupies a four-byte slot, the same width toBean reads back.
        off += 4;


        byte[] BinFileType = CommonConvert.longToBytes(this.BinFileType);
        System.arraycopy(BinFileType, 0, ret, off, BinFileType.length);
        off += 4;


        if (off % 4 != 0) {
            int pad = 4 - off % 4;
            byte[] bPad = new byte[pad];
            System.arraycopy(bPad, 0, ret, off, bPad.length);
            off += bPad.length;
        }
        return ret;
    }

    public int size() {
        return 28;
    }
}
