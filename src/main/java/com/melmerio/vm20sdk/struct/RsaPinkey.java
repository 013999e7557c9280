/*
 * Holds an RSA public key record as fixed-size fields and converts it to and from a flat byte
 * buffer. size() adds up the field lengths and rounds up to a multiple of 4. toBytes() writes
 * modlen, mod, exp, iccrandomlen and iccrandom in that order into a buffer of that size, and
 * toBean() reads the same order back. Both directions take each array's length from the array
 * currently held, so replacing one through a setter changes the layout.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * RSA公钥
 */
public class RsaPinkey implements StructInterface {

	public int modlen;		// 模长度

	public byte[] mod = new byte[256];		// 模
	public byte[] exp = new byte[4];		// 指数
	public byte iccrandomlen;	// 随机数长度
	public byte[] iccrandom = new byte[8];	// 随机数

	/**
	 * @return the exp
	 */
	public byte[] getExp() {
		return exp;
	}

	/**
	 * @return the iccrandom
	 */
	public byte[] getIccrandom() {
		return iccrandom;
	}

	/**
	 * @return the iccrandomlen
	 */
	public byte getIccrandomlen() {
		return iccrandomlen;
	}


	/**
	 * @return the mod
	 */
	public byte[] getMod() {
		return mod;
	}

	/**
	 * @return the modlen
	 */
	public int getModlen() {
		return modlen;
	}

	/**
	 * @param exp
	 *            the exp to set
	 */
	public void setExp(byte[] exp) {
		this.exp = exp;
	}

	/**
	 * @param iccrandom
	 *            the iccrandom to set
	 */
	public void setIccrandom(byte[] iccrandom) {
		this.iccrandom = iccrandom;
	}

	/**
	 * @param iccrandomlen
	 *            the iccrandomlen to set
	 */
	public void setIccrandomlen(byte iccrandomlen) {
		this.iccrandomlen = iccrandomlen;
	}

	/**
	 * @param mod
	 *            the mod to set
	 */
	public void setMod(byte[] mod) {
		this.mod = mod;
	}

	/**
	 * @param modlen
	 *            the modlen to set
	 */
	public void setModlen(int modlen) {
		this.modlen = modlen;
	}

	/**
	 * With the default arrays the fields take 4 + 256 + 4 + 1 + 8 = 273 bytes; 273 % 4 is 1, so 3
	 * bytes are added for a result of 276.
	 */
	@Override
	public int size() {
		int size = 4 + mod.length + exp.length + 1 + iccrandom.length;
		return size % 4 == 0 ? size : size + (4 - size % 4);
	}

	/**
	 * b must hold at least mod.length + exp.length + iccrandom.length + 5 bytes (273 by default),
	 * or System.arraycopy throws; pad bytes after the last field are not read.
	 */
	@Override
	public void toBean(byte[] b) {
		int index = 0;
		byte[] copyByte = new byte[4];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		modlen = CommonConvert.bytesToInt(copyByte);

		copyByte = new byte[mod.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		// Each array field is replaced by a fresh copy of its slice, so later writes to b do not
		// reach this object.
		mod = copyByte;

		copyByte = new byte[exp.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		exp = copyByte;

		copyByte = new byte[1];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		iccrandomlen = copyByte[0];

		copyByte = new byte[iccrandom.length];
		System.arraycopy(b, index, copyByte, 0, copyByte.length);
		index += copyByte.length;
		iccrandom = copyByte;
	}

	@Override
	public byte[] toBytes() {
		int index = 0;
		byte[] nb = new byte[size()];
		byte[] copyByte = CommonConvert.intToBytes(modlen);
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = mod;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = exp;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		copyByte = new byte[] {iccrandomlen };
		System.arraycopy(copyByte, 0, nb, index, 1);
		index += 1;

		copyByte = iccrandom;
		System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		index += copyByte.length;

		// With the defaults index is 273 here, so 3 pad bytes follow; nb is newly allocated and
		// already zero, so the pad stays zero.
		if (index % 4 != 0) {
			copyByte = new byte[4 - index % 4];
			System.arraycopy(copyByte, 0, nb, index, copyByte.length);
		}

		return nb;
	}


}
