/*
 * Holds a group index, two length-prefixed byte fields, a mode byte and a millisecond timeout, and
 * converts them to and from a packed 64-byte buffer through the StructInterface methods. size,
 * toBean and toBytes all use the order GroupIdx, ExpPinLen, ExpPinLenIn, DataInLen, DataIn, Mode,
 * TimeoutMs, with no alignment between fields. The array fields' current lengths decide every
 * later offset.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class DukptInfo  implements StructInterface{
	public byte GroupIdx;
	public short ExpPinLen;
	public byte[] ExpPinLenIn = new byte[30];
	public short DataInLen;
	public byte[] DataIn = new byte[23];
	public byte Mode;
	public int TimeoutMs;
	public byte[] getDataIn() {
		return DataIn;
	}
	public short getDataInLen() {
		return DataInLen;
	}
	public short getExpPinLen() {
		return ExpPinLen;
	}
	public byte[] getExpPinLenIn() {
		return ExpPinLenIn;
	}
	public byte getGroupIdx() {
		return GroupIdx;
	}
	public byte getMode() {
		return Mode;
	}
	public int getTimeoutMs() {
		return TimeoutMs;
	}
	public void setDataIn(byte[] dataIn) {
		DataIn = dataIn;
	}
	public void setDataInLen(short dataInLen) {
		DataInLen = dataInLen;
	}
	public void setExpPinLen(short expPinLen) {
		ExpPinLen = expPinLen;
	}
	/**
	 * The array is kept by reference. toBytes copies its whole length, so a length other than 30
	 * shifts DataInLen and every field after it.
	 */
	public void setExpPinLenIn(byte[] expPinLenIn) {
		ExpPinLenIn = expPinLenIn;
	}
	public void setGroupIdx(byte groupIdx) {
		GroupIdx = groupIdx;
	}
	public void setMode(byte mode) {
		Mode = mode;
	}
	public void setTimeoutMs(int timeoutMs) {
		TimeoutMs = timeoutMs;
	}
	/**
	 * The widths add up to 1+2+30+2+23+1+4 = 63 bytes, which rounds up to 64.
	 */
	public int size() {
		int i = 0;
		i += 1 + 2 + ExpPinLenIn.length + 2 + DataIn.length + 1 + 4;
		if(0 != i % 4)
		{
			i += 4 - i % 4; 
		}
		return i;
	}
	/**
	 * Offsets: ExpPinLen at 1, ExpPinLenIn at 3, DataInLen at 33, DataIn at 35, Mode at 58 and
	 * TimeoutMs at 59, so bs must hold at least 63 bytes. The two length fields are stored as read
	 * and do not bound the array copies.
	 */
	public void toBean(byte[] bs) {
		int off = 0;
		byte[] temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		GroupIdx = temp[0];
		off += 1;
		temp = new byte[2];
		System.arraycopy(bs, off, temp, 0, 2);
		ExpPinLen = CommonConvert.bytesToShort(temp);
		off += 2;
		temp = new byte[ExpPinLenIn.length];
		System.arraycopy(bs, off, temp, 0, temp.length);
		ExpPinLenIn = temp;
		off += temp.length;
		temp = new byte[2];
		System.arraycopy(bs, off, temp, 0, 2);
		DataInLen = CommonConvert.bytesToShort(temp);
		off += 2;
		temp = new byte[DataIn.length];
		System.arraycopy(bs, off, temp, 0, temp.length);
		DataIn = temp;
		off += temp.length;
		temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		Mode = temp[0];
		off += 1;
		temp = new byte[4];
		System.arraycopy(bs, off, temp, 0, 4);
		TimeoutMs = CommonConvert.bytesToInt(temp);
	}
	public byte[] toBytes() {
		int off = 0;
		byte[] bs = new byte[this.size()];
		byte[] temp = new byte[1];
		temp[0] = GroupIdx;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		temp = CommonConvert.shortToBytes(ExpPinLen);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 2;
		temp = new byte[ExpPinLenIn.length];
		temp = ExpPinLenIn;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		temp = CommonConvert.shortToBytes(DataInLen);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 2;
		temp = new byte[DataIn.length];
		temp = DataIn;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		temp = new byte[1];
		temp[0] = Mode;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		temp = CommonConvert.intToBytes(TimeoutMs);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 4;
		// TimeoutMs ends at offset 63, so one zero byte brings the buffer to 64, matching size().
		while (0 != off % 4) {
			temp = new byte[1];
			System.arraycopy(temp, 0, bs, off, temp.length);
			off += 1;
		}
		return bs;
	}

}
