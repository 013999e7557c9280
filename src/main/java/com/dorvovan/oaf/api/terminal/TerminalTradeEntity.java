/*
 * Holds a merchant number, terminal ID and merchant name. These can be set directly or parsed from
 * a response laid out as 15 bytes, then 8 bytes, then a length-prefixed name.
 */
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.common.ByteUtils;

/**
 * TerminalTradeEntity
 *
 */
public class TerminalTradeEntity {
    public String merchantNum;
    public String terminalId;
    public String merchantName;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public TerminalTradeEntity(String merchantNum, String terminalId, String merchantName) {
        this.merchantNum = merchantNum;
        this.terminalId = terminalId;
        this.merchantName = merchantName;
    }

    /**
     * Leaves every field null for a caller to fill through the setters.
     */
    public TerminalTradeEntity() {
    }

    /**
     * Each field is filled only when the response is long enough for it, so shorter data leaves
     * the later fields null. Strings are decoded with the platform default charset.
     */
    public TerminalTradeEntity(byte[] byData) {
        if (byData != null && byData.length != 0) {
            byte[] merchantNumByte = new byte[15];
            byte[] terminalNumByte = new byte[8];
            int len = 0;
            if (byData.length >= 15) {
                System.arraycopy(byData, len, merchantNumByte, 0, merchantNumByte.length);
                len = merchantNumByte.length;
                this.merchantNum = new String(merchantNumByte);
            }
            // At 23 or more bytes, the first block has already run, so len is 15 and the terminal
            // ID is bytes 15 to 22.
            if (byData.length >= 23) {
                System.arraycopy(byData, len, terminalNumByte, 0, terminalNumByte.length);
                len += terminalNumByte.length;
                this.terminalId = new String(terminalNumByte);
            }
            if (byData.length >= 25) {
                // Bytes 23 and 24 give the name length. It is capped at the bytes that remain: a
                // length of 10 in a 30-byte response leaves 30-23-2 = 5, so 5 bytes are copied.
                // The max keeps the length from going negative.
                int merchantNameLen = ByteUtils.bcdByteArray2Int(byData[len], byData[len + 1]);
                merchantNameLen = Math.max(0, Math.min(merchantNameLen, byData.length - len - 2));
                byte[] merchantNameByte = new byte[merchantNameLen];
                // Moves past the two length bytes before copying the name.
                len++;
                len++;
                System.arraycopy(byData, len, merchantNameByte, 0, merchantNameByte.length);
                this.merchantName = new String(merchantNameByte);
            }
        }

    }
}
