package com.mf.mpos.pub.result;


/** Terminal unique serial: fields 1 TUSN, 2 random factor, 3 encrypted serial data. */
public class GetTusnInfoResult extends CommResult {
    public String tusn = "";
    public String random = "";
    public String sndata = "";

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        tusn = text(1);
        random = text(2);
        sndata = text(3);
    }
}
