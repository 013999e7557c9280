/*
 * Defines the byte layout used to talk to the device: two-byte command IDs, frame markers, result
 * codes and protocol-version tags, plus the methods that build and check frames. genRequestData
 * and newRespondFrameACK both write three STX bytes, a zero, the version, a 16-bit length, type
 * and command bytes, any payload, ETX and a CRC-16 CCITT taken from offset 3 through ETX.
 * verifyFrame, getDataLength and extractRespondData read that same layout back. setProtocolVersion
 * must run before either builder, because both copy bytes from protocolVersion, which starts out
 * null.
 */
package oaf.datahub.protocol;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.CRC16;

import java.util.concurrent.atomic.AtomicInteger;

public class PackageUtils {
    /**
     * Frame type byte at offset 8, as checked by verifyFrame; genRequestData writes 0x00 there and
     * newRespondFrameACK writes TYPE_ACK.
     */
    public static final byte TYPE_MESSAGE = 0x00;
    public static final byte TYPE_ACK = 0x01;

    /**
     * Each command ID is a class byte followed by a code byte; genRequestData copies exactly these
     * two bytes into offsets 10 and 11 of the frame.
     */
    public static final byte[] CMD_SET_SN = new byte[]{(byte) 0x2A, (byte) 0x01};
    public static final byte[] CMD_GET_BT_INFO = new byte[]{(byte) 0x2A, (byte) 0x02};
    public static final byte[] CMD_SET_BT_INFO = new byte[]{(byte) 0x2A, (byte) 0x03};
    public static final byte[] CMD_SET_LED = new byte[]{(byte) 0x2A, (byte) 0x04};
    public static final byte[] CMD_GET_BAT = new byte[]{(byte) 0x2A, (byte) 0x05};
    public static final byte[] NOTIFY_BAT = new byte[]{(byte) 0x2A, (byte) 0x06};
    public static final byte[] CMD_SET_BAT = new byte[]{(byte) 0x2A, (byte) 0x07};
    public static final byte[] CMD_POWER_OFF = new byte[]{(byte) 0x2A, (byte) 0x08};
    public static final byte[] CMD_SET_SLEEP = new byte[]{(byte) 0x2A, (byte) 0x09};
    public static final byte[] CMD_GET_HW_VER = new byte[]{(byte) 0x2A, (byte) 0x0A};
    public static final byte[] CMD_ECHO = new byte[]{(byte) 0x2A, 0x0b};
    public static final byte[] CMD_OP_BT = new byte[]{(byte) 0x2A, (byte) 0x0C};
    public static final byte[] CMD_AUTH = new byte[]{(byte) 0x2A, (byte) 0x0D};
    public static final byte[] CMD_CARD_IC_TRACK = new byte[]{(byte) 0x2A, (byte) 0x0F};
    public static final byte[] CMD_CHECK_KEY = new byte[]{(byte) 0x2A, 0x0e};
    public static final byte[] CMD_SET_SN_1 = new byte[]{(byte) 0x2A, (byte) 0x10};
    public static final byte[] CMD_GET_SN = new byte[]{(byte) 0x2A, (byte) 0x11};
    public static final byte[] CMD_SET_MAC = new byte[]{(byte) 0x2A, (byte) 0x12};
    public static final byte[] CMD_WRITE_PIN = new byte[]{(byte) 0x2A, (byte) 0x13};
    public static final byte[] CMD_ENCRYPT_IC_DATA = new byte[]{(byte) 0x2A, (byte) 0x14};
    public static final byte[] CMD_100P_READ_CARD = new byte[]{(byte) 0x2A, (byte) 0x15};
    public static final byte[] CMD_TERMINAL_TYPE = new byte[]{(byte) 0x2A, (byte) 0x16};

    public static final byte[] CMD_CLEAN_SCEEN = new byte[]{(byte) 0xA1, 0x01};
    public static final byte[] CMD_SHOW_MULTI_LINE = new byte[]{(byte) 0xA1, (byte) 0xD8};
    public static final byte[] CMD_DISPLAY_QRCODE = new byte[]{(byte) 0xA1, (byte) 0xDA};

    public static final byte[] CMD_PERIPHERAL_INPUT_TEXT = new byte[]{(byte) 0xB1, (byte) 0xD1};
    public static final byte[] CMD_PERIPHERAL_INPUT_PIN = new byte[]{(byte) 0xB1, (byte) 0xD2};
    public static final byte[] CMD_PERIPHERAL_INPUT_MONEY = new byte[]{(byte) 0xB1, (byte) 0xD3};

    public static final byte[] CMD_RECORD_GET_COUNT = new byte[]{(byte) 0xC1, (byte) 0xD2};
    public static final byte[] CMD_RECORD_GET_RECORD = new byte[]{(byte) 0xC1, (byte) 0xD3};
    public static final byte[] CMD_RECORD_WRITE_RECORD = new byte[]{(byte) 0xC1, (byte) 0xD4};
    public static final byte[] CMD_RECORD_DELETE_RECRD = new byte[]{(byte) 0xC1, (byte) 0xD5};
    public static final byte[] CMD_CARD_CHECK = new byte[]{(byte) 0xD1, (byte) 0xD1};
    public static final byte[] CMD_CARD_CLOSE = new byte[]{(byte) 0xD1, (byte) 0xD2};
    public static final byte[] CMD_ICC_GET_STATE = new byte[]{(byte) 0xE1, (byte) 0x01}; //获取IC卡状态
    public static final byte[] CMD_ICC_POWER_ON = new byte[]{(byte) 0xE1, (byte) 0x03};
    public static final byte[] CMD_ICC_POWER_OFF = new byte[]{(byte) 0xE1, (byte) 0x04};
    public static final byte[] CMD_ICC_SEND_APDU = new byte[]{(byte) 0xE1, (byte) 0x05};
    public static final byte[] CMD_M1_AUTHORITY = new byte[]{(byte) 0xE1, (byte) 0x06};
    public static final byte[] CMD_M1_READBLOCK = new byte[]{(byte) 0xE1, (byte) 0x07};
    public static final byte[] CMD_M1_WRITEBLOCK = new byte[]{(byte) 0xE1, (byte) 0x08};
    public static final byte[] CMD_M1_OPERATION = new byte[]{(byte) 0xE1, (byte) 0x09};
    public static final byte[] CMD_M1_UPDATE_PASSWORD = new byte[]{(byte) 0xE1, (byte) 0x0A};

    public static final byte[] CMD_DEVICE_GET_INFO = new byte[]{(byte) 0xF1, (byte) 0xD1};
    public static final byte[] CMD_DEVICE_SET_PK_CERTIFICATE = new byte[]{(byte) 0xF1, (byte) 0xD2};
    public static final byte[] CMD_DEVICE_DATA_ENCRYANDDECRYPT = new byte[]{(byte) 0xF1, (byte) 0xD4};
    public static final byte[] CMD_DEVICE_CALCULATION_MAC = new byte[]{(byte) 0xF1, (byte) 0xD5};
    public static final byte[] CMD_DEVICE_UPDATE_MASTER_KEY = new byte[]{(byte) 0xF1, (byte) 0xD6};
    public static final byte[] CMD_DEVICE_UPDATE_WORKING_KEY = new byte[]{(byte) 0xF1, (byte) 0xD7};
    public static final byte[] CMD_DEVICE_CHECK_MAC = new byte[]{(byte) 0xF1, (byte) 0xD8};
    public static final byte[] CMD_DEVICE_UPDATE_ENC_MASTER_KEY = new byte[]{(byte) 0xF1, (byte) 0xDA};
    public static final byte[] CMD_DEVICE_DESBYTMSKEY = new byte[]{(byte) 0xF1, (byte) 0xDB};
    public static final byte[] CMD_GET_TWENTYONE_INFO = new byte[]{(byte) 0xF1, (byte) 0xDE};
    public static final byte[] CMD_DEVICE_AUTH = new byte[]{(byte) 0xF1, (byte) 0xDF};

    public static final byte[] CMD_DUKPT_KSN_INCREASE = new byte[]{(byte) 0xF1, (byte) 0xC1};
    public static final byte[] CMD_DUKPT_CURRENT_KSN = new byte[]{(byte) 0xF1, (byte) 0xC2};
    public static final byte[] CMD_DUKPT_ENCRYPT = new byte[]{(byte) 0xF1, (byte) 0xC3};
    public static final byte[] CMD_DUKPT_INJECT_KEY = new byte[]{(byte) 0xF1, (byte) 0xC4};
    public static final byte[] CMD_DUKPT_GET_RSA_PUBLIC_KEY = new byte[]{(byte) 0xF1, (byte) 0xC5};

    public static final byte[] CMD_PRINT_INIT = new byte[]{(byte) 0x1B, (byte) 0x49};
    public static final byte[] CMD_PRINT_GET_STATE = new byte[]{(byte) 0x1B, (byte) 0x47};
    public static final byte[] CMD_PRINT_MOVING_PAPER = new byte[]{(byte) 0x1B, (byte) 0x46};
    public static final byte[] CMD_PRINT_WRITE_CONTENT = new byte[]{(byte) 0x1B, (byte) 0xD4};
    public static final byte[] CMD_PRINT_SET_SPACE_LINE = new byte[]{(byte) 0x1B, (byte) 0x53};
    public static final byte[] CMD_PRINT_SET_CONCENTRATION = new byte[]{(byte) 0x1B, (byte) 0x53};
    public static final byte[] CMD_PRINT_INFO = new byte[]{(byte) 0x1B, (byte) 0xD1};
    public static final byte[] CMD_PRINT_QRCODE = new byte[]{(byte) 0x1B, (byte) 0xD2};

    public static final byte[] CMD_TERMINAL_SET_PUBLIC_KEY = new byte[]{(byte) 0x1C, (byte) 0x01};
    public static final byte[] CMD_TERMINAL_SET_AID = new byte[]{(byte) 0x1C, (byte) 0x02};
    public static final byte[] CMD_TERMINAL_SET_ATTRIBUTE = new byte[]{(byte) 0x1C, (byte) 0x03};
    public static final byte[] CMD_TERMINAL_GET_ATTRIBUTE = new byte[]{(byte) 0x1C, (byte) 0x04};

    public static final byte[] CMD_PBOC_START_PBOC_OPTION = new byte[]{(byte) 0x1C, (byte) 0x05};
    public static final byte[] CMD_PBOC_SECOND_AUTHORIZE = new byte[]{(byte) 0x1C, (byte) 0x06};
    public static final byte[] CMD_PBOC_END_PBOC_OPTION = new byte[]{(byte) 0x1C, (byte) 0x07};
    public static final byte[] CMD_PBOC_START_QPBOC_OPTION = new byte[]{(byte) 0x1C, (byte) 0x08};

    public static final byte[] CMD_ENCRYPT_IC_K200_DATA = new byte[]{(byte) 0x1C, (byte) 0x10};
    public static final byte[] CMD_CONTORL_BEEPER = new byte[]{(byte) 0x1D, (byte) 0x01};
    public static final byte[] CMD_SET_DEVICE_TIME = new byte[]{(byte) 0x1D, (byte) 0x04};
    public static final byte[] CMD_GET_DEVICE_TIME = new byte[]{(byte) 0x1D, (byte) 0x05};
    public static final byte[] CMD_DEVICE_RESET_MPOS = new byte[]{(byte) 0x1D, 0x08};
    public static final byte[] CMD_TERMINAL_UPDATE_APP_FIRMWARE = new byte[]{(byte) 0x1D, (byte) 0x09};
    public static final byte[] CMD_TERMINAL_ECHO = new byte[]{(byte) 0x1D, (byte) 0x0A};
    public static final byte[] CMD_SET_TERMINAL_INFO = new byte[]{(byte) 0x1D, (byte) 0x0D};
    public static final byte[] CMD_GET_TERMINAL_INFO = new byte[]{(byte) 0x1D, (byte) 0x0E};

    public static final byte[] CMD_DOWNLOAD_FILE = new byte[]{0x1F, (byte) 0xD3};

    public enum ProtocolVersion{
        K100,K200
    }

    /**
     * Three STX bytes open every frame, and one ETX byte closes the payload just before the two
     * CRC bytes.
     */
    public static final byte[] STX = new byte[]{0x04, 0x04, 0x04};
    public static final byte[] ETX = new byte[]{0x03};
    /**
     * Two-byte result codes carried in ACK frames; verifyFrame accepts an ACK only if its first
     * code byte equals ERROR_CODE_MIN[0] and its second is not below ERROR_CODE_MIN[1].
     */
    public static final byte[] ERROR_SUCCESS = new byte[]{(byte)0x30,0x30};
    public static final byte[] ERROR_CRC_FAIL = new byte[]{(byte)0x30,0x35};
    public static final byte[] ERROR_CODE_MIN = new byte[]{(byte)0x30,0x30};
    public static final byte[] ERROR_CODE_MAX = new byte[]{(byte)0x30,0x39};
    /**
     * Copied into offsets 4 and 5 of every built frame, as chosen by setProtocolVersion.
     */
    public static final byte[] VERSION_K100 = new byte[]{0x00,(byte)0x94};
    public static final byte[] VERSION_K200 = new byte[]{0x02,0x00};

    public final AtomicInteger sequence = new AtomicInteger();

    /**
     * Null until setProtocolVersion runs; both frame builders throw NullPointerException if called
     * before then.
     */
    public byte[] protocolVersion;

    /**
     * Recomputes the CRC-16 CCITT over all of data and compares its two bytes with the first two
     * bytes of other; other must hold at least two bytes or this throws.
     */
    public boolean checkCRC(byte[] data, byte[] other) {
        byte[] crc = CRC16.Crc16CCITT(data, 0, data.length);
        return crc[0] == other[0] && crc[1] == other[1];
    }

    /**
     * Returns the payload of a received frame, which starts at offset 12 as in genRequestData. The
     * declared length is clamped to the range 0..data.length-12, so a short or corrupted length
     * field cannot push the copy out of range. For example, a 20-byte frame whose length field is
     * 9 yields 9-4 = 5 bytes (offsets 12 to 16); if the field said 100, the copy would stop at the
     * 8 bytes available. Frames under 12 bytes yield an empty array.
     */
    public byte[] extractRespondData(byte[] data) {
        if (data == null || data.length < 12) {
            return new byte[0];
        }
        int length = getDataLength(data);
        int available = data.length - 12;
        if (length > available) {
            length = available;
        }
        // A length field below 4 makes getDataLength negative; clamping to zero keeps the array
        // allocation valid.
        if (length < 0) {
            length = 0;
        }
        byte[] buffer = new byte[length];
        System.arraycopy(data, 12, buffer, 0, length);
        return buffer;
    }

    /**
     * Builds a complete request frame; params must be non-null and commandID must have at least
     * two bytes.
     */
    public byte[] genRequestData(byte msgType, byte[] commandID, byte[] params) {
        // The length field counts the payload plus the four bytes at offsets 8 to 11 (the zero
        // byte, msgType and the two command bytes), which is why getDataLength subtracts 4.
        int fakeLength = params.length + 2 + 1 + 1;

        byte[] lengthArray = new byte[2];
        // Stored high byte first; only the low 16 bits are kept, so a payload over 65531 bytes
        // would wrap the field.
        lengthArray[0] = (byte) ((fakeLength & 0xFF00) >> 8);
        lengthArray[1] = (byte) (fakeLength & 0x00FF);

        // 3 STX + 1 zero + 2 version + 2 length + 1 zero + 1 type + 2 command + payload + 1 ETX +
        // 2 CRC = 15 + params.length. A 5-byte payload gives a 20-byte frame with ETX at 17 and
        // the CRC at 18 and 19.
        int bufferLength = 3 + 1 + 2 + 2 + 1 + 1 + 2 + params.length + 1 + 2;

        byte[] buffer = new byte[bufferLength];

        int index = 0;

        buffer[index++] = STX[0];
        buffer[index++] = STX[1];
        buffer[index++] = STX[2];

        buffer[index++] = 0x00;

        buffer[index++] = protocolVersion[0];
        buffer[index++] = protocolVersion[1];

        buffer[index++] = lengthArray[0];
        buffer[index++] = lengthArray[1];

        // Offset 8 is written as 0x00, the value verifyFrame reads as TYPE_MESSAGE; the msgType
        // argument goes to offset 9.
        buffer[index++] = 0x00;

        buffer[index++] = msgType;

        buffer[index++] = commandID[0];
        buffer[index++] = commandID[1];

        System.arraycopy(params, 0, buffer, index, params.length);
        index = index + params.length;

        buffer[index++] = ETX[0];

        // The CRC starts at offset 3, so STX is left out, and uses index as the bound, which now
        // points just past ETX; the CRC bytes then fill the last two slots exactly.
        byte[] crc = CRC16.Crc16CCITT(buffer, 3, index);

        buffer[index++] = crc[0];
        buffer[index++] = crc[1];

        return buffer;
    }

    /**
     * Reads the 16-bit length field at offsets 6 and 7 and removes the four header bytes it
     * counts, which leaves the payload size; a field of 9 gives 5. data must hold at least 8
     * bytes.
     */
    public int getDataLength(byte[] data) {
        int length = ByteUtils.byte2int(data[6], data[7]);
        return length - 4;
    }

    /**
     * Builds a fixed 15-byte acknowledgement with the same header as genRequestData: length field
     * 0x0004 and no payload, TYPE_ACK at offset 8, cmdClass at 9, a success or CRC-failure code at
     * 10 and 11, ETX at 12 and the CRC at 13 and 14.
     */
    public byte[] newRespondFrameACK(byte cmdClass, boolean isSuccess) {
        byte[] buffer = new byte[15];
        int index = 0;
        buffer[index++] = STX[0];
        buffer[index++] = STX[1];
        buffer[index++] = STX[2];

        buffer[index++] = 0x00;

        buffer[index++] = protocolVersion[0];
        buffer[index++] = protocolVersion[1];

        buffer[index++] = 0x00;
        buffer[index++] = 0x04;

        buffer[index++] = 0x01;

        buffer[index++] = cmdClass;
        if(isSuccess){
            buffer[index++] = ERROR_SUCCESS[0];
            buffer[index++] = ERROR_SUCCESS[1];
        }else {
            buffer[index++] = ERROR_CRC_FAIL[0];
            buffer[index++] = ERROR_CRC_FAIL[1];
        }
        buffer[index++] = ETX[0];
        // The bound 13 is the offset just past ETX, the same convention genRequestData uses with
        // index, so the checksum spans offsets 3 to 12.
        byte[] crc = CRC16.Crc16CCITT(buffer, 3, 13);
        buffer[index++] = crc[0];
        buffer[index++] = crc[1];
        return buffer;
    }

    /**
     * A null argument makes the switch throw NullPointerException; each enum constant selects one
     * shared static version array, which is stored by reference.
     */
    public void setProtocolVersion(ProtocolVersion protocolVersion) {
        switch (protocolVersion){
            case K100:
                this.protocolVersion = VERSION_K100;
                break;
            case K200:
                this.protocolVersion = VERSION_K200;
                break;
        }
    }

    /**
     * Checks the header of a received frame: at least 9 bytes, the three STX bytes, a zero at
     * offset 3 and a known type at offset 8. TYPE_MESSAGE frames pass on these checks alone, with
     * no CRC comparison. ACK frames also need at least 13 bytes, an acceptable result code and a
     * matching CRC. The result is a boxed Boolean.
     */
    public Boolean verifyFrame(byte[] data) {
        if (data == null || data.length < 9) {
            return false;
        }
        if (data[0] != STX[0]) {
            return false;
        }
        if (data[1] != STX[1]) {
            return false;
        }
        if (data[2] != STX[2]) {
            return false;
        }

        if (data[3] != 0x00) {
            return false;
        }

        if (data[8] != TYPE_ACK && data[8] != TYPE_MESSAGE) {
            return false;
        }

        if (data[8] == TYPE_ACK) {
            if (data.length < 13) {
                return false;
            }
            byte[] errCode = new byte[]{data[9], data[10]};
            byte[] crc = new byte[10];
            // The ten bytes from offset 3 are the span newRespondFrameACK checksums; their
            // recomputed CRC is compared with the frame's last two bytes.
            System.arraycopy(data, 3, crc, 0, 10);
            byte[] fakeCRC = new byte[]{data[data.length - 2], data[data.length - 1]};
            if (errCode[0] != ERROR_CODE_MIN[0]
                    || errCode[1] < ERROR_CODE_MIN[1]
                    || data[1] > ERROR_CODE_MAX[1]) {
                return false;
            }
            if (!checkCRC(crc, fakeCRC)) {
                return false;
            }
        }
        return true;
    }

}
