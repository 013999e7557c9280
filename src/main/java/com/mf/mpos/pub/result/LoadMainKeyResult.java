package com.mf.mpos.pub.result;


/** Master key load: field 1 load result (1 = check value matched), 2 check value. */
public class LoadMainKeyResult extends CommResult {
    public boolean loadResult;
    public byte[] checkvalue = new byte[0];

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        loadResult = number(1) == 1;
        checkvalue = bytes(2);
    }
}
