/*
 * Holds a fixed-layout record of ten byte-array fields followed by an int timeout, and converts it
 * to and from a flat byte buffer. size() gives the buffer length. toBean walks an input buffer
 * field by field in declaration order, and toBytes writes the same fields in the same order into a
 * new buffer of size() bytes. Both directions advance a running offset by each field's width, so
 * the field order and array lengths in the three methods must stay in step.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class CTmsStruct {
	/**
	 * Array lengths are part of the layout: toBean and toBytes use each array's current length as
	 * its width, so replacing an array with one of another length shifts every later field.
	 */
	public byte[] version = new byte[8 * 4];
	public byte[] sn = new byte[18];
	public byte[] manufacturer = new byte[15];
	public byte[] deviceType = new byte[8];
	public byte[] merNo = new byte[32];
	public byte[] termNo = new byte[32];
	public byte[] hostIP = new byte[16];
	public byte[] hostPort = new byte[8];
	public byte[] hostDomainName = new byte[64];
	public byte[] oldAppVer = new byte[26];
	public int tradeTimeoutValue;


	/**
	 * Sums the field widths and rounds up to a multiple of 4: 251 array bytes plus 4 for the
	 * timeout gives 255, and 255 % 4 = 3 adds 1, so the result is 256.
	 */
	public int size() {
		int i = version.length +
				 sn.length  +
				 manufacturer.length  +
				 deviceType.length  +
				 merNo.length  +
				 termNo.length  +
				 hostIP.length  +
				 hostPort.length  +
				 hostDomainName.length  +
				 oldAppVer.length  +
				 4 ;

		if (0 != i % 4) {
			i += 4 - i % 4;
		}
		return i;
	}


	/**
	 * Needs bs to hold at least 255 bytes, or System.arraycopy throws. Each array field is
	 * replaced by a fresh copy of its slice, so later changes to bs do not reach this object. The
	 * timeout is read from the 4 bytes at offset 251.
	 */
	public void toBean(byte[] bs) {
		int off = 0;
		byte[] temp = new byte[version.length];
		System.arraycopy(bs, off, temp, 0, version.length);
		version = temp;

		off += version.length;

		temp = new byte[sn.length];
		System.arraycopy(bs, off, temp, 0, sn.length);
		sn = temp;

		off += sn.length;

		temp = new byte[manufacturer.length];
		System.arraycopy(bs, off, temp, 0, manufacturer.length);
		manufacturer = temp;

		off += manufacturer.length;

		temp = new byte[deviceType.length];
		System.arraycopy(bs, off, temp, 0, deviceType.length);
		deviceType = temp;

		off += deviceType.length;

		temp = new byte[merNo.length];
		System.arraycopy(bs, off, temp, 0, merNo.length);
		merNo = temp;

		off += merNo.length;

		temp = new byte[termNo.length];
		System.arraycopy(bs, off, temp, 0, termNo.length);
		termNo = temp;

		off += termNo.length;

		temp = new byte[hostIP.length];
		System.arraycopy(bs, off, temp, 0, hostIP.length);
		hostIP = temp;

		off += hostIP.length;

		temp = new byte[hostPort.length];
		System.arraycopy(bs, off, temp, 0, hostPort.length);
		hostPort = temp;

		off += hostPort.length;

		temp = new byte[hostDomainName.length];
		System.arraycopy(bs, off, temp, 0, hostDomainName.length);
		hostDomainName = temp;

		off += hostDomainName.length;

		temp = new byte[oldAppVer.length];
		System.arraycopy(bs, off, temp, 0, oldAppVer.length);
		oldAppVer = temp;

		off += oldAppVer.length;

		temp = new byte[4];
		System.arraycopy(bs, off, temp, 0, 4);
		tradeTimeoutValue = CommonConvert.bytesToInt(temp);
	}


	public byte[] toBytes() {
		int off = 0;
		// Java zero-fills new arrays, so any byte not written below reads as 0.
		byte[] bs = new byte[this.size()];
		byte[] temp = new byte[version.length];
		temp = version;
		// Each field is copied at its current length, and the offset moves by the same amount,
		// mirroring the reads in toBean.
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[sn.length];
		temp = sn;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[manufacturer.length];
		temp = manufacturer;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[deviceType.length];
		temp = deviceType;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[merNo.length];
		temp = merNo;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[termNo.length];
		temp = termNo;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[hostIP.length];
		temp = hostIP;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[hostPort.length];
		temp = hostPort;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[hostDomainName.length];
		temp = hostDomainName;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = new byte[oldAppVer.length];
		temp = oldAppVer;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = CommonConvert.longToBytes(tradeTimeoutValue);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += 2;
		// Advances one zero byte at a time to the next multiple of 4, the same boundary that
		// size() rounds to.
		while(0 != off % 4)
		{
			temp = new byte[1];
			System.arraycopy(temp, 0, bs, off, temp.length);
			off += temp.length;
		}

		return bs;
	}

}
