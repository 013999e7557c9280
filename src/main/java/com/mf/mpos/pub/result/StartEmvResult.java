package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/** EMV start: field 1 outcome (execResult); an online-response reply also sets authResult. */
public class StartEmvResult extends CommResult {
    public CommEnum.STARTEMVRESULT execResult = CommEnum.STARTEMVRESULT.FAIL;
    public CommEnum.STARTEMVRESULT authResult = CommEnum.STARTEMVRESULT.FAIL;

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        execResult = CommEnum.of(CommEnum.STARTEMVRESULT.class, number(1), CommEnum.STARTEMVRESULT.FAIL);
        authResult = execResult;
    }
}
