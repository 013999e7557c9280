/*
 * Parses a card reply whose first byte is a state code, whose next two bytes give a length, and
 * whose remaining bytes are the response data. Malformed replies set the inherited status to ERROR
 * and leave respondData null.
 */
package com.dorvovan.oaf.api.iccard;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.api.common.StatusEntity;

public class ApduResultEntity extends StatusEntity {
    public int state;
    public byte[] respondData;

    public byte[] getRespondData() {
        return respondData;
    }

    public int getState() {
        return state;
    }

    public void setRespondData(byte[] respondData) {
        this.respondData = respondData;
    }

    public ApduResultEntity(byte[] result) {
        super(OK);
        int len;
        if (result.length == 0) {
            this.setStatus(ERROR);
        } else {
            state = result[0];
            if ((state == 3) && (result.length == 1)) {
                this.setStatus(ERROR);
            } else if (result.length < 3) {
                this.setStatus(ERROR);
            } else {
                len = ByteUtils.byte2int(result[1], result[2]);
                // Copies at most the bytes actually present after the three-byte header: with six
                // input bytes and a declared length of 5, only 3 are kept.
                respondData = new byte[Math.min(len, result.length - 3)];
                System.arraycopy(result, 3, respondData, 0, Math.min(len, result.length - 3));
            }
        }
    }
}
