package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

import com.dorvovan.common.TlvUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * * 接收联机应答数据实体，上送给pboc通信数据实体
 */
public class EmvOnlineResultEntity {
	/**
	 * *应答吗
	 */
	public String responseCode;//应答吗
	/**
	 * *授权码
	 */
	public String authCode;//授权码
	/**
	 * *联机返回55域数据
	 */
	public byte[] recvField55;//联机返回55域数据
	
	/**
	 * *构造函数
	 * @param responseCode
	 * @param authCode
	 * @param recvField55
	 */
	public EmvOnlineResultEntity(String responseCode, String authCode,byte[] recvField55) {
		this.responseCode = responseCode;
		this.authCode = authCode;
		this.recvField55 = recvField55;
	}
	
	/**
	 * *构造函数
	 */
	public EmvOnlineResultEntity() {
		
	}

	/**
	 * @return the authCode
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * @return the recvField55
	 */
	public byte[] getRecvField55() {
		return recvField55;
	}

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}
	
	/**
	 * *获取符合联机55域数据
	 * @return
	 */
	public byte[] getTLVData(){
		// Builds the ICC data as 8A (response code), then 89 (auth code), then the raw field 55
		// bytes appended unchanged. Empty or null parts are skipped, so all three missing gives an
		// empty array.
		ByteArrayOutputStream iccData = new ByteArrayOutputStream();
		//8A域
		if(!TextUtils.isEmpty(responseCode)){
			// getBytes() uses the platform charset, so a response code like "00" becomes two ASCII
			// bytes 0x30 0x30 as the 8A value.
			byte[] data = TlvUtils.getTLVData("8a", responseCode.getBytes());
			iccData.write(data, 0, data.length);
		}
		//89授权码
		if(!TextUtils.isEmpty(authCode)){
			byte[] data = TlvUtils.getTLVData("89", authCode.getBytes());
			iccData.write(data, 0, data.length);
		}
		//联机返回数据
		if(recvField55!=null&&recvField55.length>0){
			// recvField55 is appended as is and is expected to be TLV already; it is not wrapped
			// in another tag.
			iccData.write(recvField55, 0, recvField55.length);
		}
		byte[] result = iccData.toByteArray();
		return result;
	}

	/**
	 * @param authCode the authCode to set
	 */
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	/**
	 * @param recvField55 the recvField55 to set
	 */
	public void setRecvField55(byte[] recvField55) {
		this.recvField55 = recvField55;
	}

	/**
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
}
