package com.mf.mpos.lefu;

/** Host answer to an online EMV request: response code and response TLV (hex). */
public class PBOCOnlineData {
    public String authRespCode;
    public String onlineData;
}
