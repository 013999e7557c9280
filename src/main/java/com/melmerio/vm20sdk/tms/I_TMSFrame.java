/*
 * Serializes a frame laid out as one stx byte, the two length bytes, one cmd byte and the data
 * bytes, zero-padded up to a multiple of four. size gives that padded total, toBytes writes the
 * fields in that order into a buffer of size() bytes, and toBean reads them back from the same
 * offsets.
 */
package com.melmerio.vm20sdk.tms;

public class I_TMSFrame{
	public byte stx;	/*数据包表示*/
	public byte[] length = new byte[2];		/*后续数据的长度*/
	public byte cmd;	
	public byte[] data = new byte[2048];
	public byte getCmd() {
		return cmd;
	}
	public byte[] getData() {
		return data;
	}
	public byte[] getLength() {
		return length;
	}
	public byte getStx() {
		return stx;
	}
	public void setCmd(byte cmd) {
		this.cmd = cmd;
	}
	public void setData(byte[] data) {
		this.data = data;
	}
	public void setLength(byte[] length) {
		this.length = length;
	}
	public void setStx(byte stx) {
		this.stx = stx;
	}
	/*根据成员变量获取帧长度*/
	public int size(){
		// With the default 2048 data bytes this is 1+2+1+2048 = 2052, already a multiple of 4;
		// with 5 data bytes it is 9, which is padded to 12.
		int size = 1 + length.length + 1 + data.length;
		if(size%4 != 0)
		{
			size += (4 - size%4);
		}
		return size;
	}
	/*从byte[]对象获取成员变量*/
	public void toBean(byte[] mybyte){
		int sp = 0;
		byte[] tempbyte = new byte[1];
		System.arraycopy(mybyte, sp, tempbyte, 0, tempbyte.length);
		stx = tempbyte[0];
		
		tempbyte = new byte[length.length];
		System.arraycopy(mybyte, sp+1, tempbyte, 0, tempbyte.length);
		length = tempbyte;
		int temp = sp + 1 + tempbyte.length;
		tempbyte = new byte[1];
		System.arraycopy(mybyte, temp, tempbyte, 0, tempbyte.length);
		cmd = tempbyte[0];
		// Data is every byte after offset 4, so any padding bytes become part of data; input
		// shorter than 4 bytes throws.
		tempbyte = new byte[mybyte.length-4];/*减去固定的4个字段*/
		System.arraycopy(mybyte, length.length+2, tempbyte, 0, mybyte.length-4);
		data = tempbyte;
	}
	/*将成员变量转成byte[]*/
	public byte[] toBytes(){
		int sp = 0;
		byte[] tempbyte = new byte[size()];
		System.arraycopy(new byte[]{stx}, 0, tempbyte, sp, 1);
		sp +=1;
		byte[] temp = new byte[length.length];
		System.arraycopy(length, 0, tempbyte, sp, temp.length);
		sp += temp.length;
		System.arraycopy(new byte[]{cmd}, 0, tempbyte, sp, 1);
		sp +=1;
		temp = new byte[data.length];
		System.arraycopy(data, 0, tempbyte, sp, temp.length);
		sp += temp.length;
		// The buffer is newly allocated, so the padding tail stays zero.
		if(sp%4!=0)
		{
			byte[] ctemp =new byte[4-sp%4];/*确保是4的倍数*/
			System.arraycopy(ctemp, 0, tempbyte, sp, ctemp.length);
		}
		return tempbyte;
	}
	
}
