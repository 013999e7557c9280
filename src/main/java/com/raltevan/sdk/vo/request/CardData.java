/*
 * Holds what the terminal read from a card, as plain fields with no checks. It has two encrypted
 * tracks, encrypted chip data as raw bytes, a masked copy, and an encrypted PIN with its own
 * separate pinKsn. Transaction carries one instance in its cardData field.
 */
package com.raltevan.sdk.vo.request;

/** Encrypted card data read by the terminal. */
public class CardData {
    /**
     * Kept apart from pinKsn, which belongs to the PIN data alone.
     */
    private String ksn;
    private String encTrack1;
    private String encTrack2;
    private String maskedData;
    /**
     * Chip data is held as bytes, unlike the tracks, which are strings.
     */
    private byte[] encICCData;
    private byte[] encUpdatedIccData;
    private String encPINData;
    private String pinKsn;

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getEncTrack1() {
        return encTrack1;
    }

    public void setEncTrack1(String encTrack1) {
        this.encTrack1 = encTrack1;
    }

    public String getEncTrack2() {
        return encTrack2;
    }

    public void setEncTrack2(String encTrack2) {
        this.encTrack2 = encTrack2;
    }

    public String getMaskedData() {
        return maskedData;
    }

    public void setMaskedData(String maskedData) {
        this.maskedData = maskedData;
    }

    public byte[] getEncICCData() {
        return encICCData;
    }

    /**
     * Stores the array passed in, not a copy, so later changes the caller makes to it show through
     * the getter.
     */
    public void setEncICCData(byte[] encICCData) {
        this.encICCData = encICCData;
    }

    public byte[] getEncUpdatedIccData() {
        return encUpdatedIccData;
    }

    public void setEncUpdatedIccData(byte[] encUpdatedIccData) {
        this.encUpdatedIccData = encUpdatedIccData;
    }

    public String getEncPINData() {
        return encPINData;
    }

    public void setEncPINData(String encPINData) {
        this.encPINData = encPINData;
    }

    public String getPinKsn() {
        return pinKsn;
    }

    public void setPinKsn(String pinKsn) {
        this.pinKsn = pinKsn;
    }
}
