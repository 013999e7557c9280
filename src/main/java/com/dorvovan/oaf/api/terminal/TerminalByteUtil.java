/*
 * Builds an outgoing frame by putting one header byte in front of a payload.
 */
package com.dorvovan.oaf.api.terminal;

/**
 * TerminalByteUtil
 *
 */
public class TerminalByteUtil {
    public byte[] bytes;
    public int header;


    public TerminalByteUtil(int type, byte[] bytes) {
        this.bytes = bytes;
        this.header = type;
    }

    public byte[] toBytes() {
        // The cast keeps only the low 8 bits of header. For example, header 0x12 with payload
        // {A,B} gives {0x12,A,B}.
        byte[] types = new byte[]{(byte) header};
        byte[] byData = bytes;
        byte[] data = new byte[types.length + byData.length];
        int index = 0;
        System.arraycopy(types, 0, data, index, types.length);
        index += types.length;
        System.arraycopy(byData, 0, data, index, byData.length);

        return data;
    }
}
