package com.mf.mpos.pub;

/** One BER-TLV item of EMV data. */
public class EmvTlvData {
    public int tag;
    public byte[] value;

    public EmvTlvData(int tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    public boolean isTag(int tag) {
        return this.tag == tag;
    }
}
