package com.mf.mpos.pub.result;


/** IC card data: fields 1 tag 5A, 2 tag 5F24, 3 tag 5F34, 4 tag 57, 5 random. */
public class GetEmvICDataResult extends CommResult {
    public byte[] PAN_5A = new byte[0];
    public byte[] APPEXPIREDATE_5F24 = new byte[0];
    public byte[] PANSN_5F34 = new byte[0];
    public byte[] TRACK2EQUDATA_57 = new byte[0];
    public byte[] random = new byte[0];

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        PAN_5A = bytes(1);
        APPEXPIREDATE_5F24 = bytes(2);
        PANSN_5F34 = bytes(3);
        TRACK2EQUDATA_57 = bytes(4);
        random = bytes(5);
    }
}
