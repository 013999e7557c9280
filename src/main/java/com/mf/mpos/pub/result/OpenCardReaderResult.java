/*
 * Turns the card detection reply into a SWIPECARDTYPE.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/** Card detection: field 1 card presented. */
public class OpenCardReaderResult extends CommResult {
    public CommEnum.SWIPECARDTYPE cardType = CommEnum.SWIPECARDTYPE.CHECKERR;

    @Override
    public void parse(byte[] payload) {
        super.parse(payload);
        // Field 1 is read as a big-endian unsigned number (bytes 01 02 give 258, no field gives
        // 0), and CHECKERR is the fallback passed to CommEnum.of.
        cardType = CommEnum.of(CommEnum.SWIPECARDTYPE.class, number(1), CommEnum.SWIPECARDTYPE.CHECKERR);
    }
}
