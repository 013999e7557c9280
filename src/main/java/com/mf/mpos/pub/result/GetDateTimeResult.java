/*
 * Reads the terminal clock text from the reply.
 */
package com.mf.mpos.pub.result;


/** Terminal clock: field 1 yyyyMMddHHmmss. */
public class GetDateTimeResult extends CommResult {
    public String datetime = "";

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        // Field 1 is decoded as ASCII; when it is absent, datetime is the empty string.
        datetime = text(1);
    }
}
