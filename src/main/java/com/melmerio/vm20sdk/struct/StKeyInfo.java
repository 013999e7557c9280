/*
 * Describes a key to load: source key type and index, destination key type and index, a declared
 * key length and a 24-byte key value. toBytes() lays these out as four single bytes, a 4-byte int
 * from CommonConvert and the value array, and toBean() reads the same offsets back. By default
 * that is 1+1+1+1+4+24 = 32 bytes, already a multiple of 4, so no pad bytes are added.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * 密钥信息
 */
public class StKeyInfo implements StructInterface {

	public byte ucSrcKeyType;				/* 入参 加密源密钥类型（0x00:DES_KEY） */
	public byte ucSrcKeyIdx;				/* 入参 加密源主密钥索引号*/
	public byte ucDstKeyType;				/* 入参  密钥类型 0x2x: 主密钥类型 0x3x: PIN密钥类型 0x4x: MAC密钥类型 0x5x: DE密钥类型 */
	public byte ucDstKeyIdx;				/*入参密钥索引号 */

	/**
	 * Written as given and not compared with aucDstKeyValue, which is serialized at its full array
	 * length whatever this value says.
	 */
	public int iDstKeyLen;			/*入参密钥长度 */
	public byte[] aucDstKeyValue = new byte[24];			/*入参密钥数据 */

	public byte[] getAucDstKeyValue() {
		return aucDstKeyValue;
	}

	public byte getUcDstKeyIdx() {
		return ucDstKeyIdx;
	}

	public byte getUcDstKeyType() {
		return ucDstKeyType;
	}

	public byte getUcSrcKeyIdx() {
		return ucSrcKeyIdx;
	}

	public byte getUcSrcKeyType() {
		return ucSrcKeyType;
	}
	
	public int getiDstKeyLen() {
		return iDstKeyLen;
	}

	public void setAucDstKeyValue(byte[] aucDstKeyValue) {
		// Writes into the existing 24-byte array so size() and the offsets stay fixed. A 16-byte
		// key lands in bytes 0-15 and the other 8 are cleared by the memset call with 0; input
		// beyond 24 bytes is dropped.
		int rflength = this.aucDstKeyValue.length > aucDstKeyValue.length ? aucDstKeyValue.length : this.aucDstKeyValue.length;
		ByteUtils.memset(this.aucDstKeyValue, 0, this.aucDstKeyValue.length);
		System.arraycopy(aucDstKeyValue, 0, this.aucDstKeyValue, 0, rflength);
		
	}

	public void setUcDstKeyIdx(byte ucDstKeyIdx) {
		this.ucDstKeyIdx = ucDstKeyIdx;
	}

	public void setUcDstKeyType(byte ucDstKeyType) {
		this.ucDstKeyType = ucDstKeyType;
	}

	public void setUcSrcKeyIdx(byte ucSrcKeyIdx) {
		this.ucSrcKeyIdx = ucSrcKeyIdx;
	}

	public void setUcSrcKeyType(byte ucSrcKeyType) {
		this.ucSrcKeyType = ucSrcKeyType;
	}

	public void setiDstKeyLen(int iDstKeyLen) {
		this.iDstKeyLen = iDstKeyLen;
	}
	
	@Override
	public int size() {
		int size = 1 + 1 + 1 + 1 + 4 + aucDstKeyValue.length;
		
		return size % 4 == 0 ? size : size + (4 - size % 4);
	}

	/**
	 * Reads the single bytes at offsets 0-3, the int at 4-7 and the key value at 8-31, so b must
	 * hold at least 32 bytes or System.arraycopy throws.
	 */
	@Override
	public void toBean(byte[] b) {
		int index = 0;
		byte[] copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucSrcKeyType = copyByte[0];

		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucSrcKeyIdx = copyByte[0];
		
		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucDstKeyType = copyByte[0];
		
		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucDstKeyIdx = copyByte[0];
		
		copyByte = new byte[4];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		iDstKeyLen = CommonConvert.bytesToInt(copyByte);
		
		copyByte = new byte[aucDstKeyValue.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		aucDstKeyValue = copyByte;
		
	}

	@Override
	public byte[] toBytes() {
		int index = 0;
		byte[] nb = new byte[size()];
		byte[] copyByte = new byte[] {ucSrcKeyType };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] {ucSrcKeyIdx };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] {ucDstKeyType };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;
		
		copyByte = new byte[] {ucDstKeyIdx };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;
		
		copyByte = CommonConvert.intToBytes(iDstKeyLen);
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucDstKeyValue;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;
		
		// With the 24-byte default index ends at 32 and this step is skipped. It pads only when
		// aucDstKeyValue has been reassigned directly to a length that is not a multiple of 4; the
		// zeroed nb already supplies the pad.
		if (index % 4 != 0) {
			copyByte = new byte[4 - index % 4];
			System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		}
		
		return nb;
	}
	
}
