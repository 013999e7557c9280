package com.dorvovan.oaf.api.printer;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.api.common.ResultEntity;

/**
 * PinPad printer module response parsing
 *
 */
public class PrinterResultEntity extends ResultEntity {
    public INSTRUCTION instruction;
    public int type;
    public int length;
    public byte[] value;

    /**
     * @param byData Data used to parse
     * @param type   Response format; 1 uses a single-byte length field
     */
    public PrinterResultEntity(byte[] byData, int type) {
        super(byData);
        this.type = type;
        parse(byData);
    }

    /**
     * @param byData      Data used to parse
     * @param type        Response format; 1 uses a single-byte length field
     * @param instruction Execution instruction parsing
     */
    public PrinterResultEntity(byte[] byData, int type, INSTRUCTION instruction) {
        super(byData);
        this.type = type;
        this.instruction = instruction;
        parse(byData);
    }

    /**
     * Byte 0 is skipped; the length field follows it and the value follows the length field. A
     * declared length larger than the bytes present is cut down to what is present, so a short
     * frame yields a shorter value rather than an exception.
     */
    public void parse(byte[] byData) {
        // Type 1 uses a one-byte BCD length at byte 1, for example 0x12 gives 12; any other type
        // uses two BCD bytes at 1 and 2, for example 0x01 0x05 gives 105.
        if (type == 1) {
            if (byData.length >= 2) {
                length = ByteUtils.bcdByteArray2Int((byte) 0x00, byData[1]);
                // With a zero length, or a frame too short to hold the length field, value stays
                // null and length keeps whatever the BCD conversion returned.
                if (length > 0) {
                    length = Math.min(length, byData.length - 2);
                    value = new byte[length];
                    System.arraycopy(byData, 2, value, 0, length);
                }
            }
        } else {
            if (byData.length >= 3) {
                length = ByteUtils.bcdByteArray2Int(byData[1], byData[2]);
                if (length > 0) {
                    length = Math.min(length, byData.length - 3);
                    value = new byte[length];
                    System.arraycopy(byData, 3, value, 0, length);
                }
            }
        }
    }

    /**
     * Get returned instructions
     *
     * @return returned instruction
     */
    public INSTRUCTION getInstruction() {
        return instruction;
    }

    /**
     * Other data fields
     *
     * @return Other data length
     */
    public int getLength() {
        return length;
    }

    public byte[] getVar() {
        return value;
    }

    /**
     * Declaration order sets the ordinals, so reordering changes any value derived from them.
     */
    public enum INSTRUCTION {
        CMD_PRINT_INIT,
        CMD_PRINT_INFO,
        CMD_PRINT_GET_STATE,
        CMD_PRINT_WRITE_CONTENT,
        CMD_PRINT_SET_SPACE_LINE,
        CMD_PRINT_SET_CONCENTRATION
    }

}
