package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/** PIN entry: fields 1 key that ended entry (keyType), 2 PIN length, 3 PIN block. */
public class InputPinResult extends CommResult {
    public CommEnum.POSKEYTYPE keyType = CommEnum.POSKEYTYPE.CANCEL;
    public int pwdLen;
    public byte[] pinBlock = new byte[0];

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        keyType = CommEnum.of(CommEnum.POSKEYTYPE.class, number(1), CommEnum.POSKEYTYPE.CANCEL);
        pwdLen = number(2);
        pinBlock = bytes(3);
    }
}
