/*
 * Parses a record-read response: state, code, a two-byte length and the record bytes.
 */
package com.dorvovan.oaf.api.storage;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

/**
 * ResultRecordEntity
 *
 */
public class ResultRecordEntity {
    public int state;
    public int code;
    public byte[] record;

    public ResultRecordEntity(byte[] byData) {
        parse(byData);
    }

    private void parse(byte[] byData) {
        this.state = byData[0];
        this.code = byData[1];
        // Bytes 2 and 3 hold the length, so byData needs at least four bytes.
        int len = ByteUtils.bcdByteArray2Int(byData[2], byData[3]);
        LogUtils.debug("len:{}", len);
        // The length is capped at the bytes after the header: length 10 with 8 bytes left copies
        // 8.
        len = Math.min(len, byData.length - 4);
        if (len > 2) {
            byte[] value = new byte[len];
            System.arraycopy(byData, 4, value, 0, len);
            this.record = value;
        } else {
            this.record = new byte[0];
        }
    }

    public byte[] getRecord() {
        return record;
    }
}
