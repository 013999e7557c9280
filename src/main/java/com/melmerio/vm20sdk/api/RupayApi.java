/*
 * Runs each RuPay kernel operation on the attached device as one synchronous request and reply
 * through TranProc.MposSendRecvPacket. Every method builds a fresh frame with PackageUtils: a
 * start marker, a command code, optional parameters from offset 5, a length field and an end
 * marker. It then parses the reply from offset 5, reading the return code first. Int methods
 * return that device code when the exchange gives a positive count, pass a zero or negative count
 * through unchanged, and return -1 after printing an exception. No state is kept between calls, so
 * the order of kernel steps is left to the caller.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.RUPAY_APPLIST;
import com.melmerio.vm20sdk.struct.RUPAY_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class RupayApi {
	/**
	 * Sends a command with no parameters. With nothing after offset 5, the length field is 3, the
	 * end marker goes at 6 and 7 bytes are sent; every parameterless method here uses these same
	 * constants.
	 */
	public static void RUPAY_ClearApp_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 825,3);
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			// The exchange result is dropped, so a failed clear shows up only as a printed
			// exception.
			TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
		} catch(Exception e) {
			System.out.println(e);
		}
	}
	/**
	 * Serialises the whole application entry with bean.toBytes() as one block of bean.size()
	 * bytes. If the block adds 100 to count, count becomes 105, the length field is 103, the end
	 * marker goes at 106 and 107 bytes are sent.
	 */
	public static int  RUPAY_AddApp_Api(RUPAY_APPLIST bean) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			// parameters begin at offset 5
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 822,3);
			count += PackageUtils.addParamFixed(SendBuf, bean.toBytes(), count, bean.size());
			PackageUtils.addLen(SendBuf,1, count-2);
			PackageUtils.addEnd(SendBuf, count+1);
			// count is reused here, so from this point it holds the reply size rather than the
			// request length.
			count = TranProc.MposSendRecvPacket(SendBuf, count+2, Outbuf, 120);
			if(count > 0 ){
				// Reply parameters start at the same offset 5 as request parameters, so the first
				// int parsed is the device's return code.
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				return recode;
			}
			// A zero or negative exchange count is returned as is, so callers cannot tell it apart
			// from a device return code with the same value.
			return count;
		} catch(Exception e) {
			System.out.println(e);
		}
		// Reached only after an exception has been caught and printed.
		return -1;
	}
	/**
	 * The AID length goes first as its own parameter, and only aidLen bytes of aid are copied
	 * after it, so aid must hold at least aidLen bytes.
	 */
	public static int  RUPAY_DelApp_Api(byte[] aid, int aidLen) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 824,3);
			count += PackageUtils.addParam(SendBuf, aidLen, count);
			count += PackageUtils.addParamFixed(SendBuf, aid, count, aidLen);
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
	 * Requests the entry at position idx. The bean is filled from the reply only when the return
	 * code is 0; after any other result it keeps its previous contents.
	 */
	public static int  RUPAY_GetApp_Api(int idx, RUPAY_APPLIST bean) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 823,3);
			count += PackageUtils.addParam(SendBuf, idx, count);
			PackageUtils.addLen(SendBuf,1, count-2);
			PackageUtils.addEnd(SendBuf, count+1);
			count = TranProc.MposSendRecvPacket(SendBuf, count+2, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				if(recode ==0){
					// toBean is given the same reply slice that the return code was just read
					// from.
					bean.toBean(data);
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
	 * Unlike the other getters, this one reads no return code. Any positive reply count goes
	 * straight to bean.toBean, and a failed exchange leaves the bean untouched with nothing to
	 * tell the caller.
	 */
	public static void  RUPAY_GetParam_Api(RUPAY_TERM_PARAM bean) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 819,3);
			
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			count = TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				bean.toBean(data);
			}
		} catch(Exception e) {
			System.out.println(e);
		}
	}
	/**
	 * 取rupay版本号
	 * @Title: RUPAY_GetVersion_Api
	 * @return byte[]
	 */
	public static byte[] RUPAY_GetVersion_Api() {
		// The first reply int is treated as a byte count here, not as a status. A positive value n
		// returns the next n bytes, while zero, a negative value, a failed exchange or an
		// exception all give null.
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 800,3);
			
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			count = TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				if(recode > 0 ){
					byte[] result = PackageUtils.parseParamBytesFixed(data, recode);
					return result;
				}
			}
		} catch(Exception e) {
			System.out.println(e);
		}
		return null;
	}
	
	/**
	 * @Title: RUPAY_InitApp_Api
	 * @return int
	 */
	public static int  RUPAY_InitApp_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 807,3);
			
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
	 *  呼叫函式開啟RUPAY Kernel
	 * @Title: RUPAY_Init_Api
	 * @return int
	 */
	public static int RUPAY_Init_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 803,3);
			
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
	 *  呼叫函式進行離線資料認證交易
	 * @Title: RUPAY_OfflineDataAuth_Api
	 * @return int
	 */
	public static int  RUPAY_OfflineDataAuth_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 809,3);
			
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
	 *  呼叫函式進行reader處理
	 * @Title: RUPAY_PreProcess_Api
	 * @return int
	 */
	public static int RUPAY_PreProcess_Api(byte[] floorLmt, byte[] termLmt) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 805,3);

			// Both limits are sent as fixed 6-byte blocks, floor limit before terminal limit, so
			// each array must supply at least 6 bytes in that order.
			count += PackageUtils.addParamFixed(SendBuf, floorLmt, count, 6);
			count += PackageUtils.addParamFixed(SendBuf, termLmt, count, 6);
			// The length field is written after the parameters because count-2 depends on where
			// the last block ended.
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
	 *  呼叫函式進行處理限制
	 * @Title: RUPAY_ProcRestrictions_Api
	 * @return int
	 */
	public static int RUPAY_ProcRestrictions_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 810,3);
			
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
	 *  呼叫函式讀取應用程序數據
	 * @Title: RUPAY_ReadAppData_Api
	 * @return int
	 */
	public static int RUPAY_ReadAppData_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 808,3);
			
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
	 *  呼叫函式進行風險管理交易
	 * @Title: RUPAY_RiskManagement_Api
	 * @return int
	 */
	public static int RUPAY_RiskManagement_Api() {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 812,3);
			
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
	 * Same frame shape as RUPAY_SetParam_Api but with its own command code. The reply is never
	 * read, so the caller cannot tell whether the device accepted the parameters.
	 */
	public static void RUPAY_SaveParam_Api(RUPAY_TERM_PARAM bean) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 821,3);
			count += PackageUtils.addParamFixed(SendBuf, bean.toBytes(), count, bean.size());
			PackageUtils.addLen(SendBuf,1, count-2);
			PackageUtils.addEnd(SendBuf, count+1);
			TranProc.MposSendRecvPacket(SendBuf, count+2, Outbuf, 120);
		} catch(Exception e) {
			System.out.println(e);
		}
	}
	
	/**
	 *  正式開啟公版刷卡流程進行卡片選擇
	 * @Title: RUPAY_SelectApp_Api
	 * @param amntAuth 金額
	 * @param bean
	 * @return int
	 */
	
	public static int RUPAY_SelectApp_Api(long amntAuth, COMMON_PPSE_STATUS bean) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 806,3);
			// The amount goes first through the long overload of addParam, then the PPSE status
			// block of bean.size() bytes. The bean is only sent; the reply never updates it.
			count += PackageUtils.addParam(SendBuf, amntAuth, count);
			count += PackageUtils.addParamFixed(SendBuf, bean.toBytes(), count, bean.size());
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
	
	public static void RUPAY_SetParam_Api(RUPAY_TERM_PARAM bean) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 820,3);
			count += PackageUtils.addParamFixed(SendBuf, bean.toBytes(), count, bean.size());
			PackageUtils.addLen(SendBuf,1, count-2);
			PackageUtils.addEnd(SendBuf, count+1);
			TranProc.MposSendRecvPacket(SendBuf, count+2, Outbuf, 120);
		} catch(Exception e) {
			System.out.println(e);
		}
	}
	
	/**
	 * 呼叫函式進行終端行為分析
	 * @Title: RUPAY_TermActAnalyse_Api
	 * @param tacDenial
	 * @param tarDefault
	 * @return int
	 */
	public static int RUPAY_TermActAnalyse_Api(int[] tacDenial, int[] tarDefault) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 813,3);
			
			// Nothing from tacDenial or tarDefault is sent; the frame carries no parameters at
			// all.
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			count = TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				// Element 0 of tacDenial and then of tarDefault is written from the next two reply
				// ints, in that order, only on return code 0. Both arrays must therefore have at
				// least one element.
				if(recode ==0){
					tacDenial[0] = PackageUtils.parseParamInt(data);
					tarDefault[0] = PackageUtils.parseParamInt(data);
				}
				return recode;
			}
			return count;
		} catch(Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
	public static int RUPAY_VerifyCardholder_Api(int[] pRet) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 0;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 811,3);
			
			PackageUtils.addLen(SendBuf,1, 3);
			PackageUtils.addEnd(SendBuf, 6);
			count = TranProc.MposSendRecvPacket(SendBuf, 7, Outbuf, 120);
			if(count > 0 ){
				byte[] data = ByteUtils.subBytes(Outbuf, 5);
				int recode = PackageUtils.parseParamInt(data);
				if(recode ==0){
					// pRet[0] receives the second reply int only on return code 0; otherwise it
					// keeps the value the caller put there.
					pRet[0] = PackageUtils.parseParamInt(data);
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
	 * flag and sendLen are sent as separate parameters ahead of the data. sendLen also sets how
	 * many bytes of sendData follow, so sendData must be at least that long.
	 */
	public static int RUPAY_chkIf2ndTap_Api(int flag, int sendLen, byte[] sendData) {
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 814,3);
			count += PackageUtils.addParam(SendBuf, flag, count);
			count += PackageUtils.addParam(SendBuf, sendLen, count);
			count += PackageUtils.addParamFixed(SendBuf, sendData, count, sendLen);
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
	 * Sends collData, a fixed 2-byte block from cardDataEnry, then three length-prefixed blocks
	 * for card data, iad and resv. Each block is written as its length followed by that many
	 * bytes. All of them, plus the header and end marker, have to fit in the 2048-byte SendBuf.
	 */
	public static int RUPAY_Complete_Api(byte collData, byte[] cardDataEnry ,byte[] cardData,int cardDataLen, byte[] iad,int iadLen, byte[] resv,int resvLen){
		try{
			byte[] SendBuf = new byte[1024 * 2];
			byte[] Outbuf  = new byte[1024 * 2];
			int count = 5;
			PackageUtils.addStart(SendBuf);
			PackageUtils.addCmd(SendBuf, 815,3);
			count += PackageUtils.addParam(SendBuf, collData, count);
			count += PackageUtils.addParamFixed(SendBuf, cardDataEnry, count, 2);
			
			count += PackageUtils.addParam(SendBuf, cardDataLen, count);
			count += PackageUtils.addParamFixed(SendBuf, cardData, count, cardDataLen);
			
			count += PackageUtils.addParam(SendBuf, iadLen, count);
			count += PackageUtils.addParamFixed(SendBuf, iad, count, iadLen);

			count += PackageUtils.addParam(SendBuf, resvLen, count);
			count += PackageUtils.addParamFixed(SendBuf, resv, count, resvLen);
			
			// The length field is written only after the last block so that count-2 covers every
			// parameter written above.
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
}
