package com.mf.mpos.pub.param;

import com.mf.mpos.pub.CommEnum;

import java.util.ArrayList;
import java.util.List;

/** Settings of one card read (Controler.ReadCard). */
public class ReadCardParam {

    /** Told of each progress step the terminal reports while it waits for and reads the card. */
    public interface onStepListener {
        void onStep(byte step);
    }

    private CommEnum.TRANSTYPE transType = CommEnum.TRANSTYPE.FUNC_SALE;
    private String transName = "";
    private byte cardTimeout = 60;
    private long amount;
    private byte pinInput;
    private byte pinMaxLen = 6;
    private boolean allowfallback;
    private String lsh = "";
    private List<?> tags = new ArrayList<>();
    private onStepListener onSteplistener;

    public void setTransType(CommEnum.TRANSTYPE transType) {
        this.transType = transType;
    }

    public CommEnum.TRANSTYPE getTransType() {
        return transType;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getTransName() {
        return transName;
    }

    /** Seconds to wait for a card. */
    public void setCardTimeout(byte cardTimeout) {
        this.cardTimeout = cardTimeout;
    }

    public byte getCardTimeout() {
        return cardTimeout;
    }

    /** Amount in minor units. */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    /** 1 to ask for the PIN on the terminal after the card is read. */
    public void setPinInput(byte pinInput) {
        this.pinInput = pinInput;
    }

    public byte getPinInput() {
        return pinInput;
    }

    public void setPinMaxLen(byte pinMaxLen) {
        this.pinMaxLen = pinMaxLen;
    }

    public byte getPinMaxLen() {
        return pinMaxLen;
    }

    public void setAllowfallback(boolean allowfallback) {
        this.allowfallback = allowfallback;
    }

    public boolean isAllowfallback() {
        return allowfallback;
    }

    /** Transaction serial number (hex text). */
    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getLsh() {
        return lsh;
    }

    /** EMV tags to return, as Integer tag numbers (EmvTagDef) or tag bytes. */
    public void setTags(List<?> tags) {
        this.tags = tags;
    }

    public List<?> getTags() {
        return tags;
    }

    public void setOnSteplistener(onStepListener onSteplistener) {
        this.onSteplistener = onSteplistener;
    }

    public onStepListener getOnSteplistener() {
        return onSteplistener;
    }
}
