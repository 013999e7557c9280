package com.mf.mpos.pub.result;


/** Terminal serial and PIN pad id: fields 1 sn, 2 padid. */
public class GetCSwiperKsnResult extends CommResult {
    public String sn = "";
    public String padid = "";

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        sn = text(1);
        padid = text(2);
    }
}
