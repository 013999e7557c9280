package com.mf.mpos.lefu;

/** EMV transaction start: amounts in minor units (decimal text), type 0x00 sale, 0x20 void, 0x30 balance. */
public class StartPBOCParam {
    public String authorizedAmount = "0";
    public String otherAmount = "0";
    public int transactionType;
    public boolean forceOnline;
}
