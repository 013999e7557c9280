package com.raltevan.sdk.vo.request;

/** Asks the host whether a card BIN belongs to an EMI acquirer. */
public class AcquirerBin {
    private Long acquirerId;
    private String maskTrack;

    public Long getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(Long acquirerId) {
        this.acquirerId = acquirerId;
    }

    public String getMaskTrack() {
        return maskTrack;
    }

    public void setMaskTrack(String maskTrack) {
        this.maskTrack = maskTrack;
    }
}
