/*
 * Packs version and configuration info into a fixed 276-byte header, followed by per-file records
 * held in arrFileInfo. The header holds a 32-byte app version, a 16-byte param version, two
 * 112-byte configuration blocks, the count byte and 3 reserved bytes. size and toBytes both count
 * only the first fcnt records, and toBean reads the header and then fills records from the
 * remaining bytes. The five array slots start null, and each of the three methods asks the records
 * for their size, so callers must put record objects in the slots before calling any of them.
 */
package com.melmerio.vm20sdk.tms;

public class I_TMSInfo{
	byte fcnt;
	byte[] appVer = new byte[32];
	byte[] paramVer = new byte[16];
	byte[] VosConfigureInfo = new byte[112];
	byte[] AppConfigureInfo = new byte[112];
	byte[] unused = new byte[3];
	I_TMSFileInfo[] arrFileInfo = new I_TMSFileInfo[5];
	public byte[] getAppConfigureInfo() {
		return AppConfigureInfo;
	}
	public byte[] getAppVer() {
		return appVer;
	}
	public I_TMSFileInfo[] getArrFileInfo() {
		return arrFileInfo;
	}
	public byte getFcnt() {
		return fcnt;
	}
	public byte[] getParamVer() {
		return paramVer;
	}
	public byte[] getUnused() {
		return unused;
	}
	public byte[] getVosConfigureInfo() {
		return VosConfigureInfo;
	}
	public void setAppConfigureInfo(byte[] appConfigureInfo) {
		AppConfigureInfo = appConfigureInfo;
	}
	public void setAppVer(byte[] appVer) {
		this.appVer = appVer;
	}
	public void setArrFileInfo(I_TMSFileInfo[] arrFileInfo) {
		this.arrFileInfo = arrFileInfo;
	}
	public void setFcnt(byte fcnt) {
		this.fcnt = fcnt;
	}
	public void setParamVer(byte[] paramVer) {
		this.paramVer = paramVer;
	}
	public void setUnused(byte[] unused) {
		this.unused = unused;
	}
	public void setVosConfigureInfo(byte[] vosConfigureInfo) {
		VosConfigureInfo = vosConfigureInfo;
	}
	/*根据成员变量获取帧长度*/
	public int size(){
		int size = appVer.length 
		+paramVer.length
		+VosConfigureInfo.length
		+AppConfigureInfo.length
		+1//fcnt uint8
		+unused.length;
		int len = 0; 
		// fcnt is a signed byte, so a value of 0x80 or more counts as negative and no record sizes
		// are added.
		for(int i=0;i<fcnt;i++){
			len+=arrFileInfo[i].size();
		}
		size+=len;
		return  size;
	}
	/*从byte[]对象获取成员变量*/
	public void toBean(byte[] mybyte){
		int sp = 0;
		byte[] ltemp = new byte[appVer.length];
		System.arraycopy(mybyte, sp, ltemp, 0, ltemp.length);
		appVer = ltemp;
		sp = sp+ltemp.length;
		ltemp = new byte[paramVer.length];
		System.arraycopy(mybyte, sp, ltemp, 0, ltemp.length);
		paramVer = ltemp;
		sp = sp+ltemp.length;
		ltemp = new byte[VosConfigureInfo.length];
		System.arraycopy(mybyte, sp, ltemp, 0, ltemp.length);
		VosConfigureInfo = ltemp;
		sp = sp+ltemp.length;
		ltemp = new byte[AppConfigureInfo.length];
		System.arraycopy(mybyte, sp, ltemp, 0, ltemp.length);
		AppConfigureInfo = ltemp;
		sp = sp+ltemp.length;
		ltemp = new byte[1];
		System.arraycopy(mybyte, sp, ltemp, 0, ltemp.length);
		fcnt = ltemp[0];
		sp = sp+ltemp.length;
		ltemp = new byte[unused.length];
		System.arraycopy(mybyte, sp, ltemp, 0, ltemp.length);
		unused = ltemp;
		sp = sp+ltemp.length;
		// The record count comes from the leftover length, not from fcnt, and assumes every record
		// has the size of the first. For example, 276 + 2*R input bytes with record size R gives
		// cnt 2, and cnt must stay at or below the 5 slots.
		int cnt = (mybyte.length-sp)/arrFileInfo[0].size();
		byte[] btemp = null;
		for(int i =0;i<cnt;i++){
			int size = arrFileInfo[i].size();
			btemp = new byte[size];
			System.arraycopy(mybyte, sp, btemp, 0, btemp.length);
			// Each record parses in place into the object already in its slot.
			arrFileInfo[i].toBean(btemp);
			sp +=size;
		}
	}
	/*将成员变量转成byte[]*/
	public byte[] toBytes(){
		int sp = 0;
		int len = 0; 
		for(int i=0;i<fcnt;i++){
			len+=arrFileInfo[i].size();
		}
		// Same total as size(), so the buffer is filled exactly.
		len = len+appVer.length+paramVer.length+VosConfigureInfo.length+AppConfigureInfo.length
				+1+unused.length;
		byte[] mybyte = new byte[len];
		byte[] btemp = new byte[appVer.length];
		System.arraycopy(appVer, 0, mybyte, sp, btemp.length);
		sp+=btemp.length;
		btemp = new byte[paramVer.length];
		System.arraycopy(paramVer, 0, mybyte, sp, btemp.length);
		sp+=btemp.length;
		btemp = new byte[VosConfigureInfo.length];
		System.arraycopy(VosConfigureInfo, 0, mybyte, sp, btemp.length);
		sp+=btemp.length;
		btemp = new byte[AppConfigureInfo.length];
		System.arraycopy(AppConfigureInfo, 0, mybyte, sp, btemp.length);
		sp+=btemp.length;
		btemp = new byte[]{fcnt};
		System.arraycopy(btemp, 0, mybyte, sp, btemp.length);
		sp+=btemp.length;
		btemp = new byte[unused.length];
		System.arraycopy(unused, 0, mybyte, sp, btemp.length);
		sp+=btemp.length;
		btemp = null;
		// Records are appended after the header in slot order, each taking as many bytes as its
		// toBytes returns.
		for(int i=0;i<fcnt;i++){
			btemp = new byte[arrFileInfo[i].size()];
			btemp = arrFileInfo[i].toBytes();
			System.arraycopy(btemp, 0, mybyte, sp, btemp.length);
			sp += btemp.length;
		}
		return mybyte;	
	}

}
