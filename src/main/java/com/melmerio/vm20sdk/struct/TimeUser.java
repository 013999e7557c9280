/*
 * Maps an hour, a minute and a second to a four-byte record made of three single bytes and one
 * zero byte, and reads the three bytes back.
 */
package com.melmerio.vm20sdk.struct;

public class TimeUser implements StructInterface{
	public byte getHour() {
		return hour;
	}
	public byte getMin() {
		return min;
	}
	public byte getSec() {
		return sec;
	}
	/**
	 * Values are stored as raw signed bytes with no range check, so an hour of 25 passes through
	 * unchanged.
	 */
	public void setHour(byte hour) {
		this.hour = hour;
	}
	public void setMin(byte min) {
		this.min = min;
	}
	public void setSec(byte sec) {
		this.sec = sec;
	}
	private byte hour;
	private byte min;
	private byte sec;

	@Override
	public void toBean(byte[] bytes) {
		// Only the first three bytes are read and the trailing pad byte is ignored, so a
		// three-byte input is enough.
		int nOff=0;
		byte[] byte_hour = new byte[1];
		System.arraycopy(bytes, nOff, byte_hour, 0, byte_hour.length);
		hour = byte_hour[0];
		nOff += byte_hour.length;
		
		byte[] byte_min = new byte[1];
		System.arraycopy(bytes, nOff, byte_min, 0, byte_min.length);
		min = byte_min[0];
		nOff += byte_min.length;
		
		byte[] byte_sec = new byte[1];
		System.arraycopy(bytes, nOff, byte_sec, 0, byte_sec.length);
		sec = byte_sec[0];
		nOff += byte_sec.length;
		
	}

	@Override
	public byte[] toBytes() {
		byte[] ret = new byte[this.size()];
		int nOff=0;
		byte[] byte_hour = new byte[1];
		byte_hour = new byte[]{hour};
		System.arraycopy(byte_hour, 0, ret, nOff, byte_hour.length);
		nOff += byte_hour.length;
		
		byte[] byte_min = new byte[1];
		byte_min = new byte[]{min};
		System.arraycopy(byte_min, 0, ret, nOff, byte_min.length);
		nOff += byte_min.length;
		
		byte[] byte_sec = new byte[1];
		byte_sec = new byte[]{sec};
		System.arraycopy(byte_sec, 0, ret, nOff, byte_sec.length);
		nOff += byte_sec.length;
		
		// The fourth byte keeps the record at size() = 4; it is zero because both padding and ret
		// start zero-filled.
		byte[] padding = new byte[1];
		System.arraycopy(padding, 0, ret, nOff, padding.length);
		nOff += padding.length;
		
		return ret;
	}

	@Override
	public int size() {
		return 4;
	}

}
