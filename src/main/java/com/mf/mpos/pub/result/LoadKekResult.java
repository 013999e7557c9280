package com.mf.mpos.pub.result;


/** Key-encryption key load: field 1 load result (1 = check value matched). */
public class LoadKekResult extends CommResult {
    public boolean loadResult;

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        loadResult = number(1) == 1;
    }
}
