/*
 * Carries master key parameters that PinPadByteUtil packs into download packets. The two
 * constructors fill different fields and leave the rest at their defaults, so algorithmID is 0
 * after the second one, and decMKeyIdx and ownerDes are 0 after the first.
 */
package com.dorvovan.oaf.api.pinpad;

/**
 * 主密钥参数数据，通过该参数对象，生成主密钥数据包，可用于主密钥下载
 */

public class MasterKeyInner {
    public int owner;
    public int algorithmID;

    public int decMKeyIdx;
    public int ownerDes;
    public byte[] text;

    /**
     * masterKeyToBytes treats 0x64 as "no value" and then omits the byte; the first constructor
     * keeps this default, while the second overwrites it.
     */
    public int decMKeyDes = 0x64;

    public MasterKeyInner(int owner, int algorithmID, byte[] text) {
        this.owner = owner;
        this.algorithmID = algorithmID;
        this.text = text;
    }

    public MasterKeyInner(int owner, byte[] text, int decMKeyIdx, int ownerDes, int decMKeyDes) {
        this.owner = owner;
        this.text = text;
        this.decMKeyIdx = decMKeyIdx;
        this.ownerDes = ownerDes;
        this.decMKeyDes = decMKeyDes;
    }

    public int getAlgorithmID() {
        return algorithmID;
    }

    public int getDecMKeyDes() {
        return decMKeyDes;
    }

    public int getDecMKeyIdx() {
        return decMKeyIdx;
    }

    public int getOwner() {
        return owner;
    }

    public int getOwnerDes() {
        return ownerDes;
    }

    public byte[] getText() {
        return text;
    }
}
