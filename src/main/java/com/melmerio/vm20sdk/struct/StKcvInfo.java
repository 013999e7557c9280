/*
 * Carries a check mode and a 128-byte check buffer and packs them as a 4-byte int followed by the
 * buffer: 132 bytes, which needs no padding. setAucCheckBuf copies into the existing buffer, so
 * its length stays 128, while toBean() replaces the buffer with a copy of the input bytes.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * KCV信息
 */
public class StKcvInfo implements StructInterface {

	public int iCheckMode;					/* 入参 校验模式 0：TDK的KCV 1：BDK的KSN+KCV 3：发卡行公钥校验 */
	public byte[] aucCheckBuf = new byte[128];				/* 入参 校验数据，根据iCheckMode来区分存放值 */

	public byte[] getAucCheckBuf() {
		return aucCheckBuf;
	}

	public int getiCheckMode() {
		return iCheckMode;
	}

	public void setAucCheckBuf(byte[] aucCheckBuf) {
		// Copies the smaller of the two lengths. A 16-byte input fills the first 16 bytes, and the
		// memset call with 0 beforehand has cleared the other 112. An input longer than 128 bytes
		// is cut at 128.
		int rflength = this.aucCheckBuf.length > aucCheckBuf.length ? aucCheckBuf.length : this.aucCheckBuf.length;
		ByteUtils.memset(this.aucCheckBuf, 0, this.aucCheckBuf.length);
		System.arraycopy(aucCheckBuf, 0, this.aucCheckBuf, 0, rflength);
	}

	public void setiCheckMode(int iCheckMode) {
		this.iCheckMode = iCheckMode;
	}

	@Override
	public int size() {
		int size = 4 + aucCheckBuf.length;

		return size % 4 == 0 ? size : size + (4 - size % 4);
	}

	@Override
	public void toBean(byte[] b) {
		int index = 0;
		byte[] copyByte = new byte[4];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		iCheckMode = CommonConvert.bytesToInt(copyByte);

		copyByte = new byte[aucCheckBuf.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		aucCheckBuf = copyByte;

	}

	@Override
	public byte[] toBytes() {
		int index = 0;
		byte[] nb = new byte[size()];
		byte[] copyByte = CommonConvert.intToBytes(iCheckMode);
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = aucCheckBuf;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		if (index % 4 != 0) {
			copyByte = new byte[4 - index % 4];
			System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		}

		return nb;
	}

}
