/*
 * Parses a pinpad text-input response into a result code and decoded ASCII text. The response is a
 * result byte, a length byte, then text bytes, and it is parsed once in the constructor.
 */
package com.dorvovan.oaf.api.pinpad;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

public class InputTextEntity {
    /**
     * 输入结果  00 成功     other 失败
     * 相关枚举类{@link InputTextFailEnum}
     */
    public byte result;
    public String text;

    public InputTextEntity(byte[] resultData) {
        parse(resultData);
    }

    private void parse(byte[] resultData) {
        result = resultData[0];
        // With fewer than three bytes there is no text, so text stays null; an empty array already
        // threw ArrayIndexOutOfBoundsException on the line above.
        if (resultData.length < 3) {
            return;
        }
        byte[] pinBuffer = new byte[resultData.length - 2];
        int len = ByteUtils.bcdByteArray2Int((byte) 0, resultData[1]);
        LogUtils.debug("input text len:{}", len);
        System.arraycopy(resultData, 2, pinBuffer, 0, Math.min(len, resultData.length-2));

        text = ByteUtils.asciiByteArray2String(pinBuffer);
    }

    public byte getResult() {
        return result;
    }

    public String getText() {
        return text;
    }
}
