/*
 * Models a key-block record: a format byte, source key type and index, destination index and type,
 * three reserved bytes, a key length byte, a 24-byte key value, a KCV mode byte, an 8-byte KCV, a
 * 10-byte KSN and an 8-byte KBCV. toBytes() writes these in declaration order and toBean() reads
 * the same order, giving 60 bytes with no padding by default. The array setters keep the caller's
 * array, so any length change moves every later offset in both directions.
 */
package com.melmerio.vm20sdk.struct;

public class StKeyblockInfo implements StructInterface {

	public byte ucFmt;					/* TR-31 格式：0x31 = Format Version ID */
	public byte ucSrcKeyType;				/* 入参 加密源密钥类型（0x00:DES_KEY） */
	public byte ucSrcKeyIdx;				/* 入参 加密源密钥索引号*/
	/**
	 * Unlike the key info structs, the destination index comes before the destination type here,
	 * at offsets 3 and 4.
	 */
	public byte ucDstKeyIdx;				/* 出参 密钥索引号*/
	public byte ucDstKeyType;				/* 出参 密钥类型 0x2x: 主密钥类型 0x3x: PIN密钥类型 0x4x: MAC密钥类型 0x5x: DE密钥类型*/
	/**
	 * Carried through toBytes() and toBean() as raw bytes at offsets 5-7; nothing in this class
	 * sets them to 0.
	 */
	public byte[] aucRFU = new byte[3];					/* 出参 保留字段 填充为0 */
	/**
	 * It is a single signed byte, so a length above 127 reads back negative through
	 * getUcDstKeyLen(). It sits at offset 8, and the key value occupies 9-32.
	 */
	public byte ucDstKeyLen;					/*出参 密钥长度 */
	public byte[] aucDstKeyValue = new byte[24];			/*出参 密钥数据 */
	public byte ucKcvMode;				/*出参 KCV模式 0x00：CBC 模式算法 0x01：ECB 模式算法*/
	public byte[] aucKcvValue = new byte[8];		/*出参 KCV 数据 */
	public byte[] aucInitKSN = new byte[10];		/*出参 KSN密文 */
	public byte[] aucKbcv = new byte[8];		/*出参 KBCV密文 */

	public byte[] getAucDstKeyValue() {
		return aucDstKeyValue;
	}

	public byte[] getAucInitKSN() {
		return aucInitKSN;
	}

	public byte[] getAucKbcv() {
		return aucKbcv;
	}

	public byte[] getAucKcvValue() {
		return aucKcvValue;
	}

	public byte[] getAucRFU() {
		return aucRFU;
	}

	public byte getUcDstKeyIdx() {
		return ucDstKeyIdx;
	}

	public byte getUcDstKeyLen() {
		return ucDstKeyLen;
	}

	public byte getUcDstKeyType() {
		return ucDstKeyType;
	}

	public byte getUcFmt() {
		return ucFmt;
	}

	public byte getUcKcvMode() {
		return ucKcvMode;
	}

	public byte getUcSrcKeyIdx() {
		return ucSrcKeyIdx;
	}

	public byte getUcSrcKeyType() {
		return ucSrcKeyType;
	}

	public void setAucDstKeyValue(byte[] aucDstKeyValue) {
		this.aucDstKeyValue = aucDstKeyValue;
	}

	public void setAucInitKSN(byte[] aucInitKSN) {
		this.aucInitKSN = aucInitKSN;
	}

	public void setAucKbcv(byte[] aucKbcv) {
		this.aucKbcv = aucKbcv;
	}

	public void setAucKcvValue(byte[] aucKcvValue) {
		this.aucKcvValue = aucKcvValue;
	}

	public void setAucRFU(byte[] aucRFU) {
		this.aucRFU = aucRFU;
	}

	public void setUcDstKeyIdx(byte ucDstKeyIdx) {
		this.ucDstKeyIdx = ucDstKeyIdx;
	}

	public void setUcDstKeyLen(byte ucDstKeyLen) {
		this.ucDstKeyLen = ucDstKeyLen;
	}

	public void setUcDstKeyType(byte ucDstKeyType) {
		this.ucDstKeyType = ucDstKeyType;
	}

	public void setUcFmt(byte ucFmt) {
		this.ucFmt = ucFmt;
	}

	public void setUcKcvMode(byte ucKcvMode) {
		this.ucKcvMode = ucKcvMode;
	}

	public void setUcSrcKeyIdx(byte ucSrcKeyIdx) {
		this.ucSrcKeyIdx = ucSrcKeyIdx;
	}

	public void setUcSrcKeyType(byte ucSrcKeyType) {
		this.ucSrcKeyType = ucSrcKeyType;
	}

	/**
	 * With the default arrays the sum is 5 single bytes + 3 + 1 + 24 + 1 + 8 + 10 + 8 = 60; 60 % 4
	 * is 0, so nothing is added.
	 */
	@Override
	public int size() {
		int size = 1 + 1 + 1 + 1 + 1 + aucRFU.length + 1 + aucDstKeyValue.length + 1 + aucKcvValue.length
				+ aucInitKSN.length + aucKbcv.length;

		return size % 4 == 0 ? size : size + (4 - size % 4);
	}

	/**
	 * In the default layout ucKcvMode is at offset 33, aucKcvValue at 34-41, aucInitKSN at 42-51
	 * and aucKbcv at 52-59, so b needs at least 60 bytes. Each array is replaced by a new copy of
	 * its slice.
	 */
	@Override
	public void toBean(byte[] b) {
		int index = 0;
		byte[] copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucFmt = copyByte[0];

		copyByte = new byte[1];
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
		ucDstKeyIdx = copyByte[0];

		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucDstKeyType = copyByte[0];

		copyByte = new byte[aucRFU.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		aucRFU = copyByte;

		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucDstKeyLen = copyByte[0];

		copyByte = new byte[aucDstKeyValue.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		aucDstKeyValue = copyByte;

		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		ucKcvMode = copyByte[0];

		copyByte = new byte[aucKcvValue.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		aucKcvValue = copyByte;

		copyByte = new byte[aucInitKSN.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		aucInitKSN = copyByte;

		copyByte = new byte[aucKbcv.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		aucKbcv = copyByte;
	}

	@Override
	public byte[] toBytes() {
		int index = 0;
		// nb is sized by size(), so it uses the same current array lengths that the copies below
		// advance index by.
		byte[] nb = new byte[size()];
		byte[] copyByte = new byte[] { ucFmt };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] { ucSrcKeyType };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] { ucSrcKeyIdx };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] { ucDstKeyIdx };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] { ucDstKeyType };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucRFU;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] { ucDstKeyLen };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucDstKeyValue;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] { ucKcvMode };
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucKcvValue;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucInitKSN;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucKbcv;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		// Skipped with the default arrays because index ends at 60. It pads only after an array
		// setter has made the total a length that is not a multiple of 4, and the freshly
		// allocated nb already holds zeros there.
		if (index % 4 != 0) {
			copyByte = new byte[4 - index % 4];
			System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		}

		return nb;
	}

}
