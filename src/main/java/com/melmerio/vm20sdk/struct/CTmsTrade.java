/*
 * Represents a trade record that embeds a fixed array of twenty CFileStruct entries, and converts
 * it to and from a flat byte buffer. The constructor fills every slot, so size, toBean and toBytes
 * can call into each entry without null checks. toBean and toBytes walk the same order:
 * trade_type, respCode, respMsg, fnum, curfindex, the twenty file entries, md5data, mdlen and
 * deviceType. Each field advances a shared offset by its width.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class CTmsTrade {
	public int trade_type;
	public byte[] respCode = new byte[4 * 4];
	public byte[] respMsg = new byte[8 * 4];
	public int fnum;
	public int curfindex;
	/**
	 * There are always 20 entries, and the loops below hard-code 20 rather than reading
	 * file.length or fnum.
	 */
	public CFileStruct file[] = new CFileStruct[20];
	public byte[] md5data = new byte[64];
	public int mdlen;
	public byte[] deviceType = new byte[8];

	public CTmsTrade()
	{
		for(int i = 0; i<20; i++)
		{
			file[i] = new CFileStruct();
		}
	}


	/**
	 * The fixed parts come to 136 bytes: 4 for trade_type, 16, 32, 4 each for fnum and curfindex,
	 * 64, 4 for mdlen and 8. Twenty times the first entry's size is added, and the total is
	 * rounded up to a multiple of 4, which assumes every entry has the same size.
	 */
	public int size() {
		int i = 0;
				i += respCode.length;
				i += 4;

				i += respMsg.length;

				i += 4;
				i += 4;
				i += file[0].size() * 20;
				i += md5data.length;
				i += 4;
				i += deviceType.length;
			

		if (0 != i % 4) {
			i += 4 - i % 4;
		}
		return i;
	}


	/**
	 * Offsets: trade_type at 0, respCode at 4, respMsg at 20, fnum at 52, curfindex at 56, and the
	 * file entries from 60. All twenty entries are read whatever fnum says, and each is decoded in
	 * place into the existing CFileStruct.
	 */
	public void toBean(byte[] bs) {
		int off = 0;

		byte[] temp = new byte[4];
		System.arraycopy(bs, off, temp, 0, 4);
		trade_type = CommonConvert.bytesToInt(temp);
		off += 4;

		temp = new byte[respCode.length];
		System.arraycopy(bs, off, temp, 0, respCode.length);
		respCode = temp;

		off += respCode.length;

		temp = new byte[respMsg.length];
		System.arraycopy(bs, off, temp, 0, respMsg.length);
		respMsg = temp;

		off += respMsg.length;

		temp = new byte[4];
		System.arraycopy(bs, off, temp, 0, 4);
		fnum = CommonConvert.bytesToInt(temp);
		off += 4;

		temp = new byte[4];
		System.arraycopy(bs, off, temp, 0, 4);
		curfindex = CommonConvert.bytesToInt(temp);
		off += 4;
		for(int i = 0; i<20; i++)
		{
			temp = new byte[file[i].size()];
			System.arraycopy(bs, off, temp, 0, temp.length);
			off += temp.length;
			file[i].toBean(temp);
		}
		temp = new byte[md5data.length];
		System.arraycopy(bs, off, temp, 0, md5data.length);
		md5data = temp;

		off += md5data.length;
		
		temp = new byte[4];
		System.arraycopy(bs, off, temp, 0, 4);
		mdlen = CommonConvert.bytesToInt(temp);
		off += 4;

		temp = new byte[deviceType.length];
		System.arraycopy(bs, off, temp, 0, deviceType.length);
		deviceType = temp;
	}


	public byte[] toBytes() {
		int off = 0;
		byte[] bs = new byte[this.size()];

		byte[] temp = CommonConvert.intToBytes(trade_type);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;

		temp = new byte[respCode.length];
		temp = respCode;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;

		temp = new byte[respMsg.length];
		temp = respMsg;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;

		temp = CommonConvert.intToBytes(fnum);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;

		temp = CommonConvert.intToBytes(curfindex);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		for(int i = 0; i<20; i++)
		{
			temp = file[i].toBytes();
			System.arraycopy(temp, 0, bs, off, temp.length);
			off += temp.length;
		}
		temp = new byte[md5data.length];
		temp = md5data;
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;
		
		temp = CommonConvert.intToBytes(mdlen);
		System.arraycopy(temp, 0, bs, off, temp.length);
		off += temp.length;

		temp = new byte[deviceType.length];
		temp = deviceType;
		System.arraycopy(temp, 0, bs, off, temp.length);

		// No padding is written explicitly, so any rounding bytes that size() adds after
		// deviceType stay zero from the array's initialisation.
		return bs;
	}

}
