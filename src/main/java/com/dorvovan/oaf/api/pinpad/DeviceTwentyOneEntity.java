/*
 * Holds a device's model, type, version, serial number, encrypted device data and KSN, and turns
 * them into a tag-length-value string. The byte-array constructor turns the first 6, 2 and 8 bytes
 * into model, type and version strings, reads three length-prefixed values, and then calls
 * getField59TlvData. That method has getChildFieldTlvData write each non-empty value as a tag, a
 * three-digit length and the value bytes, then wraps the result under tag A2. Both builders share
 * the lengthBytes field, which int_length_to_byte fills just before each copy.
 */
package com.dorvovan.oaf.api.pinpad;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

/**
 * 设备类型和序列号域
 */

public class DeviceTwentyOneEntity {

    /**
     * 设备型号
     */
    public String deviceModel = "";
    /**
     * 设备类型
     */
    public String deviceType = "";
    /**
     * app版本号：sdk版本
     */
    public String appVersion = "";
    /**
     * 设备序列号
     */
    public String deviceSerialNum = "";
    /**
     * 设备信息密文
     */
    public String deviceEncryptNum = "";
    /**
     * 密钥序号
     */
    public String deviceKsn = "";
    /**
     * Upper-cased result of getField59TlvData, set only when the whole layout was read; any early
     * return leaves it empty.
     */
    public String field59Data = "";
    /**
     * Tags are written as their string bytes, and the code measures each tag's length rather than
     * assuming two bytes; the outer tag wraps all child fields.
     */
    public String field59Tag = "A2";
    public String deviceTypeTag = "01";
    public String serialNumTag = "02";
    public String ksnTag = "03";
    public String encryptNumTag = "04";
    public String appVersionTag = "05";
    /**
     * Scratch output of int_length_to_byte. It is overwritten for every field, so each copy must
     * come straight after the call that filled it.
     */
    public byte[] lengthBytes;

    public final int lengthFieldSize = 3;


    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceSerialNum() {
        return deviceSerialNum;
    }

    public String getDeviceEncryptNum() {
        return deviceEncryptNum;
    }

    public String getDeviceKsn() {
        return deviceKsn;
    }

    public String getField59Data() {
        return field59Data;
    }

    public String getField59TlvData() {
        // Child fields go into a fixed 1024-byte buffer, so all values together with their tags
        // and lengths must fit in it.
        byte[] field = new byte[1024];
        int field_flag = 0;
        String filed59DataTlv = "";
        // The returned end offset serves as the child byte count because writing starts at 0.
        int res = getChildFieldTlvData(field, field_flag);
        byte[] field59_data = new byte[res];
        System.arraycopy(field, 0, field59_data, 0, res);
        String field59_st = new String(field59_data);
        LogUtils.debug("childField:{}", field59_st);
        // With no non-empty value the result is an empty string rather than a bare A2 header.
        if (!TextUtils.isEmpty(field59_st)) {
            byte[] databyte = new byte[1024];
            // 子域内容按字符串重新编码后写入
            byte[] childBytes = field59_st.getBytes();
            int data_flag = 0;
            int data_tag_length = 0;
            data_tag_length = field59Tag.getBytes().length;
            System.arraycopy(field59Tag.getBytes(), 0, databyte, 0, data_tag_length);
            data_flag += data_tag_length;
            // The outer length is taken from the re-encoded child bytes, not from res. For
            // example, type 12 and serial ABC give fifteen child bytes (01002 12 02003 ABC), so
            // the result is A2015010021202003ABC.
            int_length_to_byte(childBytes);
            System.arraycopy(lengthBytes, 0, databyte, data_flag, 3);
            data_flag += 3;
            System.arraycopy(childBytes, 0, databyte, data_flag, childBytes.length);
            data_flag += childBytes.length;

            field59_data = new byte[data_flag];
            System.arraycopy(databyte, 0, field59_data, 0, data_flag);
            filed59DataTlv = new String(field59_data);
            LogUtils.debug("filed59:{}", filed59DataTlv);
        }
        return filed59DataTlv;
    }

    private void int_length_to_byte(byte[] data) {
        // Right-aligns the count in three characters and turns the padding spaces into zeros, so 7
        // becomes 007 and 45 becomes 045. Counts must stay below 1000 to fit the three bytes that
        // callers copy.
        lengthBytes = (String.format("%3d", data.length)).replace(" ", "0").getBytes();
    }


    /**
     * Writes each non-empty value starting at data_flag in the fixed order type 01, serial 02, KSN
     * 03, encrypted data 04, version 05, and returns the offset after the last byte written. The
     * model is never written, and an all-empty entity returns data_flag unchanged.
     */
    public int getChildFieldTlvData(byte[] data_field, int data_flag) {
        if (!TextUtils.isEmpty(deviceType)) {
            int data_tag_length = deviceTypeTag.getBytes().length;
            System.arraycopy(deviceTypeTag.getBytes(), 0, data_field, data_flag, data_tag_length);
            data_flag += data_tag_length;
            int_length_to_byte(deviceType.getBytes());
            System.arraycopy(lengthBytes, 0, data_field, data_flag, 3);
            data_flag += 3;
            System.arraycopy(deviceType.getBytes(), 0, data_field, data_flag, deviceType.getBytes().length);
            data_flag += deviceType.getBytes().length;
        }
        if (!TextUtils.isEmpty(deviceSerialNum)) {
            int data_tag_length = serialNumTag.getBytes().length;
            System.arraycopy(serialNumTag.getBytes(), 0, data_field, data_flag, data_tag_length);
            data_flag += data_tag_length;
            int_length_to_byte(deviceSerialNum.getBytes());
            System.arraycopy(lengthBytes, 0, data_field, data_flag, 3);
            data_flag += 3;
            System.arraycopy(deviceSerialNum.getBytes(), 0, data_field, data_flag, deviceSerialNum.getBytes().length);
            data_flag += deviceSerialNum.getBytes().length;
        }
        if (!TextUtils.isEmpty(deviceKsn)) {
            int data_tag_length = ksnTag.getBytes().length;
            System.arraycopy(ksnTag.getBytes(), 0, data_field, data_flag, data_tag_length);
            data_flag += data_tag_length;
            int_length_to_byte(deviceKsn.getBytes());
            System.arraycopy(lengthBytes, 0, data_field, data_flag, 3);
            data_flag += 3;
            System.arraycopy(deviceKsn.getBytes(), 0, data_field, data_flag, deviceKsn.getBytes().length);
            data_flag += deviceKsn.getBytes().length;
        }
        if (!TextUtils.isEmpty(deviceEncryptNum)) {
            int data_tag_length = encryptNumTag.getBytes().length;
            System.arraycopy(encryptNumTag.getBytes(), 0, data_field, data_flag, data_tag_length);
            data_flag += data_tag_length;
            // The encrypted value is held as hex text, so it is converted back to bytes and its
            // length counts bytes, not hex characters: hex 0A1B gives length 002.
            byte[] bytes = ByteUtils.hexString2ByteArray(deviceEncryptNum);
            int_length_to_byte(bytes);
            System.arraycopy(lengthBytes, 0, data_field, data_flag, 3);
            data_flag += 3;
            System.arraycopy(bytes, 0, data_field, data_flag, bytes.length);
            data_flag += bytes.length;
        }
        if (!TextUtils.isEmpty(appVersion)) {
            int data_tag_length = appVersionTag.getBytes().length;
            System.arraycopy(appVersionTag.getBytes(), 0, data_field, data_flag, data_tag_length);
            data_flag += data_tag_length;
            int_length_to_byte(appVersion.getBytes());
            System.arraycopy(lengthBytes, 0, data_field, data_flag, 3);
            data_flag += 3;
            System.arraycopy(appVersion.getBytes(), 0, data_field, data_flag, appVersion.getBytes().length);
            data_flag += appVersion.getBytes().length;
        }
        return data_flag;
    }

    public DeviceTwentyOneEntity() {
    }

    public DeviceTwentyOneEntity(byte[] data_field, int data_flag) {
        // Reads model, type and version, then, for serial, encrypted data and KSN, one length byte
        // decoded by ByteUtils.bcdByteArray2Int followed by that many bytes. A null or empty array
        // leaves every field at its default.
        int serialNumLength = 0;
        int encryptDataLength = 0;
        int ksnDataLength = 0;
        byte[] tmp;
        if (data_field != null && data_field.length > 0) {
            // 始终从数据起始处解析
            data_flag = 0;
            // Seventeen bytes cover the three fixed fields plus the serial-number length byte.
            if (!hasBytes(data_field, data_flag, 6 + 2 + 8 + 1)) {
                return;
            }
            deviceModel = "";
            tmp = new byte[6];
            System.arraycopy(data_field, data_flag, tmp, 0, 6);
            data_flag += 6;
            deviceModel = ByteUtils.asciiByteArray2String(tmp);
            LogUtils.debug("deviceModel:{}", deviceModel);

            deviceType = "";
            tmp = new byte[2];
            System.arraycopy(data_field, data_flag, tmp, 0, 2);
            data_flag += 2;
            deviceType = ByteUtils.asciiByteArray2String(tmp);
            LogUtils.debug("deviceType:{}", deviceType);

            appVersion = "";
            tmp = new byte[8];
            System.arraycopy(data_field, data_flag, tmp, 0, 8);
            data_flag += 8;
            appVersion = ByteUtils.asciiByteArray2String(tmp);
            LogUtils.debug("appVersion:{}", appVersion);

            deviceSerialNum = "";
            serialNumLength = ByteUtils.bcdByteArray2Int((byte) 0, data_field[data_flag++]);
            LogUtils.debug("serialNumLength:{},count:{}", serialNumLength, data_flag);

            // Each check also covers the length byte of the next value, so that read stays inside
            // the array; a negative decoded length fails the check.
            if (!hasBytes(data_field, data_flag, serialNumLength + 1)) {
                return;
            }
            tmp = new byte[serialNumLength];
            System.arraycopy(data_field, data_flag, tmp, 0, serialNumLength);
            data_flag += serialNumLength;
            deviceSerialNum = serialNumLength > 0 ? ByteUtils.asciiByteArray2String(tmp) : "";
            LogUtils.debug("deviceSerialNum:{}", deviceSerialNum);

            deviceEncryptNum = "";
            encryptDataLength = ByteUtils.bcdByteArray2Int((byte) 0, data_field[data_flag++]);
            LogUtils.debug("encryptDataLength:{},count:{}", encryptDataLength, data_flag);
            if (!hasBytes(data_field, data_flag, encryptDataLength + 1)) {
                return;
            }
            tmp = new byte[encryptDataLength];
            System.arraycopy(data_field, data_flag, tmp, 0, encryptDataLength);
            data_flag += encryptDataLength;
            // The encrypted bytes are kept as hex text, the form getChildFieldTlvData converts
            // back.
            deviceEncryptNum = encryptDataLength > 0 ? ByteUtils.byteArray2HexString(tmp) : "";
            LogUtils.debug("encryptData:{}", deviceEncryptNum);

            deviceKsn = "";
            ksnDataLength = ByteUtils.bcdByteArray2Int((byte) 0, data_field[data_flag++]);
            LogUtils.debug("ksnDataLength:{},count:{}", ksnDataLength, data_flag);
            // The KSN is the last value, so no further length byte is required.
            if (!hasBytes(data_field, data_flag, ksnDataLength)) {
                return;
            }
            tmp = new byte[ksnDataLength];
            System.arraycopy(data_field, data_flag, tmp, 0, ksnDataLength);
            deviceKsn = ksnDataLength > 0 ? ByteUtils.asciiByteArray2String(tmp) : "";
            LogUtils.debug("deviceKsn:{}", deviceKsn);
            // Only reached when every value fit, so field59Data reflects the full parse.
            field59Data = getField59TlvData();
            field59Data = field59Data.toUpperCase();
            LogUtils.debug("field59Data:{}", field59Data.toUpperCase());
        }
    }

    private static boolean hasBytes(byte[] data, int offset, int count) {
        return count >= 0 && offset >= 0 && data.length - offset >= count;
    }
}
