package com.dorvafen.protocol;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.result.CommResult;

/** Reply to a CommandPacket: the outcome and the reply data, read front to back. */
public class ResponsePacket extends CommResult {
    private byte[] data = new byte[0];
    private int position;

    @Override
    public void parse(byte[] payload) {
        data = payload == null ? new byte[0] : payload;
        position = 0;
    }

    public CommEnum.COMMRET getResult() {
        return commResult;
    }

    /** The next count bytes; fewer when the data ends first. */
    public byte[] readBytes(int count) {
        int n = Math.max(0, Math.min(count, data.length - position));
        byte[] out = new byte[n];
        System.arraycopy(data, position, out, 0, n);
        position += n;
        return out;
    }
}
