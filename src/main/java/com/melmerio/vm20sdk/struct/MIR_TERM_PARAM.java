package com.melmerio.vm20sdk.struct;

/**
 * MIR terminal parameters, kept as the raw image the terminal returns and accepts back.
 */
public class MIR_TERM_PARAM implements StructInterface {
    public byte[] data = new byte[0];

    @Override
    public int size() {
        return data.length;
    }

    @Override
    public void toBean(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    @Override
    public byte[] toBytes() {
        return data.clone();
    }
}
