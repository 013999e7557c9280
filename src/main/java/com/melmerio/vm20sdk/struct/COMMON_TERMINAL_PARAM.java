/*
 * Holds terminal and merchant settings as fixed-width fields, and turns them into, or reads them
 * from, a buffer padded to a multiple of four. Each array setter writes into the existing array,
 * so references obtained from the getters see the change. toBean(), by contrast, swaps in new
 * arrays, so earlier references keep the old bytes. size(), toBean() and toBytes() walk the fields
 * in the same declared order, with single bytes and the conversion value placed without gaps, so a
 * change to any field width or order has to be made in all three.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

public class COMMON_TERMINAL_PARAM {
	public byte[] MerchName = new byte[128];         //商户名称
	public byte[] MerchCateCode = new byte[2];       //商户类别码
	public byte[] MerchId = new byte[15];            //商户标志
	public byte[] TermId = new byte[8];              //终端标志
	public byte TerminalType;        //终端类型
	public byte TransCurrExp;        //交易货币指数
	public byte ReferCurrExp;        //参考货币指数
	public byte[] ReferCurrCode = new byte[2];       //参考货币代码
	public byte[] CountryCode = new byte[2];         //国家代码
	public byte[] TransCurrCode = new byte[2];       //交易货币代码
	/**
	 * Stored as a long, but size(), toBean() and toBytes() give it only four bytes in the buffer.
	 */
	public long ReferCurrCon;    //参考货币转换
	public byte[] AcquierId = new byte[12];          //获取者标志
	public byte TransType;           //交易类型
	public byte[] reserve = new byte[128];           //>预留空间
	
	/**
	 * Array getters return the field arrays themselves, so writing into a returned array changes
	 * what toBytes() sends.
	 */
	public byte[] getAcquierId() {
		return AcquierId;
	}
	public byte[] getCountryCode() {
		return CountryCode;
	}
	public byte[] getMerchCateCode() {
		return MerchCateCode;
	}
	public byte[] getMerchId() {
		return MerchId;
	}
	public byte[] getMerchName() {
		return MerchName;
	}
	public byte[] getReferCurrCode() {
		return ReferCurrCode;
	}
	public long getReferCurrCon() {
		return ReferCurrCon;
	}
	public byte getReferCurrExp() {
		return ReferCurrExp;
	}
	public byte[] getReserve() {
		return reserve;
	}
	public byte[] getTermId() {
		return TermId;
	}
	public byte getTerminalType() {
		return TerminalType;
	}
	public byte[] getTransCurrCode() {
		return TransCurrCode;
	}
	public byte getTransCurrExp() {
		return TransCurrExp;
	}
	public byte getTransType() {
		return TransType;
	}
	public void setAcquierId(byte[] AcquierId) {
		int len;
		// Every array setter follows the same rule: zero the whole field, then copy min(field
		// length, input length) bytes. Short input is zero-padded and long input is cut to the
		// field width; a null input throws when its length is read.
		len = this.AcquierId.length > AcquierId.length ? AcquierId.length :  this.AcquierId.length;
		ByteUtils.memset(this.AcquierId, (byte)0, this.AcquierId.length);
		System.arraycopy(AcquierId, 0, this.AcquierId, 0, len);
	}
	public void setCountryCode(byte[] CountryCode) {
		int len;
		len = this.CountryCode.length > CountryCode.length ? CountryCode.length :  this.CountryCode.length;
		ByteUtils.memset(this.CountryCode, (byte)0, this.CountryCode.length);
		System.arraycopy(CountryCode, 0, this.CountryCode, 0, len);
	}
	public void setMerchCateCode(byte[] MerchCateCode) {
		int len;
		len = this.MerchCateCode.length > MerchCateCode.length ? MerchCateCode.length :  this.MerchCateCode.length;
		ByteUtils.memset(this.MerchCateCode, (byte)0, this.MerchCateCode.length);
		System.arraycopy(MerchCateCode, 0, this.MerchCateCode, 0, len);
	}
	public void setMerchId(byte[] MerchId) {
		int len;
		len = this.MerchId.length > MerchId.length ? MerchId.length :  this.MerchId.length;
		ByteUtils.memset(this.MerchId, (byte)0, this.MerchId.length);
		System.arraycopy(MerchId, 0, this.MerchId, 0, len);
	}
	public void setMerchName(byte[] MerchName) {
		int len;
		// A 200-byte name keeps its first 128 bytes, while a 10-byte name leaves bytes 10 to 127
		// zero.
		len = this.MerchName.length > MerchName.length ? MerchName.length :  this.MerchName.length;
		ByteUtils.memset(this.MerchName, (byte)0, this.MerchName.length);
		System.arraycopy(MerchName, 0, this.MerchName, 0, len);
	}
	public void setReferCurrCode(byte[] ReferCurrCode) {
		int len;
		len = this.ReferCurrCode.length > ReferCurrCode.length ? ReferCurrCode.length :  this.ReferCurrCode.length;
		ByteUtils.memset(this.ReferCurrCode, (byte)0, this.ReferCurrCode.length);
		System.arraycopy(ReferCurrCode, 0, this.ReferCurrCode, 0, len);
	}
	public void setReferCurrCon(long ReferCurrCon) {
		this.ReferCurrCon = ReferCurrCon;
	}
	public void setReferCurrExp(byte ReferCurrExp) {
		this.ReferCurrExp = ReferCurrExp;
	}
	/**
	 * The reserved area is filled the same way, and toBytes() sends all 128 bytes of it as they
	 * stand.
	 */
	public void setReserve(byte[] reserve) {
		int len;
		len = this.reserve.length > reserve.length ? reserve.length :  this.reserve.length;
		ByteUtils.memset(this.reserve, (byte)0, this.reserve.length);
		System.arraycopy(reserve, 0, this.reserve, 0, len);
	}
	public void setTermId(byte[] TermId) {
		int len;
		len = this.TermId.length > TermId.length ? TermId.length :  this.TermId.length;
		ByteUtils.memset(this.TermId, (byte)0, this.TermId.length);
		System.arraycopy(TermId, 0, this.TermId, 0, len);
	}
	public void setTerminalType(byte TerminalType) {
		this.TerminalType = TerminalType;
	}
	public void setTransCurrCode(byte[] TransCurrCode) {
		int len;
		len = this.TransCurrCode.length > TransCurrCode.length ? TransCurrCode.length :  this.TransCurrCode.length;
		ByteUtils.memset(this.TransCurrCode, (byte)0, this.TransCurrCode.length);
		System.arraycopy(TransCurrCode, 0, this.TransCurrCode, 0, len);
	}
	public void setTransCurrExp(byte TransCurrExp) {
		this.TransCurrExp = TransCurrExp;
	}
	public void setTransType(byte TransType) {
		this.TransType = TransType;
	}
	
	public int size() {
		// 128 + 2 + 15 + 8 + 1 + 1 + 1 + 2 + 2 + 2 + 4 + 12 + 1 + 128 = 307, and 307 % 4 = 3, so
		// one byte of padding gives 308.
		int size = MerchName.length + 
				MerchCateCode.length +
				MerchId.length +
				TermId.length +
				1 + 1 + 1 +
				ReferCurrCode.length +
				CountryCode.length +
				TransCurrCode.length +
				4 +
				AcquierId.length +
				1 +
				reserve.length;
		int m = size % 4;
		if(m != 0){
			size = size +  (4 - m);
		}
		
		return size;
	}
	
	/**
	 * The buffer must hold at least 307 bytes, and the padding byte at 307 is never read. Offsets:
	 * the single bytes sit at 153 to 155, the codes at 156, 158 and 160, the conversion value at
	 * 162, AcquierId at 166, TransType at 178 and reserve from 179.
	 */
	public void toBean(byte[] data){
		byte[] mByte;
		int donecount = 0;
		
		mByte = new byte[MerchName.length];
		System.arraycopy(data, donecount, mByte, 0, MerchName.length);
		MerchName = mByte;
		donecount += MerchName.length;
		
		mByte = new byte[MerchCateCode.length];
		System.arraycopy(data, donecount, mByte, 0, MerchCateCode.length);
		MerchCateCode = mByte;
		donecount += MerchCateCode.length;
		
		mByte = new byte[MerchId.length];
		System.arraycopy(data, donecount, mByte, 0, MerchId.length);
		MerchId = mByte;
		donecount += MerchId.length;
		
		mByte = new byte[TermId.length];
		System.arraycopy(data, donecount, mByte, 0, TermId.length);
		TermId = mByte;
		donecount += TermId.length;
		
		mByte = new byte[1];
		System.arraycopy(data, donecount, mByte, 0, 1);
		TerminalType = mByte[0];
		donecount += 1;
		
		mByte = new byte[1];
		System.arraycopy(data, donecount, mByte, 0, 1);
		TransCurrExp = mByte[0];
		donecount += 1;
		
		mByte = new byte[1];
		System.arraycopy(data, donecount, mByte, 0, 1);
		ReferCurrExp = mByte[0];
		donecount += 1;
		
		mByte = new byte[ReferCurrCode.length];
		System.arraycopy(data, donecount, mByte, 0, ReferCurrCode.length);
		ReferCurrCode = mByte;
		donecount += ReferCurrCode.length;
		
		mByte = new byte[CountryCode.length];
		System.arraycopy(data, donecount, mByte, 0, CountryCode.length);
		CountryCode = mByte;
		donecount += CountryCode.length;
		
		mByte = new byte[TransCurrCode.length];
		System.arraycopy(data, donecount, mByte, 0, TransCurrCode.length);
		TransCurrCode = mByte;
		donecount += TransCurrCode.length;
		
		// Four bytes are read here even though the field is a long, matching the slot counted in
		// size().
		mByte = new byte[4];
		System.arraycopy(data, donecount, mByte, 0, mByte.length);
		ReferCurrCon = CommonConvert.bytesToLong(mByte);
		donecount += 4;
		
		mByte = new byte[AcquierId.length];
		System.arraycopy(data, donecount, mByte, 0, AcquierId.length);
		AcquierId = mByte;
		donecount += AcquierId.length;
		
		mByte = new byte[1];
		System.arraycopy(data, donecount, mByte, 0, 1);
		TransType = mByte[0];
		donecount += 1;
		
		// reserve is read last, and the running offset is not advanced after it because no field
		// follows.
		mByte = new byte[reserve.length];
		System.arraycopy(data, donecount, mByte, 0, mByte.length);
		reserve = mByte;
		
	}
	
	/**
	 * Writes each field at the same offset that toBean() reads it from, into a zeroed buffer of
	 * size() bytes.
	 */
	public byte[] toBytes(){
		int donecount = 0;
		byte[] mByte = new byte[size()];
		
		byte[] mwByte = new byte[MerchName.length];
		System.arraycopy(MerchName, 0, mByte, donecount, MerchName.length);
		donecount += MerchName.length;
		
		mwByte = new byte[MerchCateCode.length];
		System.arraycopy(MerchCateCode, 0, mByte, donecount, MerchCateCode.length);
		donecount += MerchCateCode.length;
		
		mwByte = new byte[MerchId.length];
		System.arraycopy(MerchId, 0, mByte, donecount, MerchId.length);
		donecount += MerchId.length;
		
		mwByte = new byte[TermId.length];
		System.arraycopy(TermId, 0, mByte, donecount, TermId.length);
		donecount += TermId.length;
		
		// TerminalType, TransCurrExp and ReferCurrExp take one byte each, at offsets 153, 154 and
		// 155.
		mwByte = new byte[1];
		mwByte[0] = TerminalType;
		System.arraycopy(mwByte, 0, mByte, donecount, 1);
		donecount += 1;
		
		mwByte = new byte[1];
		mwByte[0] = TransCurrExp;
		System.arraycopy(mwByte, 0, mByte, donecount, 1);
		donecount += 1;
		
		mwByte = new byte[1];
		mwByte[0] = ReferCurrExp;
		System.arraycopy(mwByte, 0, mByte, donecount, 1);
		donecount += 1;
		
		mwByte = new byte[ReferCurrCode.length];
		System.arraycopy(ReferCurrCode, 0, mByte, donecount, ReferCurrCode.length);
		donecount += ReferCurrCode.length;
		
		mwByte = new byte[CountryCode.length];
		System.arraycopy(CountryCode, 0, mByte, donecount, CountryCode.length);
		donecount += CountryCode.length;
		
		mwByte = new byte[TransCurrCode.length];
		System.arraycopy(TransCurrCode, 0, mByte, donecount, TransCurrCode.length);
		donecount += TransCurrCode.length;
		
		mwByte = CommonConvert.longToBytes(ReferCurrCon);
		System.arraycopy(mwByte, 0, mByte, donecount, mwByte.length);
		// The offset moves on by four bytes, the slot width used in size() and toBean().
		donecount += 4;
		
		mwByte = new byte[AcquierId.length];
		System.arraycopy(AcquierId, 0, mByte, donecount, AcquierId.length);
		donecount += AcquierId.length;
		
		// TransType sits at offset 178, right after the 12-byte AcquierId, with reserve following
		// at 179.
		mwByte = new byte[1];
		mwByte[0] = TransType;
		System.arraycopy(mwByte, 0, mByte, donecount, 1);
		donecount += 1;
		
		mwByte = new byte[reserve.length];
		System.arraycopy(reserve, 0, mByte, donecount, reserve.length);
		donecount += reserve.length;
		
		// Content ends at 307, so m = 3 and one padding byte is needed. The new buffer is already
		// zero there, so the copy only rewrites a zero.
		int m = donecount % 4;
		if(m != 0){
			byte[] padding = new byte[4 - m];
			System.arraycopy(padding, 0, mByte, donecount, padding.length);
		}
		return mByte;
	}

}
