/*
 * Getter and setter holder for three card values from an EMV transaction: expireData, track2 and
 * panSerial. No conversion or validation is done, so each getter returns exactly the string last
 * set, or null.
 */
package com.mf.mpos.lefu;

/** Card data of an EMV transaction. */
public class MPosEMVProcessResult {
    private String expireData;
    private String track2;
    private String panSerial;

    public String getExpireData() {
        return expireData;
    }

    public void setExpireData(String expireData) {
        this.expireData = expireData;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getPanSerial() {
        return panSerial;
    }

    public void setPanSerial(String panSerial) {
        this.panSerial = panSerial;
    }
}
