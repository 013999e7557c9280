/*
 * Holds the parameters for starting an EMV transaction and serialises them into binary TLV.
 * Setters turn enums and flags into the one-byte codes the encoder writes, so they must run before
 * getTlv or getTlvV2 is called. Both outputs share encodeTlv, which writes optional elements only
 * when their field is set. It always writes the trade type, flow, force-online, no-PIN, encryption
 * and PIN-length elements. getTlvV2 appends a second group of elements built through TlvUtils and
 * merges everything into one array.
 */
package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.TlvUtils;

/**
 * 设置EMV交易属性信息<br>
 */
public class EmvAttributeEntity {
  /**
   * Sent as the first byte of DF36, 1 when true.
   */
  public boolean inputNullPinCode;
  public int     minPinCodeLength;
  public int     maxPinCodeLength;
  public boolean rf;
  /**
   * One-byte code written under 9C; setTradeType maps TradeTypeEnum values onto it.
   */
  public int     tradeType;
  public int     customTradeType;
  /**
   * Either 0x01 or 0x06 when chosen by setEmvProcess; written under DF71.
   */
  public int     emvProcess;
  public int     forceOnLine;
  /**
   * Hex digits written as the value of 9F02, e.g. "000000000100" becomes six bytes with length
   * byte 06.
   */
  public String  authAccount;
  public String  authAccountOther;
  public int     encryptIcData;
  public int     callBackMode;
  /**
   * Defaults to 60; getTlvV2 writes it under BF72 as two bytes after a cast to short.
   */
  public int     callBackTimeout;
  /**
   * Kept as exactly eight characters by setSenNO and written as hex digits under 9F41.
   */
  public String  senNO;
  public String  transDate;
  public String  transTime;
  /**
   * Only getTlvV2 writes this, as ASCII under 9F4E; encodeTlv skips it.
   */
  public String  merName;
  public String  merID;
  public String  termID;
  /**
   * 1 means no PIN entry; it is set through setNeedInputPin, which inverts its argument.
   */
  public int     noPinInputFlag;
  public byte[] TEK2_TEXT;
  public EmvTerminalTypeEnum terminalTypeEnum;

  /**
   * The defaults match the codes setTradeType gives for SALE (9C 00, DF7C 01) and the simple flow
   * (DF71 01), with no forced online and PIN lengths 4 to 12 with an empty PIN allowed.
   */
  public EmvAttributeEntity() {
    rf = false;
    tradeType = 0;
    customTradeType = 0x01;
    emvProcess = 0x01;
    forceOnLine = 0;
    callBackMode = 0;
    callBackTimeout = 60;
    inputNullPinCode = true;
    minPinCodeLength = 4;
    maxPinCodeLength = 12;
  }

  /**
   * Tag constants are hex strings turned into bytes with ByteUtils before writing; 9F02 carries
   * authAccount and 9F03 carries authAccountOther.
   */
  public final String amountTag          = "9F02";
  public final String otherAmountTag     = "9F03";
  // 0x9C = 0x00 ==> 消费
  public final String tradeTypeTag       = "9C";
  // 0xDF7C = 0x01 默认
  public final String customTradeTypeTag = "DF7C";
  // 0xDF71 = 0x01 简单流程
  public final String emvProcessTag      = "DF71";
  // 0xDF72 = 0x00 非强制联机
  public final String forceOnLineTag     = "DF72";

  public final String callBackModeTag    = "BF71";
  public final String callBackTimeoutTag = "BF72";
  public final String senNoTag           = "9F41";
  public final String transDateTag       = "9A";
  public final String transTimeTag       = "9F21";
  public final String merNameTag         = "9F4E";
  public final String merIdTag           = "9F16";
  public final String termIdTag          = "9F1C";
  // 0xDF34 = 0x00
  public final String noPinInputFlagTag  = "DF34";

  //1,加密;  0: 不加密
  public final String encryptIcDataTag   = "DF35";

  /**
   * Tag: DF36 <br>
   * 第一个字节为是否支持输入空密码 <br>
   * 第二个字节为允许输入的最小密码长度 <br>
   * 第三个字节为允许输入的最大密码长度 <br>
   */
  public final String pinLengthTag       = "DF36";

  /**
   * Writes each element as tag bytes, a single length byte and the value, starting at index, and
   * returns the index just past the last byte written. Each value must be at most 255 bytes to fit
   * the one-byte length. The caller's buffer must hold everything, or System.arraycopy throws
   * ArrayIndexOutOfBoundsException.
   */
  private int encodeTlv(byte[] tlv, int index) {
    if (!TextUtils.isEmpty(authAccount)) {
      byte[] tag = ByteUtils.hexString2ByteArray(amountTag);
      byte[] value = ByteUtils.hexString2ByteArray(authAccount);
      System.arraycopy(tag, 0, tlv, index, tag.length);
      tlv[index+tag.length] = (byte)value.length;
      System.arraycopy(value, 0, tlv, index+tag.length+1, value.length);
      index+=tag.length+1+value.length;
    }
    if (!TextUtils.isEmpty(authAccountOther)) {
      byte[] tag = ByteUtils.hexString2ByteArray(otherAmountTag);
      byte[] value = ByteUtils.hexString2ByteArray(authAccountOther);
      System.arraycopy(tag, 0, tlv, index, tag.length);
      tlv[index+tag.length] = (byte)value.length;
      System.arraycopy(value, 0, tlv, index+tag.length+1, value.length);
      index+=tag.length+1+value.length;
    }
    // From here the four one-byte elements 9C, DF7C, DF71 and DF72 are written on every call
    // whatever the fields hold, e.g. 9C 01 00 for the default sale.
    byte[] tag9C = ByteUtils.hexString2ByteArray(tradeTypeTag);
    System.arraycopy(tag9C, 0, tlv, index, tag9C.length);
    tlv[index+tag9C.length] = 1;
    tlv[index+tag9C.length+1] = (byte)tradeType;
    index += tag9C.length+2;

    byte[] tagDF7C = ByteUtils.hexString2ByteArray(customTradeTypeTag);
    System.arraycopy(tagDF7C, 0, tlv, index, tagDF7C.length);
    tlv[index+tagDF7C.length] = 1;
    tlv[index+tagDF7C.length+1] = (byte)customTradeType;
    index += tagDF7C.length+2;

    byte[] tagDF71 = ByteUtils.hexString2ByteArray(emvProcessTag);
    System.arraycopy(tagDF71, 0, tlv, index, tagDF71.length);
    tlv[index+tagDF71.length] = 1;
    tlv[index+tagDF71.length+1] = (byte)emvProcess;
    index += tagDF71.length+2;

    byte[] tagDF72 = ByteUtils.hexString2ByteArray(forceOnLineTag);
    System.arraycopy(tagDF72, 0, tlv, index, tagDF72.length);
    tlv[index+tagDF72.length] = 1;
    tlv[index+tagDF72.length+1] = (byte)forceOnLine;
    index += tagDF72.length+2;

    // senNO, transDate and transTime are hex digits packed two per byte; the eight-digit senNO
    // from setSenNO gives 9F41 04 and four value bytes.
    if (!TextUtils.isEmpty(senNO)) {
      byte[] tag = ByteUtils.hexString2ByteArray(senNoTag);
      System.arraycopy(tag, 0, tlv, index, tag.length);
      index += tag.length;
      byte[] value = ByteUtils.hexString2ByteArray(senNO);
      tlv[index] = (byte)value.length;
      System.arraycopy(value, 0, tlv, index+1, value.length);
      index += 1+value.length;
    }

    if (!TextUtils.isEmpty(transDate)) {
      byte[] transDateTagArray = ByteUtils.hexString2ByteArray(transDateTag);
      System.arraycopy(transDateTagArray, 0, tlv, index, transDateTagArray.length);
      index += transDateTagArray.length;
      byte[] value = ByteUtils.hexString2ByteArray(transDate);
      tlv[index] = (byte)value.length;
      System.arraycopy(value, 0, tlv, index+1, value.length);
      index += 1+value.length;
    }

    if (!TextUtils.isEmpty(transTime)) {
      byte[] transTimeTagArray = ByteUtils.hexString2ByteArray(transTimeTag);
      System.arraycopy(transTimeTagArray, 0, tlv, index, transTimeTagArray.length);
      index += transTimeTagArray.length;
      byte[] value = ByteUtils.hexString2ByteArray(transTime);
      tlv[index] = (byte)value.length;
      System.arraycopy(value, 0, tlv, index+1, value.length);
      index += 1+value.length;
    }

    // merID and termID are written as their character bytes from String.getBytes, not hex-decoded,
    // so "123" becomes 31 32 33 with length 03.
    if (!TextUtils.isEmpty(merID)) {
      byte[] merIdTagArray = ByteUtils.hexString2ByteArray(merIdTag);
      System.arraycopy(merIdTagArray, 0, tlv, index, merIdTagArray.length);
      index += merIdTagArray.length;
      byte[] value = merID.getBytes();
      tlv[index] = (byte)value.length;
      System.arraycopy(value, 0, tlv, index+1, value.length);
      index += 1+value.length;
    }

    if (!TextUtils.isEmpty(termID)) {
      byte[] termIdTagArray = ByteUtils.hexString2ByteArray(termIdTag);
      System.arraycopy(termIdTagArray, 0, tlv, index, termIdTagArray.length);
      index += termIdTagArray.length;
      byte[] value = termID.getBytes();
      tlv[index] = (byte)value.length;
      System.arraycopy(value, 0, tlv, index+1, value.length);
      index += 1+value.length;
    }

    // Terminal type 9F35 is written only when an enum is set, using the one byte from getValue.
    if (null != terminalTypeEnum) {
      byte[] terminalTypeTagArr = ByteUtils.hexString2ByteArray("9F35");
      System.arraycopy(terminalTypeTagArr, 0, tlv, index, terminalTypeTagArr.length);
      index += terminalTypeTagArr.length;
      tlv[index] = 1;
      tlv[index+1] = terminalTypeEnum.getValue();
      index += 2;
    }

    byte[] DF34 = ByteUtils.hexString2ByteArray(noPinInputFlagTag);
    System.arraycopy(DF34, 0, tlv, index, DF34.length);
    tlv[index+DF34.length] = 1;
    tlv[index+DF34.length+1] = (byte)noPinInputFlag;
    index += DF34.length+2;

    byte[] DF35 = ByteUtils.hexString2ByteArray(encryptIcDataTag);
    System.arraycopy(DF35, 0, tlv, index, DF35.length);
    tlv[index+DF35.length] = 1;
    tlv[index+DF35.length+1] = (byte)encryptIcData;
    index += DF35.length+2;

    // DF36 carries three bytes: the empty-PIN flag, then the range ordered with min and max, so
    // minPinCodeLength 12 and maxPinCodeLength 4 still give 01 04 0C when empty PINs are allowed.
    byte[] DF36 = ByteUtils.hexString2ByteArray(pinLengthTag);
    System.arraycopy(DF36, 0, tlv, index, DF36.length);
    tlv[index+DF36.length] = 3;
    tlv[index+DF36.length+1] = (byte)(isInputNullPinCode() ? 1 : 0);
    tlv[index+DF36.length+2] = (byte)Math.min(minPinCodeLength, maxPinCodeLength);
    tlv[index+DF36.length+3] = (byte)Math.max(maxPinCodeLength, minPinCodeLength);
    index += DF36.length+4;

    return index;
  }

  public String getAuthAccount() {
    return authAccount;
  }

  public String getAuthAccountOther() {
    return authAccountOther;
  }

  public int getCallBackMode() {
    return callBackMode;
  }

  public int getCallBackTimeout() {
    return callBackTimeout;
  }

  public int getCustomTradeType() {
    return customTradeType;
  }

  public int getEmvProcess() {
    return emvProcess;
  }

  public int getForceOnLine() {
    return forceOnLine;
  }

  public int getMaxPinCodeLength() {
    return maxPinCodeLength;
  }

  public String getMerID() {
    return merID;
  }

  public String getMerName() {
    return merName;
  }

  public int getMinPinCodeLength() {
    return minPinCodeLength;
  }

  public String getSenNO() {
    return senNO;
  }

  public byte[] getTEK2_TEXT() {
    return TEK2_TEXT;
  }

  public String getTermID() {
    return termID;
  }

  public EmvTerminalTypeEnum getTerminalTypeEnum() {
    return terminalTypeEnum;
  }

  /**
   * 获取TLV数据
   * @return  byte[]
   */
  public byte[] getTlv() {
    // encodeTlv fills a 1024-byte scratch buffer and only the written prefix is copied out, so the
    // result has no trailing zeros.
    byte[] bytes = new byte[1024];
    int index = 0;
    index = encodeTlv(bytes, index);
    byte[] newBytes = new byte[index];
    System.arraycopy(bytes, 0, newBytes, 0, index);
    return newBytes;
  }

  /**
   * v2接口tlv获取方式
   * @return 合并后的TLV数据
   */
  public byte[] getTlvV2() {
    // Nine parts: slot 0 is the encodeTlv output and slots 1 to 8 are built by
    // TlvUtils.getTLVData; mergeByteArray joins them in slot order. When senNO, transDate,
    // transTime, merID or termID are set, they appear both in slot 0 and in the later slots.
    byte[][] tlv = new byte[9][];
    byte[] byteArry = new byte[1024];
    int index = 0;
    index = encodeTlv(byteArry,index);
    tlv[0] = new byte[index];
    System.arraycopy(byteArry,0,tlv[0],0,index);
    // BF71 carries callBackMode cast to a single byte.
    tlv[1] = TlvUtils.getTLVData(callBackModeTag, new byte[] {(byte) callBackMode});
    System.out.println("_BF71:"+ByteUtils.byteArray2HexStringWithSpace(tlv[1]));
    tlv[2] = TlvUtils.getTLVData(callBackTimeoutTag, ByteUtils.short2ByteArrayHigh((short) callBackTimeout));
    System.out.println("_BF72:"+ByteUtils.byteArray2HexStringWithSpace(tlv[2]));
    tlv[3] = TlvUtils.getTLVData(senNoTag, ByteUtils.hexString2ByteArray(senNO));
    System.out.println("_9F41:"+ByteUtils.byteArray2HexStringWithSpace(tlv[3]));
    // An eight-character transDate keeps only its last six; transDate must hold at least six
    // characters or substring throws StringIndexOutOfBoundsException.
    String tmpDate = transDate.substring(transDate.length() - 6, transDate.length());
    System.out.println("tmpDate:"+tmpDate);
    tlv[4] = TlvUtils.getTLVData(transDateTag, ByteUtils.hexString2ByteArray(tmpDate));
    System.out.println("_9A:"+ByteUtils.byteArray2HexStringWithSpace(tlv[4]));
    tlv[5] = TlvUtils.getTLVData(transTimeTag, ByteUtils.hexString2ByteArray(transTime));
    System.out.println("_9F21:"+ByteUtils.byteArray2HexStringWithSpace(tlv[5]));
    // merName, merID and termID go out here as ASCII bytes through string2ASCIIByteArray.
    tlv[6] = TlvUtils.getTLVData(merNameTag, ByteUtils.string2ASCIIByteArray(merName));
    System.out.println("_9F4E:"+ByteUtils.byteArray2HexStringWithSpace(tlv[6]));
    tlv[7] = TlvUtils.getTLVData(merIdTag, ByteUtils.string2ASCIIByteArray(merID));
    System.out.println("_9F16:"+ByteUtils.byteArray2HexStringWithSpace(tlv[7]));
    tlv[8] = TlvUtils.getTLVData(termIdTag, ByteUtils.string2ASCIIByteArray(termID));
    System.out.println("_9F1C:"+ByteUtils.byteArray2HexStringWithSpace(tlv[8]));
    byte[] mergeTlv = ByteUtils.mergeByteArray(tlv);
    System.out.println("mergeTlv:"+ByteUtils.byteArray2HexStringWithSpace(mergeTlv));

    return mergeTlv;
  }

  public int getTradeType() {
    return tradeType;
  }

  public String getTransDate() {
    return transDate;
  }

  public String getTransTime() {
    return transTime;
  }

  public boolean isInputNullPinCode() {
    return inputNullPinCode;
  }

  public boolean isRf() {
    return rf;
  }

  /**
   * 设置授权金额
   * @param authAccount
   */
  public void setAuthAccount(String authAccount) {
    this.authAccount = authAccount;
  }

  public void setAuthAccountOther(String authAccountOther) {
    this.authAccountOther = authAccountOther;
  }

  public void setCallBackMode(int callBackMode) {
    this.callBackMode = callBackMode;
  }

  public void setCallBackTimeout(int callBackTimeout) {
    this.callBackTimeout = callBackTimeout;
  }

  /**
   * 设置交易流程
   * @param transFlowEnum EMV 流程类型枚举
   * @see {@link EmvTransFlowEnum}
   */
  public void setEmvProcess(EmvTransFlowEnum transFlowEnum) {
    // Only FULL and SIMPLE change emvProcess; any other constant leaves the previous value, 0x01
    // by default.
    switch (transFlowEnum) {
      case FULL:
        emvProcess = 0x06;
        break;
      case SIMPLE:
        emvProcess = 0x01;
        break;
      default:
        break;
    }

  }

  /**
   * 是否加密
   * @param encryptIcData
   */
  public void setEncryptIcData(int encryptIcData) {
    this.encryptIcData = encryptIcData;
  }

  /**
   * 设置是否强制联机
   * @param isForceOnLine
   */
  public void setForceOnLine(boolean isForceOnLine) {
    // Stored as 1 or 0 because DF72 carries it as a single byte.
    this.forceOnLine = isForceOnLine ? 1 : 0;
  }

  /**
   * 设置输入空密码
   * @param isInputNullPinCode
   */
  public void setInputNullPinCode(boolean isInputNullPinCode) {
    this.inputNullPinCode = isInputNullPinCode;
  }

  /**
   * 设置是否输入密码
   * @param isInputPin
   */
  public void setNeedInputPin(boolean isInputPin) {
    // The flag is inverted: passing true stores 0, so DF34 reads 00 when a PIN is wanted.
    this.noPinInputFlag = !isInputPin ? 1 : 0;
  }

  /**
   * 设置是否rf
   * @param rf
   */
  public void setIsRf(boolean rf) {
    this.rf = rf;
  }

  /**
   * 设置密码最大长度
   * @param maxPinCodeLength 允许输入的最大密码长度
   */
  public void setMaxPinCodeLength(int maxPinCodeLength) {
    this.maxPinCodeLength = maxPinCodeLength;
  }

  public void setMerID(String merID) {
    this.merID = merID;
  }

  public void setMerName(String merName) {
    this.merName = merName;
  }

  /**
   * 设置最小密码长度
   * @param minPinCodeLength 允许输入的最小密码长度
   */
  public void setMinPinCodeLength(int minPinCodeLength) {
    this.minPinCodeLength = minPinCodeLength;
  }

  /**
   * 设置senNO
   * @param senNO
   */
  public void setSenNO(String senNO) {
    // senNO must not be null since trim is called on it; a blank value after trimming leaves the
    // stored senNO unchanged.
    senNO = senNO.trim();

    if (!TextUtils.isEmpty(senNO)) {
      // 取前八位，不足八位时左补零
      if (senNO.length() < 8) {
        this.senNO = "00000000";
        this.senNO = this.senNO.substring(0,8-senNO.length()) + senNO;
      } else {
        this.senNO = senNO.substring(0,8);
      }
    }
  }

  public void setTEK2_TEXT(byte[] tEK2_TEXT) {
    TEK2_TEXT = tEK2_TEXT;
  }

  public void setTermID(String termID) {
    this.termID = termID;
  }

  public void setTerminalTypeEnum(EmvTerminalTypeEnum terminalTypeEnum) {
    this.terminalTypeEnum = terminalTypeEnum;
  }

  /**
   * 设置交易类型
   * @param tradeTypeEnum 交易类型枚举
   * @see {@link TradeTypeEnum}
   */
  public void setTradeType(TradeTypeEnum tradeTypeEnum) {
    // Every listed type also resets customTradeType to 0x01; unlisted constants leave both codes
    // as they were.
    switch (tradeTypeEnum) {
      case SALE:
        tradeType = 0x00;
        customTradeType = 0x01;
        break;
      case CHECK_BALANCE:
        // e.g. CHECK_BALANCE makes encodeTlv write 9C 01 31.
        tradeType = 0x31;
        customTradeType = 0x01;
        break;
      case PRE_AUTH:
        tradeType = 0x03;
        customTradeType = 0x01;
        break;
      case VOID:
        tradeType = 0x17;
        customTradeType = 0x01;
        break;
      case REFUND:
        tradeType = 0x20;
        customTradeType = 0x01;
        break;
      case CASH:
        tradeType = 0x01;
        customTradeType = 0x01;
        break;
      case SALE_WITH_CASHBACK:
        tradeType = 0x09;
        customTradeType = 0x01;
        break;
      default:
        break;
    }
  }

  /**
   * 设置交易日期
   * @param transDate
   */
  public void setTransDate(String transDate) {
    this.transDate = transDate;
  }

  /**
   * 设置交易时间
   * @param transTime
   */
  public void setTransTime(String transTime) {
    this.transTime = transTime;
  }

}
