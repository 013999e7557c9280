package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/** Terminal identity and state: fields 1 sn, 2 posVer, 3 dataVer, 4 customInfo, 5 battery level (btype), 6 key state (initStatus). */
public class ReadPosInfoResult extends CommResult {
    public String sn = "";
    public String posVer = "";
    public String dataVer = "";
    public String customInfo = "";
    public int btype;
    public CommEnum.POSSTATUS initStatus = CommEnum.POSSTATUS.DEFAULT;

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        sn = text(1);
        posVer = text(2);
        dataVer = text(3);
        customInfo = text(4);
        btype = number(5);
        initStatus = CommEnum.of(CommEnum.POSSTATUS.class, number(6), CommEnum.POSSTATUS.DEFAULT);
    }
}
