/*
 * Holds the same key-load record as the plain key info, plus one trailing write-mode byte after
 * the key value. Fields are packed in declaration order: four single bytes, a 4-byte int from
 * CommonConvert, the key array and ucWriteMode, then padded to a multiple of 4. toBean() reads
 * them back at the same offsets.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * 密钥信息
 */
public class StKeyInfoEX implements StructInterface {

	public byte ucSrcKeyType;				/* 入参 加密源密钥类型（0x00:DES_KEY） */
	public byte ucSrcKeyIdx;				/* 入参 加密源主密钥索引号*/
	public byte ucDstKeyType;				/* 入参  密钥类型 0x2x: 主密钥类型 0x3x: PIN密钥类型 0x4x: MAC密钥类型 0x5x: DE密钥类型 */
	public byte ucDstKeyIdx;				/*入参密钥索引号 */

	public int iDstKeyLen;			/*入参密钥长度 */
	public byte[] aucDstKeyValue = new byte[24];			/*入参密钥数据 */
	/**
	 * Its offset follows the key array: 32 with the default 24-byte key.
	 */
	public byte ucWriteMode;		/*入参 0x00 更新密钥 0x01 写入保险箱*/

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

	public byte getUcWriteMode() {
		return ucWriteMode;
	}

	public int getiDstKeyLen() {
		return iDstKeyLen;
	}

	/**
	 * Keeps the caller's array itself, so its length drives size() and every later offset. A
	 * 16-byte key gives 8 + 16 + 1 = 25 bytes, padded to 28, with ucWriteMode at offset 24.
	 */
	public void setAucDstKeyValue(byte[] aucDstKeyValue) {
		this.aucDstKeyValue = aucDstKeyValue;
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

	public void setUcWriteMode(byte ucWriteMode) {
		this.ucWriteMode = ucWriteMode;
	}

	public void setiDstKeyLen(int iDstKeyLen) {
		this.iDstKeyLen = iDstKeyLen;
	}

	/**
	 * The default layout is 1+1+1+1+4+24+1 = 33 bytes; 33 % 4 is 1, so 3 bytes are added for 36.
	 */
	@Override
	public int size() {
		int size = 1 + 1 + 1 + 1 + 4 + aucDstKeyValue.length + 1;
		return size % 4 == 0 ? size : size + (4 - size % 4);
	}

	/**
	 * b must hold at least the unpadded length, 33 bytes by default. The key copy length comes
	 * from the current aucDstKeyValue, so an array of the expected length must be in place before
	 * this call.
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

		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucWriteMode = copyByte[0];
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

		copyByte = new byte[] { ucDstKeyType };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] { ucDstKeyIdx };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = CommonConvert.intToBytes(iDstKeyLen);
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucDstKeyValue;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;
		
		copyByte = new byte[] {ucWriteMode };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		// With the defaults index is 33 here, so 4 - 1 = 3 pad bytes are needed; nb is freshly
		// allocated and already zero there.
		if (index % 4 != 0) {
			copyByte = new byte[4 - index % 4];
			System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		}

		return nb;
	}

}
