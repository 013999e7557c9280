/*
 * Holds a return code, a two-byte status word and up to 256 bytes of template data with a separate
 * length count. It turns these into, or reads them from, a buffer padded to a multiple of four.
 * toBytes() and toBean() share one layout: code at 0, status word at 4, length at 6 and the data
 * area at 10.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

public class COMMON_PPSE_STATUS {
	public int retCode;//响应码
	public byte[] SW = new byte[2];//交易状态信息
	public int FCITemplateLen;//存入数据的长度
	public byte[] FCITemplate = new byte[256];//存入的数据
	
	public byte[] getFCITemplate() {
		return FCITemplate;
	}
	public int getFCITemplateLen() {
		return FCITemplateLen;
	}
	public int getRetCode() {
		return retCode;
	}
	public byte[] getSW() {
		return SW;
	}
	/**
	 * Fills the 256-byte array from the start and zeroes the rest. FCITemplateLen is not changed
	 * here, so it has to be set on its own.
	 */
	public void setFCITemplate(byte[] FCITemplate) {
		int len;
		len = this.FCITemplate.length > FCITemplate.length ? FCITemplate.length : this.FCITemplate.length;
		ByteUtils.memset(this.FCITemplate, (byte)0, this.FCITemplate.length);
		System.arraycopy(FCITemplate, 0, this.FCITemplate, 0, len);
	}
	public void setFCITemplateLen(int FCITemplateLen) {
		this.FCITemplateLen = FCITemplateLen;
	}
	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}
	public void setSW(byte[] SW) {
		int len;
		len = this.SW.length > SW.length ? SW.length : this.SW.length;
		ByteUtils.memset(this.SW, (byte)0, this.SW.length);
		System.arraycopy(SW, 0, this.SW, 0, len);
	}
	public int size() {
		// 4 + 2 + 4 + 256 = 266, and 266 % 4 = 2, so two bytes of padding give 268.
		int size = 4 + SW.length + 4 + FCITemplate.length;
		int m = size % 4;
		if(m != 0){
			size += (4 - m);
		}
		return size;
	}
	/**
	 * Reads 266 bytes and ignores any trailing padding. The four-byte length is taken as given and
	 * is not compared with the 256-byte array.
	 */
	public void toBean(byte[] data) {
		int donecount = 0;
		byte[] mbyte;
		
		mbyte = new byte[4];
		System.arraycopy(data, donecount, mbyte, 0, 4);
		this.retCode = CommonConvert.bytesToInt(mbyte);
		donecount += 4;
		
		mbyte = new byte[SW.length];
		System.arraycopy(data, donecount, mbyte, 0, SW.length);
		this.SW = mbyte;
		donecount += SW.length;
		
		mbyte = new byte[4];
		System.arraycopy(data, donecount, mbyte, 0, 4);
		this.FCITemplateLen = CommonConvert.bytesToInt(mbyte);
		donecount += 4;
		
		mbyte = new byte[FCITemplate.length];
		System.arraycopy(data, donecount, mbyte, 0, FCITemplate.length);
		this.FCITemplate = mbyte;
		donecount += FCITemplate.length;
	}
	public byte[] toBytes() {
		int donecount = 0;
		byte[] mbyte = new byte[size()];
		
		byte[] mmbyte = CommonConvert.intToBytes(retCode);
		System.arraycopy(mmbyte, 0, mbyte, donecount, mmbyte.length);
		donecount += 4;
		
		mmbyte = new byte[SW.length];
		System.arraycopy(SW, 0, mbyte, donecount, SW.length);
		donecount += SW.length;
		
		mmbyte = CommonConvert.intToBytes(FCITemplateLen);
		System.arraycopy(mmbyte, 0, mbyte, donecount, mmbyte.length);
		donecount += 4;
		
		mmbyte = new byte[FCITemplate.length];
		System.arraycopy(FCITemplate, 0, mbyte, donecount, FCITemplate.length);
		donecount += FCITemplate.length;
		
		// Content ends at 266, so m = 2 and the last two bytes of the 268-byte buffer stay zero.
		int m = donecount % 4;
		if(m != 0){
			mmbyte = new byte[4 - m];
			System.arraycopy(mmbyte, 0, mbyte, donecount, mmbyte.length);
		}
		return mbyte;
	}
}
