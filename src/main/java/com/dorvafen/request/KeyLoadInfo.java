/*
 * Bundles one key to load: an identifier, key data and check value as strings, plus a numeric
 * version. No setter validates or transforms its input, and keyVersion stays 0 until it is set.
 */
package com.dorvafen.request;

public class KeyLoadInfo {
    private String keyId;
    private String keyData;
    private long keyVersion;
    /**
     * Kept as a string next to keyData; this class neither computes nor compares it.
     */
    private String checkValue;

    public String getKeyId() {
        return keyId;
    }

    public String getKeyData() {
        return keyData;
    }

    public long getKeyVersion() {
        return keyVersion;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setKeyData(String keyData) {
        this.keyData = keyData;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public void setKeyVersion(long keyVersion) {
        this.keyVersion = keyVersion;
    }

}
