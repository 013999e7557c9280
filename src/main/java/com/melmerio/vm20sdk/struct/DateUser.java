/*
 * Holds a date as a year, month, day and a dow byte, packed into a fixed 8-byte buffer. The
 * two-byte year sits at offset 0, then one byte each at offsets 2, 3 and 4, followed by three zero
 * bytes of padding.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class DateUser  implements StructInterface{
	private short year;
	private byte mon;
	private byte day;
	private byte dow;
	public byte getDay() {
		return day;
	}
	public byte getDow() {
		return dow;
	}
	public byte getMon() {
		return mon;
	}
	public short getYear() {
		return year;
	}
	public void setDay(byte day) {
		this.day = day;
	}
	public void setDow(byte dow) {
		this.dow = dow;
	}
	public void setMon(byte mon) {
		this.mon = mon;
	}
	public void setYear(short year) {
		this.year = year;
	}
	/**
	 * Reads only the first 5 bytes, so bs needs at least 5, and the padding is ignored.
	 */
	public void toBean(byte[] bs) {
		int off = 0;
		byte[] temp = new byte[2];
		System.arraycopy(bs, off, temp, 0, 2);
		year = CommonConvert.bytesToShort(temp);
		off += 2;
		temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		mon = temp[0];
		off += 1;
		temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		day = temp[0];
		off += 1;
		temp = new byte[1];
		System.arraycopy(bs, off, temp, 0, 1);
		dow = temp[0];
	}
	public byte[] toBytes() {
		int off = 0;
		byte[] bs = new byte[this.size()];
		byte[] temp = CommonConvert.shortToBytes(year);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 2;
		temp = new byte[1];
		temp[0] = mon;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		temp = new byte[1];
		temp[0] = day;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		temp = new byte[1];
		temp[0] = dow;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 1;
		// pad to 8 bytes
		temp = new byte[3];
		System.arraycopy(temp, 0, bs, off, temp.length);
		return bs;
	}
	/**
	 * The size is a fixed 8 rather than computed, so adding a field means changing this value and
	 * the padding in toBytes together.
	 */
	public int size() {
		int i = 8;
		return i;
	}

}
