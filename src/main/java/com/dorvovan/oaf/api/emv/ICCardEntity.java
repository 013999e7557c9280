/*
 * Parses the card-read response of the standard EMV flow into string fields, mostly hex. The input
 * holds a two-byte track-2 length, the track-2 bytes, a two-byte ICC data length and the ICC TLV
 * body. Tag DF75 becomes terminalDealResult and may end parsing early, DF76 decides how track 2 is
 * rendered, buildField55Tlv rebuilds field 55 from a fixed tag list, and further tags give the PIN
 * value, card number, sequence number and expiry. A copy constructor takes over six of the fields.
 */
package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.RegularUtils;

import org.scf4a.ConnSession;

/**
 * * 获取IC卡数据
 * 
 *         数据为HEX形式
 */
public class ICCardEntity {
    /**
     * 出错返回值为此
     */
    public static final int EMV_CANCEL_ERROR = 2;

    /**
     * String fields start empty, so an early return from the parsing constructor still leaves
     * non-null values.
     */
    public String cardNumber = ""; // 卡号
    public String track2 = ""; // 二磁道号
    public String serials = ""; // 卡序列号
    public String pinString = ""; // pin密钥
    public String expiryDate = ""; // 有效期
    public String icData = ""; // 55域数据
    /**
     * Hex of the whole ICC TLV body, set even when DF75 later stops parsing.
     */
    public String icDataFull = ""; //完整的数据
    /**
     * 0 on success, 4 for malformed input or an unmapped DF75 value, and a negative code taken
     * from the DF75 mapping.
     */
    public int terminalDealResult = 0; //0的时候成功，error，返回错误码
    /**
     * Set only when DF76 equals 01.
     */
    public boolean msd = false; //是否为MSD卡

    /**
     * 构造函数
     */
    public ICCardEntity() {
        super();
    }

    /**
     * 构造函数
     *
     * @param datas
     */
    public ICCardEntity(byte[] datas) {
        // A null input leaves terminalDealResult at 0, the same value as success.
        if (datas == null) {
            return;
        }

        LogUtils.info("PbocStartOption result: {}", ByteUtils.byteArray2HexString(datas));

        // Fewer than four bytes cannot hold both length headers, so the response is rejected with
        // code 4.
        if (datas.length < 4) {
            terminalDealResult = 4;
            return;
        }

        // Bytes 2 and 3 must decode to a positive value; otherwise the response is rejected with
        // code 4.
        int length = ByteUtils.bcdByteArray2Int(datas[2], datas[3]);
        LogUtils.info("length:{}", length);
        if (length <= 0) {
            terminalDealResult = 4;
            LogUtils.info("terminalDealResult :{}", "" + terminalDealResult);
            return;
        }

        int datalen = ByteUtils.bcdByteArray2Int(datas[0], datas[1]);
        LogUtils.info("二磁道数据长度：{}", datalen);
        // The track-2 block plus both two-byte headers must fit: a datalen of 19 needs at least 23
        // bytes, because the ICC length header sits at indices 21 and 22.
        if (datalen < 0 || datalen + 4 > datas.length) {
            terminalDealResult = 4;
            return;
        }
        byte[] track2Datas = new byte[datalen];
        System.arraycopy(datas, 2, track2Datas, 0, datalen);

        // The ICC length must fit in what remains after the headers: with 40 bytes in total and a
        // datalen of 19, at most 17 bytes are allowed.
        int iccdatalen = ByteUtils.bcdByteArray2Int(datas[datalen + 2], datas[datalen + 3]);
        if (iccdatalen < 0 || iccdatalen > datas.length - (datalen + 4)) {
            terminalDealResult = 4;
            return;
        }
        byte[] iccDatas = new byte[iccdatalen];
        System.arraycopy(datas, datalen + 4, iccDatas, 0, iccdatalen);
        String iccDatasStr = ByteUtils.byteArray2HexString(iccDatas);
        LogUtils.info("pboc标准流程返回的数据为：{}", iccDatasStr);
        icDataFull = iccDatasStr;
        //处理终端结果值
        String dealResult;
        try
        {
            // Upper-cased so the hex cases F6 to FE match whatever case decodingTLV returns; a
            // decode failure ends parsing with code 4.
            dealResult = ByteUtils.decodingTLV(iccDatasStr, "DF75").toUpperCase();
        }
        catch (Exception e)
        {
            LogUtils.error("解析DF75异常", e);
            terminalDealResult = 4;
            return;
        }
        LogUtils.debug("DF75 value:{}", dealResult);
        // DF75 转换为结果码，部分结果直接结束解析
        switch (dealResult) {
            case "00":
                terminalDealResult = 0;
                break;
            case "01":
                terminalDealResult = -8007;
                break;
            case "02":
                terminalDealResult = -8021;
                return;
            case "03":
                terminalDealResult = -8019;
                break;
            case "06":
                terminalDealResult = -8029;
                break;
            case "F6":
                terminalDealResult = -8031;
                break;
            case "F7":
                terminalDealResult = -8030;
                break;
            case "F8":
                terminalDealResult = -8013;
                break;
            case "F9":
                terminalDealResult = -8017;
                break;
            case "FA":
                terminalDealResult = -8010;
                break;
            case "FB":
                terminalDealResult = -7004;
                break;
            case "FC":
                terminalDealResult = -7009;
                break;
            case "FD":
                terminalDealResult = -8020;
                return;
            case "FE":
                terminalDealResult = -8014;
                break;
            default:
                //未定义
                terminalDealResult = 4;
                return;
        }

        String isEncrypt = "";
        try {
            // A decode failure is only printed and leaves isEncrypt empty, which selects the plain
            // hex rendering below.
            isEncrypt = ByteUtils.decodingTLV(iccDatasStr, "df76");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.info("isEncrypt :{}", isEncrypt);
        // With DF76 00, the track-2 bytes are read as ASCII and passed through
        // DecodingTlv.GetTrackString; any other value, including 01 for MSD, keeps them as hex.
        if (!TextUtils.isEmpty(isEncrypt)) {
            if (isEncrypt.equals("01")) {
                msd = true;
            }
            if (Integer.parseInt(isEncrypt) == 0) {//未加密数据
                track2 = ByteUtils.asciiByteArray2String1(track2Datas);
                track2 = DecodingTlv.GetTrackString(track2);
                LogUtils.info("二磁道数据为：{}", track2);
            } else {//加密数据
                track2 = ByteUtils.byteArray2HexString(track2Datas);
                LogUtils.info("二磁道数据为：{}", track2);
            }
        } else {
            //普通版本获取二磁道数据
            LogUtils.debug("普通版本获取二磁道数据");
            // Without DF76, track 2 is kept as the hex of its raw bytes.
            track2 = ByteUtils.byteArray2HexString(track2Datas);
            LogUtils.info("二磁道数据为：{}", track2);
        }

        try {
            // A failure here is only logged, so icData stays empty while the remaining fields are
            // still parsed.
            icData = buildField55Tlv(datas);
            LogUtils.info("55域数据：{}", icData);
        } catch (Exception e) {
            LogUtils.error("解析TLV异常", e);
        }
        //pin密钥
        pinString = ByteUtils.decodingTLV(iccDatasStr, "df36");
        //获取卡号数据
        cardNumber = ByteUtils.decodingTLV(iccDatasStr, "5A");
        // Only a trailing lowercase f is stripped, so "1234567f" becomes "1234567".
        if (cardNumber.endsWith("f")) {
            cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
        }
        // When the session flag is set, only the masked form from RegularUtils.getHidenCardNumber
        // is stored and logged.
        if(ConnSession.getInstance().isEncryCardNumber()){
            cardNumber = RegularUtils.getHidenCardNumber(cardNumber);
        }
        LogUtils.info("卡号为：{}", cardNumber);
        serials = ByteUtils.decodingTLV(iccDatasStr, "5F34");
        LogUtils.info("serialNum :{}", serials);
        expiryDate = ByteUtils.decodingTLV(iccDatasStr, "5F24");
        LogUtils.info("expiryDate :{}", expiryDate);
        // Only the first four characters are kept, so a six-digit value keeps its first four
        // digits.
        if (!TextUtils.isEmpty(expiryDate) && expiryDate.length() > 0) {
            //只保留前4位
            expiryDate = expiryDate.substring(0, 4);
        }
    }

    /*
     * * 构建55域数据
     */
    private String buildField55Tlv(byte[] datas) {
        // Reads the same two length headers from the raw input again and joins the output of
        // DecodingTlv.decodingTLV for each tag in the fixed order below, not in the card's order.
        StringBuffer tlvData = new StringBuffer("");
        // 截取子域数据
        int datalen = ByteUtils.bcdByteArray2Int(datas[0], datas[1]);
        int tlvLen = ByteUtils.bcdByteArray2Int(datas[datalen + 2], datas[datalen + 3]);
        byte[] tlvBytes = new byte[tlvLen];

        System.arraycopy(datas, datalen + 4, tlvBytes, 0, tlvLen);
        // Lower-cased to match the lowercase tag names in the list below.
        String tlvStr = ByteUtils.byteArray2HexString(tlvBytes).toLowerCase();

        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f26"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f27"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f10"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f37"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f36"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "95"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9a"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9c"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f02"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "5f2a"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "82"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f1a"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f03"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f33"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f1e"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "84"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f09"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f41"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f34"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f35"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f63"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "9f74"));
        tlvData.append(DecodingTlv.decodingTLV(tlvStr, "8a"));
        
        return tlvData.toString();
    }

    /**
     * Copies six fields, while icDataFull, terminalDealResult and msd keep their defaults; a null
     * entity throws NullPointerException.
     */
    public ICCardEntity(ICCardEntity entity) {
        cardNumber = entity.getCardNumber();
        serials = entity.getSerials();
        track2 = entity.getTrack2();
        pinString = entity.getPinString();
        expiryDate = entity.getExpiryDate();
        icData = entity.getIcData();
    }

    /**
     * *获取TLV格式的完整的IC卡数据
     *
     * @return the icdata
     */
    public String getIcData() {
        // Returns only the rebuilt field-55 subset, not the whole ICC body.
        return icData;
    }

    /**
     * 获取完整的IC卡数据
     * @return
     */
    public String getIcDataFull()
    {
        // Returns the hex of the whole ICC TLV body, set before DF75 is checked.
        return icDataFull;
    }

    /**
     * *PIN 加密密钥
     *
     * @return the pinString
     */
    public String getPinString() {
        return pinString;
    }

    /**
     * @return the cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * @return the serials
     */
    public String getSerials() {
        return serials;
    }

    /**
     * *获取二磁道数据
     *
     * @return the track2
     */
    public String getTrack2() {
        return track2;
    }

    /**
     * *获取卡有效期
     *
     * @return the expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * @param cardNumber the cardNumber to set
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * @param expiryDate the expiryDate to set
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * @param icData the icData to set
     */
    public void setIcData(String icData) {
        this.icData = icData;
    }

    /**
     * @param icDataFull the icDataFull to set
     */
    public void setIcDataFull(String icDataFull) {
        this.icDataFull = icDataFull;
    }

    /**
     * @param pinString the pinString to set
     */
    public void setPinString(String pinString) {
        this.pinString = pinString;
    }

    /**
     * @param serials the serials to set
     */
    public void setSerials(String serials) {
        this.serials = serials;
    }

    /**
     * @param track2 the track2 to set
     */
    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    /**
     * 获取终端处理结果代码
     * @return the terminalDealResult
     */
    public int getTerminalDealResult() {
        // Read this before the card fields: after DF75 02 or FD, or after malformed input, those
        // fields stay empty.
        return terminalDealResult;
    }

    /**
     * 设置新的的终端处理结果代码
     * @param terminalDealResult the terminalDealResult to set
     */
    public void setTerminalDealResult(int terminalDealResult) {
        this.terminalDealResult = terminalDealResult;
    }

    /**
     * 是否为MSD 相关卡
     * @return
     */
    public boolean isMSD() {
        return msd;
    }

}
