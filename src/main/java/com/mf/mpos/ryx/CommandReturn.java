package com.mf.mpos.ryx;

/** What a card read or online-response command returns to the caller. */
public class CommandReturn {
    /** 0 magnetic, 1 IC, 3 contactless. */
    public int CardType;
    public byte[] Return_CardNo;
    public byte[] cardexpiryDate;
    public byte[] CardSerial;
    public byte[] Return_Track2;
    public byte[] Return_Track3;
    public byte[] EmvDataInfo;
    public String Return_Ksn;
    public byte[] Return_PSAMNo;
    public byte[] Return_PSAMRandom;
    public byte[] Return_PSAMMAC;
    /** 8-byte PIN block followed by 4 bytes of the random; null when no PIN was entered. */
    public byte[] Return_PSAMPIN;
    /** Result of the online-response command. */
    public byte bReturn;
}
