/*
 * Drives the device's signature pad through the same framed request and reply exchange: each
 * method builds a frame with PackageUtils, sends it with TranProc.MposSendRecvPacket and reads the
 * return code from reply offset 5. Buffers here are 1024 bytes, except the 6144-byte reply buffer
 * used when signature data comes back. Int methods return the device code on a positive count, the
 * raw count otherwise, and -1 after a printed exception; SPadSetRECT_Api ignores the reply. The
 * methods share no state, so the order of pad commands is left to the caller.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct._RECT;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class SignApi {
	public static int  SPadCal_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 1];
			byte[] Outbuf  = new byte[1024 * 1];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 0x168,3);
			
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			count = TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				return recode;
			}
			return count;
		} catch(Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	public static int  SPadClose_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 1];
			byte[] Outbuf  = new byte[1024 * 1];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 0x16a,3);
			
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			count = TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				return recode;
			}
			return count;
		} catch(Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	/**
	 * tramsLent is sent as its own parameter and also limits how many transdata bytes follow; mode
	 * comes last. signData is written only on return code 0 and must hold at least the length the
	 * device returns.
	 */
	public static int  SPadMakeSign_Api(byte[] transdata, byte tramsLent, byte[] signData, byte mode) {
		try{
			byte[] SendBuf = new byte[1024 * 1];
			// The reply buffer is larger than the request buffer because a successful reply
			// carries the signature bytes.
			byte[] Outbuf  = new byte[6144];
			// parameters begin at offset 5
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 0x16c,3);
			count += PackageUtils.addParam(SendBuf, tramsLent, count);
			count += PackageUtils.addParamFixed(SendBuf, transdata, count, tramsLent);
			count += PackageUtils.addParam(SendBuf, mode, count);
			PackageUtils.addLen(SendBuf,1, count-2);
			PackageUtils.addEnd(SendBuf, count+1);
			count = TranProc.MposSendRecvPacket(SendBuf, count+2, Outbuf, 120);
			if(count > 0) {
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				if(recode ==0){
					// After the return code, the reply holds a length and then that many signature
					// bytes, read in this order from the same slice.
					int iSignLen = PackageUtils.parseParamInt(data);
					byte[] Sign = PackageUtils.parseParamBytesFixed(data, iSignLen);
					ByteUtils.memcpy(signData,Sign,iSignLen);
				}
				return recode;
			}
			return count;
		} catch(Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	/**
	 * type and then mode are sent as two separate parameters, in that order.
	 */
	public static int  SPadOpen_Api(int type, int mode){
		try{
			byte[] SendBuf = new byte[1024 * 1];
			byte[] Outbuf  = new byte[1024 * 1];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 0x169,3);
			
			count += PackageUtils.addParam(SendBuf, type, count);
			count += PackageUtils.addParam(SendBuf, mode, count);
			PackageUtils.addLen(SendBuf,1, count-2);
			PackageUtils.addEnd(SendBuf, count+1);
			count = TranProc.MposSendRecvPacket(SendBuf, count+2, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				return recode;
			}
			return count;
		} catch(Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	/**
	 * Only rect[0] to rect[4] are sent, each as _RECT.size() bytes, so rect needs at least five
	 * elements. Each label follows as a 4-byte length from intToBytes, then label.length() bytes
	 * of its converted text, in the order label5, label4, label3, label2. A null label or a short
	 * array throws before the exchange, so the exception is printed and nothing is sent.
	 */
	public static void  SPadSetRECT_Api(_RECT[] rect, String label5, String label4, String label3, String label2){
		try{
			byte[] SendBuf = new byte[1024 * 1];
			byte[] Outbuf  = new byte[1024 * 1];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 0x16d,3);

			count += PackageUtils.addParamFixed(SendBuf, rect[0].toBytes(), count, _RECT.size());
			count += PackageUtils.addParamFixed(SendBuf, rect[1].toBytes(), count, _RECT.size());
			count += PackageUtils.addParamFixed(SendBuf, rect[2].toBytes(), count, _RECT.size());
			count += PackageUtils.addParamFixed(SendBuf, rect[3].toBytes(), count, _RECT.size());
			count += PackageUtils.addParamFixed(SendBuf, rect[4].toBytes(), count, _RECT.size());
			
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.intToBytes(label5.length()), count, 4);
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.StringToBytes(label5), count, label5.length());
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.intToBytes(label4.length()), count, 4);
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.StringToBytes(label4), count, label4.length());
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.intToBytes(label3.length()), count, 4);
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.StringToBytes(label3), count, label3.length());
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.intToBytes(label2.length()), count, 4);
			count += PackageUtils.addParamFixed(SendBuf, CommonConvert.StringToBytes(label2), count, label2.length());
			PackageUtils.addLen(SendBuf,1, count-2);
			
			PackageUtils.addEnd(SendBuf, count+1);
			TranProc.MposSendRecvPacket(SendBuf, count+2, Outbuf, 120);
			return ;
		} catch(Exception e) {
			System.out.println(e);
		}
	}
	/**
	 * On return code 0, maxLentMain[0] is set to the length the device reports and that many bytes
	 * are copied into main, which must be large enough. On any other result both are left
	 * unchanged.
	 */
	public static int  SPadStatus_Api(byte[] main, int[] maxLentMain) {
		try{
			byte[] SendBuf = new byte[1024 * 1];
			byte[] Outbuf  = new byte[1024 * 1];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 0x16b,3);
			
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			
			count = TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				if(recode ==0){
					maxLentMain[0] = PackageUtils.parseParamInt(data);
					byte[] result = PackageUtils.parseParamBytesFixed(data, maxLentMain[0]);
					ByteUtils.memcpy(main, result, maxLentMain[0]);
				}
				return recode;
			}
			return count;
		} catch(Exception e) {
			System.out.println(e);
		}
		return -1;

	}
}
