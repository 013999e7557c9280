/*
 * Parses a raw card-search response into a card record, and copies one record into another. The
 * parsing constructor reads the first byte as the result code and card type. Only a
 * magnetic-stripe response is walked further, through the card number, three tracks, expiry,
 * service code, holder name and three extension fields. Each step first checks that enough bytes
 * remain and returns early if not, so later fields keep their defaults. The shared ConnSession
 * singleton decides whether the card number is masked; CardReaderEntity.setEncryCardNumer writes
 * that same flag.
 */
package com.dorvovan.oaf.api.cardReader;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.RegularUtils;

import org.scf4a.ConnSession;

public class CardInfoEntity {
    /**
     * Stays null when the input is null or its first byte is none of the recognised type codes.
     */
    public CardType cardType;
    /**
     * Raw first response byte, stored before the type switch, so it is kept even when no card type
     * matches.
     */
    public byte errCode;
    /**
     * String fields default to "" so that an early return leaves unread fields empty rather than
     * null.
     */
    public String cardNumber = "";
    public String track1 = "";
    public String track2 = "";
    public String track3 = "";
    /**
     * Lengths come from the response's length fields, not from the decoded strings, which are hex
     * and twice as long for track and extension data.
     */
    public int track1Len = 0;
    public int track2Len = 0;
    public int track3Len = 0;
    public String expiryDate = "";
    public String serviceCode = "";
    public String cardholderName = "";
    public String expandField1 = "";
    public String expandField2 = "";
    public String expandField3 = "";

    public CardInfoEntity() {
    }

    /**
     * Field-by-field copy through the getters; the String and enum values are shared, which is
     * harmless because both are immutable.
     */
    public CardInfoEntity(CardInfoEntity src) {
        cardType = src.getCardType();
        errCode = src.getErrCode();
        cardNumber = src.getCardNumber();
        track1 = src.getTrack1();
        track2 = src.getTrack2();
        track3 = src.getTrack3();
        track1Len = src.getTrack1Len();
        track2Len = src.getTrack2Len();
        track3Len = src.getTrack3Len();
        expiryDate = src.getExpiryDate();
        serviceCode = src.getServiceCode();
        cardholderName = src.getCardholderName();
        expandField1 = src.getExpandField1();
        expandField2 = src.getExpandField2();
        expandField3 = src.getExpandField3();
    }

    /**
     * Offsets after the 20-byte header follow the lengths read so far. Example with track lengths
     * 10, 20 and 0: track1 is at 22..31, track2's length at 32..33, its data at 34..53, track3's
     * length at 54..55, the six trailing length bytes at 56..61, expiry at 62..65, service code at
     * 66..68, and the name length at 69.
     */
    public CardInfoEntity(byte[] data) {
        if (null == data) {
            return;
        }
        byte[] cardNumberBytes = new byte[19];
        errCode = data[0];
        // 0x0C and 0x1D both map to MSR; any other value leaves cardType null but keeps errCode.
        switch (data[0]) {
            case 12://0x0C
            case 0x1D:
                cardType = CardType.MSR;
                break;
            case 13://0x0D
                cardType = CardType.ICC;
                break;
            case 14://0x0E
                cardType = CardType.RF;
                break;
            default:
                break;
        }

        LogUtils.debug("返回的卡片类型：{}", cardType);
        // Needs the status byte plus 19 card-number bytes; shorter input yields only type and
        // code.
        if (data.length < 20)
            return;
        // ICC and RF responses stop here with only the type and code filled in.
        if (cardType == CardType.MSR) {
            System.arraycopy(data, 1, cardNumberBytes, 0, 19);
            cardNumber = ByteUtils.asciiByteArray2String(cardNumberBytes).trim();
            // Only one trailing lowercase f is removed, after trimming; an uppercase F stays.
            if(cardNumber.endsWith("f")){
                cardNumber = cardNumber.substring(0, cardNumber.length()-1);
            }
            // When the session flag is on, the unmasked number goes into the session and this
            // object keeps only the value returned by getHidenCardNumber.
            if(ConnSession.getInstance().isEncryCardNumber()) {
                ConnSession.getInstance().setCardNumber(cardNumber);//解密后的卡号
                cardNumber = RegularUtils.getHidenCardNumber(cardNumber);
            }

            int index = 20;
            if (data.length < 22) return;
            // The pre-increment inside the call makes the two arguments the bytes at index and
            // index+1; the next line then moves index past both.
            int track1DataLen = ByteUtils.bcdByteArray2Int(data[index], data[++index]);
            index++;
            track1Len = track1DataLen;
            LogUtils.debug("track1 len:{}", track1Len);
            byte[] track1Bytes = new byte[track1DataLen];
            // track1Len is already set when this check fails, so a truncated response can report a
            // length with an empty track1.
            if (track1DataLen > data.length - 22) return;
            if (track1DataLen > 0) {
                System.arraycopy(data, index, track1Bytes, 0, track1DataLen);
                index += track1DataLen;
                track1 = ByteUtils.byteArray2HexString(track1Bytes);
                LogUtils.debug("track1:{}", track1);
            }

            // 24 is the 22 header bytes plus the two bytes of track2's length field, plus the
            // track1 data already read.
            if (data.length < 24 + track1DataLen) return;
            int track2DataLen = ByteUtils.bcdByteArray2Int(data[index], data[++index]);
            index++;
            track2Len = track2DataLen;
            LogUtils.debug("track2 len:{}", track2Len);
            if (track2DataLen > data.length - 24 - track1DataLen) return;
            if (track2DataLen > 0) {
                byte[] track2Bytes = new byte[track2DataLen];
                System.arraycopy(data, index, track2Bytes, 0, track2DataLen);
                index += track2DataLen;
                track2 = ByteUtils.byteArray2HexString(track2Bytes);
                LogUtils.debug("track2:{}", track2);
            }

            if (data.length < 26 + track1DataLen + track2DataLen) return;
            int track3DataLen = ByteUtils.bcdByteArray2Int(data[index], data[++index]);
            index++;
            track3Len = track3DataLen;
            LogUtils.debug("track3 len:{}", track3Len);
            if (track3DataLen > data.length - 26 - track1DataLen - track2DataLen) return;
            if (track3DataLen > 0) {
                byte[] track3Bytes = new byte[track3DataLen];
                System.arraycopy(data, index, track3Bytes, 0, track3DataLen);
                index += track3DataLen;
                track3 = ByteUtils.byteArray2HexString(track3Bytes);
                LogUtils.debug("track3:{}", track3);
            }

            // Six more bytes are needed: three 2-byte length fields.
            if (data.length < 32 + track1DataLen + track2DataLen + track3DataLen)
                return;
            // the track lengths that follow the track data replace the ones read above;
            // the offsets below keep using the lengths of the data actually read
            track1Len = ByteUtils.bcdByteArray2Int(data[index], data[++index]);
            // Each pre-increment moves to the next byte, so after the next line index sits on the
            // last of the six length bytes.
            track2Len = ByteUtils.bcdByteArray2Int(data[++index], data[++index]);
            track3Len = ByteUtils.bcdByteArray2Int(data[++index], data[++index]);
            LogUtils.debug("track data length, track1Len:{} track2Len:{} track3Len:{}", track1Len, track2Len, track3Len);

            if (data.length < 36 + track1DataLen + track2DataLen + track3DataLen)
                return;
            byte[] expiryDateBytes = new byte[4];
            // index still points at the last length byte, so it is advanced before the copy; the
            // four ASCII expiry bytes start after it.
            System.arraycopy(data, ++index, expiryDateBytes, 0, 4);
            index += 4;
            expiryDate = ByteUtils.asciiByteArray2String(expiryDateBytes);

            if (data.length < 39 + track1DataLen + track2DataLen + track3DataLen)
                return;
            byte[] serviceCodeBytes = new byte[3];
            System.arraycopy(data, index, serviceCodeBytes, 0, 3);
            index += 3;
            serviceCode = ByteUtils.asciiByteArray2String(serviceCodeBytes);
            LogUtils.debug("serviceCode:{}", serviceCode);

            if (data.length < 40 + track1DataLen + track2DataLen + track3DataLen)
                return;
            // The holder-name length is a single byte, passed with a zero high byte to the same
            // two-byte decoder.
            int cardholderNameLen = ByteUtils.bcdByteArray2Int((byte) 0x00, data[index]);
            index++;
            // 40 is the fixed 39 bytes before the name length plus its own byte, plus all track
            // data.
            if (cardholderNameLen > data.length - 40 - track1DataLen - track2DataLen - track3DataLen)
                return;
            if (cardholderNameLen > 0) {
                byte[] cardholderNameBytes = new byte[cardholderNameLen];
                System.arraycopy(data, index, cardholderNameBytes, 0, cardholderNameLen);
                index += cardholderNameLen;
                cardholderName = ByteUtils.asciiByteArray2String(cardholderNameBytes);
                LogUtils.debug("cardholderName:{}", cardholderName);
            }

            // Each extension field is a 2-byte length followed by that many bytes, stored as hex.
            if (data.length < 42 + track1DataLen + track2DataLen + track3DataLen + cardholderNameLen)
                return;
            int ExpandField1Len = ByteUtils.bcdByteArray2Int(data[index], data[++index]);
            index++;
            if (ExpandField1Len > data.length - 42 - track1DataLen - track2DataLen - track3DataLen - cardholderNameLen)
                return;
            if (ExpandField1Len > 0) {
                byte[] expand1Bytes = new byte[ExpandField1Len];
                System.arraycopy(data, index, expand1Bytes, 0, ExpandField1Len);
                index += ExpandField1Len;
                expandField1 = ByteUtils.byteArray2HexString(expand1Bytes);
                LogUtils.debug("expandField1:{}", expandField1);
            }

            if (data.length < 44 + track1DataLen + track2DataLen + track3DataLen + cardholderNameLen + ExpandField1Len)
                return;
            int ExpandField2Len = ByteUtils.bcdByteArray2Int(data[index], data[++index]);
            index++;
            if (ExpandField2Len > data.length - 44 - track1DataLen - track2DataLen - track3DataLen - cardholderNameLen - ExpandField1Len)
                return;
            if (ExpandField2Len > 0) {
                byte[] expand2Bytes = new byte[ExpandField2Len];
                System.arraycopy(data, index, expand2Bytes, 0, ExpandField2Len);
                index += ExpandField2Len;
                expandField2 = ByteUtils.byteArray2HexString(expand2Bytes);
                LogUtils.debug("expandField2:{}", expandField2);
            }

            if (data.length < 46 + track1DataLen + track2DataLen + track3DataLen + cardholderNameLen + ExpandField1Len + ExpandField2Len)
                return;
            int ExpandField3Len = ByteUtils.bcdByteArray2Int(data[index], data[++index]);
            index++;
            if (ExpandField3Len > data.length - 46 - track1DataLen - track2DataLen - track3DataLen - cardholderNameLen - ExpandField1Len - ExpandField2Len)
                return;
            if (ExpandField3Len > 0) {
                byte[] expand3Bytes = new byte[ExpandField3Len];
                System.arraycopy(data, index, expand3Bytes, 0, ExpandField3Len);
                // index is not advanced after the last field because nothing is read after it.
                expandField3 = ByteUtils.byteArray2HexString(expand3Bytes);
                LogUtils.debug("expandField3:{}", expandField3);
            }
        }
    }

    public CardType getCardType() {
        return cardType;
    }

    public byte getErrCode() {
        return errCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getTrack1() {
        return track1;
    }

    public String getTrack2() {
        return track2;
    }

    public String getTrack3() {
        return track3;
    }

    public int getTrack1Len() {
        return track1Len;
    }

    public int getTrack2Len() {
        return track2Len;
    }

    public int getTrack3Len() {
        return track3Len;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getExpandField1() {
        return expandField1;
    }

    public String getExpandField2() {
        return expandField2;
    }

    public String getExpandField3() {
        return expandField3;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public void setErrCode(byte errCode) {
        this.errCode = errCode;
    }
}
