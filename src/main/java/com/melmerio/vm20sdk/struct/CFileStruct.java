/*
 * Describes one file entry as fixed-width byte fields followed by four integers, and turns it
 * into, or reads it from, a 195-byte buffer with no alignment padding. size() sums the field
 * widths. toBean() copies each field from the buffer in declaration order into new arrays, and
 * toBytes() writes them back in the same order, so the two methods share one layout and must be
 * changed together.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class CFileStruct {
	public byte[] name = new byte[32];//文件名称
	public byte[] type = new byte[5];//文件类型
	public byte[] version = new byte[26];//文件版本信息
	public byte[] filePath = new byte[100];//文件路径
	public byte[] md5 = new byte[16];//md5值
	public int fsize;//文件总大小
	public int startPosi;//上传到文件哪个位置
	public int status;
	public int NeedDownload;
	
	/**
	 * 32 + 5 + 26 + 100 + 16 bytes of arrays, plus 16 bytes for the four ints, gives 195.
	 */
	public int size() {
		return name.length + 
			type.length + 
			version.length + 
			filePath.length + 
			md5.length +
			16;
	}
	/**
	 * The buffer must hold at least 195 bytes. The arrays are replaced by new ones, so array
	 * references taken from the fields before the call keep the old contents.
	 */
	public void toBean(byte[] data) {
		byte[] mbyte;
		int donecount = 0;
		mbyte = new byte[name.length];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.name = mbyte;
		donecount += name.length;
		
		mbyte = new byte[type.length];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.type = mbyte;
		donecount += type.length;
		
		mbyte = new byte[version.length];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.version = mbyte;
		donecount += version.length;
		
		mbyte = new byte[filePath.length];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.filePath = mbyte;
		donecount += filePath.length;
		
		mbyte = new byte[md5.length];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.md5 = mbyte;
		donecount += md5.length;
		
		// The four integers start at offset 179 (32 + 5 + 26 + 100 + 16) and take four bytes each,
		// ending at 195.
		mbyte = new byte[4];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.fsize = CommonConvert.bytesToInt(mbyte);
		donecount += 4;
		
		mbyte = new byte[4];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.startPosi = CommonConvert.bytesToInt(mbyte);
		donecount += 4;
		
		mbyte = new byte[4];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.status = CommonConvert.bytesToInt(mbyte);
		donecount += 4;
		
		mbyte = new byte[4];
		System.arraycopy(data, donecount, mbyte, 0, mbyte.length);
		this.NeedDownload = CommonConvert.bytesToInt(mbyte);
		donecount += 4;
	}
	public byte[] toBytes() {
		int donecount = 0;
		byte[] mbyte = new byte[size()];
		
		// Each array is copied whole at the running offset; size() was computed from the same
		// current array lengths, so the buffer is sized to match them.
		byte[] mmbyte = new byte[name.length];
		System.arraycopy(name, 0, mbyte, donecount, name.length);
		donecount += name.length;
		
		mmbyte = new byte[type.length];
		System.arraycopy(type, 0, mbyte, donecount, type.length);
		donecount += type.length;
		
		mmbyte = new byte[version.length];
		System.arraycopy(version, 0, mbyte, donecount, version.length);
		donecount += version.length;
		
		mmbyte = new byte[filePath.length];
		System.arraycopy(filePath, 0, mbyte, donecount, filePath.length);
		donecount += filePath.length;
		
		mmbyte = new byte[md5.length];
		System.arraycopy(md5, 0, mbyte, donecount, md5.length);
		donecount += md5.length;
		
		mmbyte = CommonConvert.intToBytes(fsize);
		System.arraycopy(mmbyte, 0, mbyte, donecount, mmbyte.length);
		donecount += mmbyte.length;
		
		mmbyte = CommonConvert.intToBytes(startPosi);
		System.arraycopy(mmbyte, 0, mbyte, donecount, mmbyte.length);
		donecount += mmbyte.length;
		
		mmbyte = CommonConvert.intToBytes(status);
		System.arraycopy(mmbyte, 0, mbyte, donecount, mmbyte.length);
		donecount += mmbyte.length;
		
		mmbyte = CommonConvert.intToBytes(NeedDownload);
		System.arraycopy(mmbyte, 0, mbyte, donecount, mmbyte.length);
		donecount += mmbyte.length;
		
		return mbyte;
	}
}
