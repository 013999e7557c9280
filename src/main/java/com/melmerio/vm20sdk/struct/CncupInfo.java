/*
 * Holds a small card-number record and converts it to and from a packed 32-byte buffer through the
 * StructInterface methods size, toBean and toBytes. Both conversions walk wkindex, min, max,
 * cardNoLen, cardNo and mode in that order with no alignment between fields, so the two-byte
 * length sits at offset 3 and cardNo at offset 5.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class CncupInfo  implements StructInterface{
	public byte wkindex;
	public byte min;
	public byte max;
	public short cardNoLen;
	public byte[] cardNo = new byte[23];
	public byte mode;
	public byte[] getCardNo() {
		return cardNo;
	}
	public short getCardNoLen() {
		return cardNoLen;
	}
	public byte getMax() {
		return max;
	}
	public byte getMin() {
		return min;
	}
	public byte getMode() {
		return mode;
	}
	public byte getWkindex() {
		return wkindex;
	}
	/**
	 * The array passed in is kept by reference. toBytes copies its full length, so it must stay 23
	 * bytes for mode to land at offset 28 within size().
	 */
	public void setCardNo(byte[] cardNo) {
		this.cardNo = cardNo;
	}
	public void setCardNoLen(short cardNoLen) {
		this.cardNoLen = cardNoLen;
	}
	public void setMax(byte max) {
		this.max = max;
	}
	public void setMin(byte min) {
		this.min = min;
	}
	public void setMode(byte mode) {
		this.mode = mode;
	}
	public void setWkindex(byte wkindex) {
		this.wkindex = wkindex;
	}
	/**
	 * The widths add up to 1+1+1+2+23+1 = 29 bytes, which rounds up to 32.
	 */
	public int size() {
		int i = 0;
		i += 1 + 1 + 1 + 2 + cardNo.length + 1;
		if(0 != i % 4)
		{
			i += 4 - i % 4; 
		}
		return i;
	}
	/**
	 * Reads 29 bytes, so bs must be at least that long. cardNoLen is stored as read and does not
	 * limit how many cardNo bytes are copied; all 23 are.
	 */
	public void toBean(byte[] bs) {
		int off = 0;
		byte[] temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		wkindex = temp[0];
		off += 1;
		temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		min = temp[0];
		off += 1;
		temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		max = temp[0];
		off += 1;
		temp = new byte[2];
		System.arraycopy(bs, off, temp, 0, 2);
		cardNoLen = CommonConvert.bytesToShort(temp);
		off += 2;
		temp = new byte[cardNo.length];
		System.arraycopy(bs, off, temp, 0, temp.length);
		cardNo = temp;
		off += temp.length;
		temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		mode = temp[0];
	}
	public byte[] toBytes() {
		int off = 0;
		byte[] bs = new byte[this.size()];
		byte[] temp = new byte[1];
		temp[0] = wkindex;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		temp[0] = min;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		temp[0] = max;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		temp = CommonConvert.shortToBytes(cardNoLen);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 2;
		temp = new byte[cardNo.length];
		temp = cardNo;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		temp = new byte[1];
		temp[0] = mode;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		// mode ends at offset 29, so three zero bytes bring off to 32, matching size().
		while (0 != off % 4) {
			temp = new byte[1];
			System.arraycopy(temp, 0, bs, off, temp.length);
			off += 1;
		}
		return bs;
	}

}
