/*
 * Holds the results returned after an online transaction and encodes them as binary TLV.
 * getTLVData writes authorizationResponse under 8A and authorizationCode under 89 when present,
 * then appends authenticate unchanged. issuerScriptData and issuerScriptResult are stored by the
 * full constructor but are not part of the encoded output.
 */
package com.dorvovan.oaf.api.emv;

import com.dorvovan.common.ByteUtils;

/**
 * 联机交易后EMV相关返回信息<br>
 */
public class EmvOnlineEntity {
  public final String arcTag               = "8a";
  public final String authCodeTag          = "89";
  public final String issuerAuthDataTag    = "91";
  public String       authorizationResponse = "3030";
  /**
   * Empty means no 89 element; it must not be null because getTLVData calls equals on it.
   */
  public String       authorizationCode    = "";
  public String       issuerScriptData            = "";
  public String       issuerScriptResult   = "";
  public String       authenticate         = "0012910AB8FFD0E6C054917E3030";

  public EmvOnlineEntity() {
  }

  /**
   * @return the authenticate
   */
  public String getAuthenticate() {
    return authenticate;
  }

  /**
   * @return the authorizationCode
   */
  public String getAuthorizationCode() {
    return authorizationCode;
  }

  /**
   * @return the authorizationResponse
   */
  public String getAuthorizationResponse() {
    return authorizationResponse;
  }

  /**
   * 根据TLV格式组合应答数据
   * @return byte[]
   */
  public byte[] getTLVData() {
    // Each element is the tag, one length byte and the value; with the default "3030" the first
    // element is 8A 02 30 30. Output beyond the 1024-byte scratch buffer makes System.arraycopy
    // throw.
    byte[] res = new byte[1024];
    int index = 0;
    byte[] tag = ByteUtils.hexString2ByteArray(arcTag);
    byte[] value = ByteUtils.hexString2ByteArray(authorizationResponse);
    System.arraycopy(tag, 0, res, index, tag.length);
    res[index+tag.length] = (byte)value.length;
    System.arraycopy(value, 0, res, index+tag.length+1, value.length);
    index += tag.length+1+value.length;
    if (!authorizationCode.equals("")) {
      tag = ByteUtils.hexString2ByteArray(authCodeTag);
      value = ByteUtils.hexString2ByteArray(authorizationCode);
      System.arraycopy(tag, 0, res, index, tag.length);
      res[index+tag.length] = (byte)value.length;
      System.arraycopy(value, 0, res, index+tag.length+1, value.length);
      index += tag.length+1+value.length;
    }
    // authenticate已是TLV格式，直接追加
    tag = ByteUtils.hexString2ByteArray(authenticate);
    System.arraycopy(tag, 0, res, index, tag.length);
    index += tag.length;
    byte[] newBytes = new byte[index];
    System.arraycopy(res, 0, newBytes, 0, index);
    return newBytes;
  }

  /**
   * @param authenticate the authenticate to set
   */
  public void setAuthenticate(String authenticate) {
    this.authenticate = authenticate;
  }

  /**
   * @param authorizationCode the authorizationCode to set
   */
  public void setAuthorizationCode(String authorizationCode) {
    this.authorizationCode = authorizationCode;
  }

  /**
   * @param authorizationResponse the authorizationResponse to set
   */
  public void setAuthorizationResponse(String authorizationResponse) {
    this.authorizationResponse = authorizationResponse;
  }

  /**
   * 全参数构造函数
   * @param authorizationResponse 授权响应码
   * @param authorizationCode 授权码
   * @param issuerScriptData 发卡行脚本
   * @param issuerScriptResult 发卡行脚本结果
   * @param authenticate
   */
  public EmvOnlineEntity(String authorizationResponse, String authorizationCode, String issuerScriptData, String issuerScriptResult, String authenticate) {
    // Nothing is validated here; a null authorizationCode makes getTLVData throw
    // NullPointerException.
    this.authorizationResponse = authorizationResponse;
    this.authorizationCode = authorizationCode;
    this.issuerScriptData = issuerScriptData;
    this.issuerScriptResult = issuerScriptResult;
    this.authenticate = authenticate;
  }

}
