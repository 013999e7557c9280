/*
 * Builds a static table that maps each OtaEvent.ResultCode ordinal to a case number:
 * RESULT_SUCCESS is 1, RESULT_UPDATING is 2, and the four error codes are 3 to 6. Constants not
 * listed keep the default 0.
 */
package com.dorvovan.oaf.api;

import oaf.datahub.protocol.OtaEvent;

public class OtaResultSwitchMap {
    public static final int[] $SwitchMap$oaf$datahub$protocol$OtaEvent$ResultCode = new int[OtaEvent.ResultCode.values().length];

    static {
        // Each entry has its own try, so a result code missing from the enum at run time leaves
        // only its own slot at 0 and class initialization carries on.
        try {
            $SwitchMap$oaf$datahub$protocol$OtaEvent$ResultCode[OtaEvent.ResultCode.RESULT_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oaf$datahub$protocol$OtaEvent$ResultCode[OtaEvent.ResultCode.RESULT_UPDATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oaf$datahub$protocol$OtaEvent$ResultCode[OtaEvent.ResultCode.ERR_FILE_NOT_EXIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oaf$datahub$protocol$OtaEvent$ResultCode[OtaEvent.ResultCode.ERR_NOT_CONNECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oaf$datahub$protocol$OtaEvent$ResultCode[OtaEvent.ResultCode.ERR_NOT_SUPPORT_OTA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oaf$datahub$protocol$OtaEvent$ResultCode[OtaEvent.ResultCode.ERR_OTHER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
