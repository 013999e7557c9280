/*
 * Holds an RSA key as a length-prefixed modulus, a length-prefixed exponent and a key-info block,
 * and converts it to and from one flat byte buffer. size, toBean and toBytes all take field widths
 * from the arrays currently held, so they agree only while the arrays keep the same lengths
 * between calls. With the default 512, 512 and 128-byte arrays the record is 4 + 512 + 4 + 512 +
 * 128 = 1160 bytes, already a multiple of four, so no padding is added.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/********************************************************************
 Description	:RSA公私钥结构体

 /********************************************************************/
public class StRsaKey implements StructInterface {
    /// 模数长度
    public int iModulusLen;
    /// 公/私钥模
    public byte[] aucModulus = new byte[512];
    /// 指数长度
    public int iExponentLen;
    /// 公/私钥指数
    public byte[] aucExponent = new byte[512];
    /// 密钥信息
    public byte[] aucKeyInfo = new byte[128];

    public byte[] getAucExponent() {
        return aucExponent;
    }

    public byte[] getAucKeyInfo() {
        return aucKeyInfo;
    }

    public byte[] getAucModulus() {
        return aucModulus;
    }

    public int getiExponentLen() {
        return iExponentLen;
    }

    public int getiModulusLen() {
        return iModulusLen;
    }

    public void setAucExponent(byte[] aucExponent) {
        this.aucExponent = aucExponent;
    }

    public void setAucKeyInfo(byte[] aucKeyInfo) {
        this.aucKeyInfo = aucKeyInfo;
    }

    /**
     * Stores the caller's array itself; a different length changes size() and every later offset
     * in toBytes and toBean.
     */
    public void setAucModulus(byte[] aucModulus) {
        this.aucModulus = aucModulus;
    }

    public void setiExponentLen(int iExponentLen) {
        this.iExponentLen = iExponentLen;
    }

    public void setiModulusLen(int iModulusLen) {
        this.iModulusLen = iModulusLen;
    }

    @Override
    public int size() {
        int ret;
        // Each int field takes four bytes. The rounding below only changes the result if a setter
        // has installed arrays whose total is not a multiple of four, e.g. 1161 becomes 1164.
        ret = 4 + aucModulus.length + 4 + aucExponent.length + aucKeyInfo.length;
        if (ret % 4 != 0) {
            ret += (4 - ret % 4);
        }
        return ret;
    }

    @Override
    public void toBean(byte[] bytes) {
        int off = 0;

        byte[] iModulusLen = new byte[4];
        System.arraycopy(bytes, off, iModulusLen, 0, iModulusLen.length);
        off += iModulusLen.length;
        this.iModulusLen = CommonConvert.bytesToInt(iModulusLen);


        // Slice widths come from the arrays currently held, so the input must be at least that
        // long (1160 bytes by default) or System.arraycopy throws.
        byte[] aucModulus = new byte[this.aucModulus.length];
        System.arraycopy(bytes, off, aucModulus, 0, aucModulus.length);
        off += aucModulus.length;
        // A fresh array replaces the field, so arrays returned earlier by the getters keep their
        // old contents.
        this.aucModulus = aucModulus;


        byte[] iExponentLen = new byte[4];
        System.arraycopy(bytes, off, iExponentLen, 0, iExponentLen.length);
        off += iExponentLen.length;
        this.iExponentLen = CommonConvert.bytesToInt(iExponentLen);


        byte[] aucExponent = new byte[this.aucExponent.length];
        System.arraycopy(bytes, off, aucExponent, 0, aucExponent.length);
        off += aucExponent.length;
        this.aucExponent = aucExponent;


        byte[] aucKeyInfo = new byte[this.aucKeyInfo.length];
        System.arraycopy(bytes, off, aucKeyInfo, 0, aucKeyInfo.length);
        off += aucKeyInfo.length;
        this.aucKeyInfo = aucKeyInfo;


    }

    @Override
    public byte[] toBytes() {
        // The new array starts zero-filled, so any rounding bytes after the last field are already
        // zero.
        byte[] ret = new byte[this.size()];

        int off = 0;
        byte[] iModulusLen = CommonConvert.intToBytes(this.iModulusLen);
        System.arraycopy(iModulusLen, 0, ret, off, iModulusLen.length);
        // The offset moves by four whatever length intToBytes returned, matching the four-byte
        // slot toBean reads.
        off += 4;

        byte[] aucModulus = new byte[this.aucModulus.length];
        aucModulus = this.aucModulus;
        System.arraycopy(aucModulus, 0, ret, off, aucModulus.length);
        off += aucModulus.length;


        byte[] iExponentLen = CommonConvert.intToBytes(this.iExponentLen);
        System.arraycopy(iExponentLen, 0, ret, off, iExponentLen.length);
        off += 4;


        byte[] aucExponent = new byte[this.aucExponent.length];
        aucExponent = this.aucExponent;
        System.arraycopy(aucExponent, 0, ret, off, aucExponent.length);
        off += aucExponent.length;


        byte[] aucKeyInfo = new byte[this.aucKeyInfo.length];
        aucKeyInfo = this.aucKeyInfo;
        System.arraycopy(aucKeyInfo, 0, ret, off, aucKeyInfo.length);
        off += aucKeyInfo.length;

        if (off % 4 != 0) {
            int pad = 4 - off % 4;
            byte[] bPad = new byte[pad];
            System.arraycopy(bPad, 0, ret, off, bPad.length);
            off += bPad.length;
        }
        return ret;
    }
}
