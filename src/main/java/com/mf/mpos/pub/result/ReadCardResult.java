package com.mf.mpos.pub.result;

/**
 * Card read: the fields are tagged by Tag; cardType is 1 magnetic, 2 IC, 3 contactless.
 */
public class ReadCardResult extends CommResult {

    public enum Tag {
        cardType, pan, expData, pansn, track2, track3, icData, randomdata, mac;

        /** Tag byte of the field: 1 for cardType, 2 for pan and so on. */
        public byte toByte() {
            return (byte) (ordinal() + 1);
        }
    }

    public int cardType;
    public String pan = "";
    public String expData = "";
    public String pansn = "";
    public String track2 = "";
    public String track3 = "";
    public String icData = "";
    public String randomdata;

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        cardType = number(Tag.cardType.toByte());
        pan = text(Tag.pan.toByte());
        expData = text(Tag.expData.toByte());
        pansn = text(Tag.pansn.toByte());
        track2 = text(Tag.track2.toByte());
        track3 = text(Tag.track3.toByte());
        icData = text(Tag.icData.toByte());
        randomdata = fields.containsKey(Tag.randomdata.toByte()) ? text(Tag.randomdata.toByte()) : null;
    }

    /** True when a magnetic, IC or contactless card was read (5 is a timeout, 6 a read error). */
    public boolean isSucc() {
        return commResult == com.mf.mpos.pub.CommEnum.COMMRET.NOERROR && cardType >= 1 && cardType <= 3;
    }
}
