/*
 * Fills the EMV data fields by tag after the base parse; a missing field gives an empty array or
 * empty string, never null.
 */
package com.mf.mpos.pub.result;


/** EMV data: fields 1 TLV data, 2 PAN, 3 PAN sequence, 4 expiry date, 5 track 2. */
public class GetEmvDataResult extends CommResult {
    public byte[] tlvData = new byte[0];
    public int nDatalen;
    public String pan = "";
    public String pansn = "";
    public String expiredate = "";
    public String track2 = "";

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        tlvData = bytes(1);
        // Always equals tlvData's length, so it is 0 when field 1 is absent.
        nDatalen = tlvData.length;
        pan = text(2);
        pansn = text(3);
        expiredate = text(4);
        track2 = text(5);
    }
}
