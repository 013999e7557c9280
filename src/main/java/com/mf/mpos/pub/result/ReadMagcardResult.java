package com.mf.mpos.pub.result;


/** Magnetic stripe read: fields 1 PAN, 2 track 2, 3 track 3. */
public class ReadMagcardResult extends CommResult {
    public String sPan = "";
    public String sTrack2 = "";
    public String sTrack3 = "";

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        sPan = text(1);
        sTrack2 = text(2);
        sTrack3 = text(3);
    }
}
