/*
 * Parses a terminal-information response into device fields. The fields are read at fixed offsets:
 * personalization, flags, serial number, and three 20-byte version strings. A response longer than
 * 78 bytes also carries battery, key status, language and key injection date. Some fields are not
 * filled by this parser and stay at their defaults unless assigned directly.
 */
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.common.StatusEntity;

import java.io.UnsupportedEncodingException;

public class TerminalInfoEntity extends StatusEntity {
    public boolean personalized;
    public String flags;
    public String sn;
    public String terminalId;
    public String psamId;
    public int bluetoothType;
    public String appVersion;
    public String firmwareVersion;
    public String bootVersion;
    public int pbocType;
    public int firmwareDownType;
    public int firmwareDownSize;
    public byte battery;
    public int keyStatus;
    public TerminalLanguageEnum languageEnum;
    public String keyInjectedDate;

    public TerminalInfoEntity(byte[] byData) {
        if (byData != null && byData.length > 0) {
            LogUtils.debug("bufferLength:{}", byData.length);
            // A zero first byte means the device is personalized.
            this.personalized = byData[0] == 0;
            // Byte 1 is kept as its binary digit string for callers to inspect bit by bit.
            this.flags = ByteUtils.byte2BinaryString(byData[1]);

            // The serial number is bytes 2 to 17. A non-empty response needs at least 78 bytes.
            byte[] snbyte = new byte[16];
            byte[] versionByte = new byte[20];
            System.arraycopy(byData, 2, snbyte, 0, 16);
            try {
                this.sn = new String(snbyte, "UTF-8").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The one version buffer is reused for each version string. Each String is built
            // before the next copy overwrites the buffer, so the steps must stay in this order.
            System.arraycopy(byData, 18, versionByte, 0, 20);
            try {
                this.appVersion = new String(versionByte, "UTF-8").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            System.arraycopy(byData, 38, versionByte, 0, 20);
            try {
                this.firmwareVersion = new String(versionByte, "UTF-8").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            System.arraycopy(byData, 58, versionByte, 0, 20);
            try {
                this.bootVersion = new String(versionByte, "UTF-8").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Once past 78 bytes, the tail must reach byte 88, because bytes 79 to 88 are read
            // without further checks.
            if (byData.length > 78) {
                this.battery = byData[78];
                this.keyStatus = byData[79];
                TerminalLanguageEnum[] terminalLanguageEnumValues = TerminalLanguageEnum.values();
                // Byte 80 is used as an ordinal into TerminalLanguageEnum, so it must be between 0
                // and 13.
                this.languageEnum = terminalLanguageEnumValues[byData[80]];
                byte[] dateByte = new byte[8];
                System.arraycopy(byData, 81, dateByte, 0, 8);
                // Bytes 81 to 88 become the key injection date as ASCII text.
                this.keyInjectedDate = ByteUtils.asciiByteArray2String(dateByte);
            }
        }
    }

    public String getAppVersion() {
        return appVersion;
    }

    public byte getBattery() {
        return battery;
    }

    public int getBluetoothType() {
        return bluetoothType;
    }

    public String getBootVersion() {
        return bootVersion;
    }

    public int getFirmwareDownSize() {
        return firmwareDownSize;
    }

    public int getFirmwareDownType() {
        return firmwareDownType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getKeyInjectedDate() {
        return keyInjectedDate;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public TerminalLanguageEnum getLanguageEnum() {
        return languageEnum;
    }

    public int getPbocType() {
        return pbocType;
    }

    public boolean getPersonalized() {
        return personalized;
    }

    public String getPsamId() {
        return psamId;
    }

    public String getSn() {
        return sn;
    }

    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Lets a caller replace the language decoded from byte 80.
     */
    public void setLanguageEnum(TerminalLanguageEnum languageEnum) {
        this.languageEnum = languageEnum;
    }
}
