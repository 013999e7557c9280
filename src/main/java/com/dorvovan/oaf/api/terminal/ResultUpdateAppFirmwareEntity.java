/*
 * Parses a firmware or app update response: a state byte, a two-character code and two content
 * bytes.
 */
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.common.ByteUtils;

/**
 * ResultUpdateAppFirmwareEntity
 *
 */
public class ResultUpdateAppFirmwareEntity {
    public int respondState;
    public String respondCode;
    public byte[] content;

    public ResultUpdateAppFirmwareEntity(byte[] byData) {
        parse(byData);
    }

    private void parse(byte[] byData) {
        // A null or empty array leaves every field at its default. A non-empty array needs at
        // least five bytes, because bytes 3 and 4 are always copied.
        if (byData != null && byData.length > 0) {
            this.respondState = byData[0];
            // Bytes 1 and 2 become the response code as ASCII text.
            this.respondCode = ByteUtils.asciiByteArray2String(new byte[]{byData[1], byData[2]});
            byte[] content = new byte[2];
            System.arraycopy(byData, 3, content, 0, 2);
            this.content = content;
        }
    }

    public byte[] getContent() {
        return content;
    }

    public String getRespondCode() {
        return respondCode;
    }

    public int getRespondState() {
        return respondState;
    }
}
