/*
 * Reads the MAC reply fields into byte arrays after the base parse.
 */
package com.mf.mpos.pub.result;


/** MAC calculation: fields 1 MAC, 2 random used. */
public class CalMacResult extends CommResult {
    public byte[] macvalue = new byte[0];
    public byte[] macrandom = new byte[0];

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        // A reply without field 1 leaves macvalue empty, not null.
        macvalue = bytes(1);
        macrandom = bytes(2);
    }
}
