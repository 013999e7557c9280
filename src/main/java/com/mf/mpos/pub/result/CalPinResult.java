package com.mf.mpos.pub.result;


/** PIN block computed from a PIN: field 1 PIN block. */
public class CalPinResult extends CommResult {
    public byte[] pinBlock = new byte[0];

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        pinBlock = bytes(1);
    }
}
