/*
 * Builds one financial request message as a single concatenated string from parsed biometric PID
 * XML, the customer number, the amount and a fixed calendar, while keeping a readable log
 * alongside it. The constructor parses the XML and stores the inputs. generateISO then appends
 * fixed and length-prefixed fields in order, using the private formatters for dates, the device
 * certificate and the tagged device-info block, and ends with a hex-encoded key and data block.
 * The message and the log live in instance builders that every generateISO call appends to, so
 * each instance should produce one message.
 */
package com.dranono.pay1.banking_service.aeps;

import android.location.Location;
import android.util.Base64;

import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.PidData;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class ISOGenerator {

    private PidData pidData;
    /**
     * Either PID_XML or PID_PROTOBUF; the constructor replaces this default, and getDeviceInfoData
     * sends it as the value of tag 008.
     */
    private String PID_FORMAT = PID_PROTOBUF;
    private String MTI = "0200";
    /**
     * Stored once in the constructor; every date and time field is formatted from it, so
     * formatting the same field twice within one message gives identical text.
     */
    private Calendar calendar;
    private String aadharNo;
    private String amount;
    private DeviceInfo info;
    private String MCC = "6012";
    private String INR = "356";
    /**
     * BINDER and END enclose the hex payload in the final data block built by generateISO.
     */
    private String BINDER = "00000400800000000";
    private String END = "9117";
    /**
     * Readable trace of the fields, handed to Pay1Library.log at the end of generateISO; the data
     * block's content is never added to it.
     */
    private StringBuilder isoLogger = new StringBuilder();

    /**
     * Never reset, so a second generateISO call on the same instance returns the first message
     * followed by the second.
     */
    private StringBuilder ISOStringBuilder = new StringBuilder();
    public static final String CASH_WIDRAWAL = "010000";
    public static final String CASH_DEPOSIT = "210000";
    public static final String BALANCE_ENQUIRY = "310000";
    public static final String PID_XML = "X";
    public static final String PID_PROTOBUF = "P";

    /**
     * Parses pidDataXml with Simple XML. Any failure is only sent to Crashlytics, which leaves
     * pidData, info, aadharNo and amount unset, although calendar is already stored. pid_format
     * selects PID_XML only when it equals AespActivity.RD_FORMAT_XML; any other value gives
     * PID_PROTOBUF.
     */
    public ISOGenerator(String pidDataXml, int pid_format, String aadharNo, String amount, Calendar calendar) {

        Serializer serializer = new Persister();

        try {
            this.calendar = calendar;
            pidData = serializer.read(PidData.class, pidDataXml);
            info = pidData._DeviceInfo;
            PID_FORMAT = pid_format == AespActivity.RD_FORMAT_XML ? PID_XML : PID_PROTOBUF;
            this.aadharNo = aadharNo;
            this.amount = amount;
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }

    }

    /**
     * Writes two lowercase hex digits per byte, with negative bytes shown as their unsigned value,
     * so {0x0A, -1} becomes 0aff; an empty array gives an empty string.
     */
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for (byte b : a)
            sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /**
     * Month and day only; getDateTime adds hours, minutes and seconds, and getTime gives the time
     * alone, all from the same calendar.
     */
    private String getDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd", Locale.ENGLISH);

        return dateFormat.format(calendar.getTime());
    }

    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.ENGLISH);

        return dateFormat.format(calendar.getTime());
    }

    /**
     * Splits the certificate mc at index 993 and returns 999, mc, the total length, the first
     * part, the second part's length and the second part, with both lengths unpadded. A
     * 1200-character mc gives 999mc1200, then 993 characters, then 207, then the last 207
     * characters. An mc shorter than 993 characters makes substring throw.
     */
    private String getDeviceCertificateData() {

        String mcLeft = info.mc.substring(0, 993);
        String mcRight = info.mc.substring(993);

        return "999" + "mc" + (mcLeft.length() + mcRight.length()) + mcLeft + mcRight.length() + mcRight;
    }

    /**
     * Each entry is a three-digit tag, a three-digit length and the value; lengths come from
     * getFormattedLength except where fixed literals are written. The result is the block's
     * character count, unpadded, followed by the block, and a spaced copy of every entry goes to
     * isoLogger.
     */
    private String getDeviceInfoData(String terminalid, Location location) {
        StringBuilder info_str = new StringBuilder();
        StringBuilder info_log = new StringBuilder();

        info_str.append("001" + "009" + "nnny" + "FMR" + "nn");
        info_log.append("Tag001: ");
        info_log.append("001" + " " + "009" + " " + "nnny" + "FMR" + "nn");
        info_log.append("\n");


        info_str.append("005" + "001" + "G");
        info_log.append("Tag005: ");
        info_log.append("005" + " " + "001" + " " + "G");
        info_log.append("\n");

        // Coordinates use Double's default text, so the length varies: 12.5 and 77.25 give
        // 12.5,77.25, which is 10 characters, so the entry is 00601012.5,77.25.
        info_str.append("006" + getFormattedLength((location.getLatitude() + "," + location.getLongitude()).length()) + location.getLatitude() + "," + location.getLongitude());
        info_log.append("Tag006: ");
        info_log.append("006" + " " + getFormattedLength((location.getLatitude() + "," + location.getLongitude()).length()) + " " + location.getLatitude() + "," + location.getLongitude());
        info_log.append("\n");

        info_str.append("008" + "001" + PID_FORMAT);
        info_log.append("Tag008: ");
        info_log.append("008" + " " + "001" + PID_FORMAT);
        info_log.append("\n");

        // The length is fixed at 016 with eight leading zeros, so terminalid must be eight
        // characters for the declared length to match.
        info_str.append("009" + "016" + "00000000" + terminalid);
        info_log.append("Tag009: ");
        info_log.append("009" + " " + "016" + "00000000" + terminalid);
        info_log.append("\n");

        info_str.append("010" + getFormattedLength(info.dpId.length()) + info.dpId);
        info_log.append("Tag010: ");
        info_log.append("010" + " " + getFormattedLength(info.dpId.length()) + info.dpId);
        info_log.append("\n");

        info_str.append("011" + getFormattedLength(info.rdsId.length()) + info.rdsId);
        info_log.append("Tag011: ");
        info_log.append("011" + " " + getFormattedLength(info.rdsId.length()) + info.rdsId);
        info_log.append("\n");

        info_str.append("012" + getFormattedLength(info.rdsVer.length()) + info.rdsVer);
        info_log.append("Tag012: ");
        info_log.append("012" + " " + getFormattedLength(info.rdsVer.length()) + info.rdsVer);
        info_log.append("\n");

        info_str.append("013" + getFormattedLength(info.dc.length()) + info.dc);
        info_log.append("Tag013: ");
        info_log.append("013" + " " + getFormattedLength(info.dc.length()) + info.dc);
        info_log.append("\n");

        info_str.append("014" + getFormattedLength(info.mi.length()) + info.mi);
        info_log.append("Tag014: ");
        info_log.append("014" + " " + getFormattedLength(info.mi.length()) + info.mi);
        info_log.append("\n");

        info_str.append("015" + "003" + "FPD");
        info_log.append("Tag015: ");
        info_log.append("015" + " " + "003" + "FPD");
        info_log.append("\n");

        info_str.append("018" + "003" + "2.5");
        info_log.append("Tag018: ");
        info_log.append("018" + " " + "003" + "2.5");
        info_log.append("\n");

        // Only a 16-character number is carried here as tag 019; for that case generateISO puts a
        // placeholder PAN in DE2.
        if (aadharNo.length() == 16) {
            info_str.append("019" + getFormattedLength(aadharNo.length()) + aadharNo); // Aadhaar number
            info_log.append("Tag019: ");
            info_log.append("019" + " " + getFormattedLength(aadharNo.length()) + aadharNo);
            info_log.append("\n");
        }

        isoLogger.append("Length : ").append(info_str.length()).append("\n");
        isoLogger.append(info_log.toString()).append("\n");

        return info_str.length() + info_str.toString();
    }

    /**
     * Zero-pads to three digits, so 7 gives 007; a length above 999 yields more than three digits.
     */
    private String getFormattedLength(int length) {
        return String.format(Locale.US, "%03d", length);
    }

    private String getTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss", Locale.ENGLISH);

        return dateFormat.format(calendar.getTime());
    }

    /**
     * Converts the UTF-8 bytes to hex through BigInteger, so AB gives 4142. An empty string gives
     * 00, and a first byte below 0x10 loses its leading zero.
     */
    public static String stringToHex(String string) {
        return String.format("%02x", new BigInteger(1, string.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Fields go in a fixed positional order: MTI, bitmap, PAN, processing code, amount, date-time,
     * stan, time, date, MCC, terminal id, currency, certificate, POS code, device info and the
     * data block. Amount, stan and processing code are appended exactly as given, so callers must
     * supply them at their final width.
     */
    public String generateISO(String processing_code,
                              String stan,
                              String terminal_id,
                              String way_code,
                              Location location) {

        ISOStringBuilder.append(MTI);

        isoLogger.append(MTI).append("\n");
/*Tag1*/
        ISOStringBuilder.append("F2384000008080000000000000180026");
        isoLogger.append("DE1: ").append("F2384000008080000000000000180026").append("\n");


        String tag2_pan = "";
        // A 16-character number is replaced by flag 2 and twelve 9s, because tag 019 carries the
        // real number. Otherwise flag 0 and the number itself follow way_code.
        if (aadharNo.length() == 16) {
            tag2_pan = way_code + "2" + "999999999999";
        } else {
            tag2_pan = way_code + "0" + aadharNo;
        }
/*Tag2 : PAN */
        ISOStringBuilder.append(tag2_pan.length() + tag2_pan);
        isoLogger.append("DE2: ").append(tag2_pan.length() + tag2_pan).append("\n");



        ISOStringBuilder.append(processing_code);
        isoLogger.append("DE3: ").append(processing_code).append("\n");

        ISOStringBuilder.append(amount);
        isoLogger.append("DE4: ").append(amount).append("\n");


        // getDateTime is called again for the log; both calls give the same text because calendar
        // never changes.
        ISOStringBuilder.append(getDateTime());
        isoLogger.append("DE7: ").append(getDateTime()).append("\n");

        ISOStringBuilder.append(stan);
        isoLogger.append("DE7: ").append(stan).append("\n");

        ISOStringBuilder.append(getTime());
        isoLogger.append("DE12: ").append(getTime()).append("\n");

        ISOStringBuilder.append(getDate());
        isoLogger.append("DE13: ").append(getDate()).append("\n");

        ISOStringBuilder.append(MCC);

        isoLogger.append("DE18: ").append(MCC).append("\n");

        ISOStringBuilder.append(terminal_id);

        isoLogger.append("DE41: ").append(terminal_id).append("\n");

        ISOStringBuilder.append(INR);

        isoLogger.append("DE49: ").append(INR).append("\n");

        // Called again for the log, so mc is split twice, and either call throws if mc is too
        // short.
        ISOStringBuilder.append(getDeviceCertificateData());

        isoLogger.append("DE108-110: ").append(getDeviceCertificateData()).append("\n");


        ISOStringBuilder.append(FBBuildValues.getPosCode());

        isoLogger.append("DE123: ").append(FBBuildValues.getPosCode()).append("\n");

        isoLogger.append("DE126: ").append("\n");

        // Also writes the tag trace into isoLogger, so it must run before the data block length is
        // logged.
        ISOStringBuilder.append(getDeviceInfoData(terminal_id, location));

        // The data block is BINDER, a four-digit count of payload characters, the payload, then
        // END. The payload alternates fixed markers with values. The Base64-decoded session key,
        // HMAC and PID data become hex through byteArrayToHex, and the key identifier, AUA,
        // sub-AUA and license key become hex through stringToHex.
        StringBuilder data = new StringBuilder();
        data.append(BINDER);
        data.append(String.format(Locale.getDefault(), "%04d", (("303031323536" + (byteArrayToHex(Base64.decode(pidData._Skey.value, Base64.DEFAULT)))
                + "303032303038" + stringToHex(pidData._Skey.ci)
                + "303033303438" + (byteArrayToHex(Base64.decode(pidData._Hmac, Base64.DEFAULT)))
                + "303034303130" + stringToHex(FBBuildValues.getAua())
                + "303035303130" + stringToHex(FBBuildValues.getSubAua())
                + "303036303535" + stringToHex(FBBuildValues.getLicenseKey())
                + byteArrayToHex(Base64.decode(pidData._Data.value, Base64.DEFAULT))).length())));
        // Same expression as the counted one above; both must stay identical, or the four-digit
        // count will not match the payload.
        data.append(("303031323536" + (byteArrayToHex(Base64.decode(pidData._Skey.value, Base64.DEFAULT)))
                + "303032303038" + stringToHex(pidData._Skey.ci)
                + "303033303438" + (byteArrayToHex(Base64.decode(pidData._Hmac, Base64.DEFAULT)))
                + "303034303130" + stringToHex(FBBuildValues.getAua())
                + "303035303130" + stringToHex(FBBuildValues.getSubAua())
                + "303036303535" + stringToHex(FBBuildValues.getLicenseKey())
                + byteArrayToHex(Base64.decode(pidData._Data.value, Base64.DEFAULT))));
        data.append(END);


        // The six-digit length covers the whole data block, including BINDER, the count and END.
        ISOStringBuilder.append(String.format(Locale.getDefault(), "%06d", data.length()));
        // The data block carries the session key and license key, so only its length is logged
        isoLogger.append(String.format(Locale.getDefault(), "%06d", data.length())).append("\n");

        ISOStringBuilder.append(data.toString());

        Pay1Library.log(isoLogger.toString());

        // Returns everything accumulated in the builder, including any earlier call's message.
        return ISOStringBuilder.toString();
    }


}
