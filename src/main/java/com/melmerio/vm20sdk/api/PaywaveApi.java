package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.PAYWAVE_APPLIST;
import com.melmerio.vm20sdk.struct.PAYWAVE_PID_PARAM;
import com.melmerio.vm20sdk.struct.PAYWAVE_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Each method builds one request frame, sends it with TranProc.MposSendRecvPacket and reads the
 * reply. A request frame has a start marker at offset 0, a length field at offset 1, the command
 * code at offset 3 and parameters from offset 5. With no parameters the length field is 3, the end
 * is written at offset 6 and 7 bytes are sent. With i parameter bytes these become i + 3, i + 6
 * and i + 7.
 */
public class PaywaveApi {

	/**
	 * Add Apply List
	 * 
	 * Add AID List into middleware
	 * 
	 * @param app PAYWAVE_APPLIST to load into middleware 
	 * @return >=0 Success;<0 failed  ERRCODE_E 
	 */
	public static int PayWave_AddApp_Api(PAYWAVE_APPLIST app){ 
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x14D, 3);
			// The returned i is the number of parameter bytes written from offset 5, and the
			// length, end offset and send size below are all derived from it. If app.size() and
			// app.toBytes() disagree, the frame will not match what the terminal expects.
			int i = PackageUtils.addParamFixed(sendbuf, app.toBytes(), 5, app.size());
			// The length field is the parameter byte count plus 3. For a 100-byte record it is
			// 103, the end goes at offset 106 and 107 bytes are sent.
			PackageUtils.addLen(sendbuf, 1, i + 3);
			PackageUtils.addEnd(sendbuf, i + 6);

			// A result of zero or less from the transport is returned as is, so callers see
			// transport failures and terminal ERRCODE_E values through the same negative range.
			int len = TranProc.MposSendRecvPacket(sendbuf, i + 7, recvbuf, 120);
			if (len <= 0)
				return len;
			// The first 5 reply bytes mirror the request header, so parameters are parsed from
			// offset 5 of recvbuf.
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
		    return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		// Reached only after an exception, which is printed and turned into -1.
		return -1;
	}
	
	/**
	 * PayWave_AddPID_Api
	 * 
	 * Add a Paywave PID Param line
	 * 
	 * @param app PAYWAVE_PID_PARAM need to add to middleware
	 * @return >=0 OK, <0 Failed  ERRCODE_E 
	 */
	public static int PayWave_AddPID_Api(PAYWAVE_PID_PARAM app ){
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x154, 3);
			int i = PackageUtils.addParamFixed(sendbuf, app.toBytes(), 5, app.size());
			PackageUtils.addLen(sendbuf, 1, i + 3);
			PackageUtils.addEnd(sendbuf, i + 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, i + 7, recvbuf, 120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
		    return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
		
	/**
	 * PayWave_ClearApp_Api
	 * 
	 * Clear all Paywave AID from terminal
	 * 
	 */
	public static void PayWave_ClearApp_Api(){
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x14C, 3);
			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf, 120);
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	/**
	 * PayWave_ClearPID_Api
	 *
	 * Clear all Paywave PID Param from terminal
	 * 
	 */ 
	public static void PayWave_ClearPID_Api(){  
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x153, 3);
			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf, 120);
		} catch (Exception e) {
			System.out.println(e);
		}
	}
		
	/**
	 * PayWave_Completion_Api
	 *
	 * After Process, Clear off related Data for Paywave and Print Paywave Device Log
	 * 
	 * @param proctype 		0x00: normal process, 0x01,0x02: Transfer cause EMV melfunction
	 * @param paypasstype   0x01:QVSDC	0x02:MSD
	 * @param istransfer	0x00: Paywave Process Complete, 0x01:  Transfer Data to EMV
	 * @param Result        Result from Paywave process
	 *  
	 * @return   ERRCODE_E 
	 */
	public static int PayWave_Completion_Api(int proctype,int paypasstype,int istransfer,int[] Result){
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x149, 3);
			
			// Here len becomes an absolute offset into sendbuf, the bytes written plus the 5-byte
			// header, so each later parameter is appended at len. The length field is then len - 2
			// and the end goes at len + 1. For example, if each parameter takes 4 bytes, len ends
			// at 17, the length field is 15 and 19 bytes are sent.
			int len = PackageUtils.addParam(sendbuf, proctype, 5) + 5;
			
			len += PackageUtils.addParam(sendbuf, paypasstype, len);
			
			len += PackageUtils.addParam(sendbuf, istransfer, len);

			PackageUtils.addLen(sendbuf, 1, len - 2);
			PackageUtils.addEnd(sendbuf, len + 1);

			len = TranProc.MposSendRecvPacket(sendbuf, len + 2, recvbuf, 120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			// The status is read first. The next parseParamInt on the same tempbuf yields the
			// following field, so the reads must stay in the order the reply carries them.
			int ret = PackageUtils.parseParamInt(tempbuf);
			if(ret==0){
				// Result is written only when the status is 0. On any other status it keeps the
				// caller's value.
				Result[0]=PackageUtils.parseParamInt(tempbuf);
			}
		    return ret;
		}
		catch ( Exception e ) {
			System.out.println(e);
		}
		return -1;
	}		
		
	/**
	 * PayWave_DelApp_Api
	 *
	 * Delete AID Param from terminal
	 * 
	 * @param pAid AID Data Buf
	 * @param usAid AID Data buf length
	 * @return ERRCODE_E 
	 */
	public static int PayWave_DelApp_Api(byte[] pAid,int usAid){
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x14F, 3);
			// The length goes ahead of the AID bytes. Only usAid bytes of pAid are copied, so pAid
			// must hold at least usAid bytes.
			int len = PackageUtils.addParam(sendbuf, usAid, 5) + 5;

			len += PackageUtils.addParamFixed(sendbuf, pAid, len, usAid);

			PackageUtils.addLen(sendbuf, 1, len - 2);
			PackageUtils.addEnd(sendbuf, len + 1);

			len = TranProc.MposSendRecvPacket(sendbuf, len + 2, recvbuf, 120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
		return PackageUtils.parseParamInt(tempbuf);
		}
		catch ( Exception e ) {
			System.out.println(e);
		}
		return -1;
	}
	
	/**
	 * PayWave_DelPID_Api
	 *
	 * Delete PID Param from terminal
	 * 
	 * @param pPid PID  Data Buf
	 * @param usPid PID  Data Buf length
	 * @return ERRCODE_E 
	 */
	public static int PayWave_DelPID_Api(byte[] pPid,int usPid){
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x156, 3);
			// This has the same layout as PayWave_DelApp_Api: a length parameter followed by usPid
			// bytes taken from pPid.
			int len = PackageUtils.addParam(sendbuf, usPid, 5) + 5;

			len += PackageUtils.addParamFixed(sendbuf, pPid, len, usPid);

			PackageUtils.addLen(sendbuf, 1, len - 2);
			PackageUtils.addEnd(sendbuf, len + 1);

			len = TranProc.MposSendRecvPacket(sendbuf, len + 2, recvbuf, 120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			return PackageUtils.parseParamInt(tempbuf);
		}
		catch ( Exception e ) {
			System.out.println(e);
		}
		return -1;
	}

	/**
	 * PayWave_GetApp_Api
	 *
	 * Get AID Param from terminal
	 * 
	 * @param usNum AID List No.
	 * @param pApp   AID Param need to write 
	 * @return >=0 Success<0 Failed   ERRCODE_E
	 */
	public static int PayWave_GetApp_Api(int usNum,PAYWAVE_APPLIST pApp){
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x14E, 3);
			// Here i is the size of the encoded usNum parameter. The length field, end offset and
			// send size follow the i + 3, i + 6, i + 7 pattern.
			int i = PackageUtils.addParam(sendbuf, usNum, 5);

			PackageUtils.addLen(sendbuf, 1, i + 3);
			PackageUtils.addEnd(sendbuf, i + 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, i + 7, recvbuf, 120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			int ret = PackageUtils.parseParamInt(tempbuf);
			// pApp is filled from the reply only when the status is 0. On failure it keeps its
			// previous contents.
			if(ret==0){
				pApp.toBean(tempbuf);
			}
			return ret;
		}
		catch ( Exception e ) {
			System.out.println(e);
		}
		return -1;
	}

	/**
	 * PayWave_GetPID_Api
	 *
	 * Get PID  Param from terminal
	 * 
	 * @param usNum PID No.
	 * @param pPid   PID  Param need to write 
	 * @return >=0 Success<0 Failed   ERRCODE_E 
	 */	
	public static int PayWave_GetPID_Api(int usNum,PAYWAVE_PID_PARAM pPid){
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x155, 3);
			int i = PackageUtils.addParam(sendbuf, usNum, 5);

			PackageUtils.addLen(sendbuf, 1, i + 3);
			PackageUtils.addEnd(sendbuf, i + 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, i + 7, recvbuf, 120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			int ret = PackageUtils.parseParamInt(tempbuf);
			// pPid is filled only when the status is 0.
			if (ret == 0) {
				pPid.toBean(tempbuf); 
			}
			return ret;
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
	/**
	 * PayWave_GetParam_Api
	 *
	 * Get All the Parameter of Paywave
	 * 
	 * @param pwconfig          Paywave Parameter read from terminal
	 *   
     */
	public static void PayWave_GetParam_Api(PAYWAVE_TERM_PARAM pwconfig) {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x150, 3);
			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf, 120);
			// This method has no return value, so a transport failure just leaves pwconfig
			// unchanged.
			if (len <= 0)
				return;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			// The whole reply after the header is handed to toBean without a status check first.
			pwconfig.toBean(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
     * PayWave_GetScriptResult_Api
     *
     * Get the script result data
     * 
     * @param psLen             Script Data len needed
     * @param psData            Script Data Buf 
     *   
     */
	public static void PayWave_GetScriptResult_Api(int[] psLen,byte[] psData) {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x14B, 3);

			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf, 120);
			if (len <= 0)
				return;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			// The first reply field is the script data length, and it is always stored into psLen,
			// even when it is zero or negative.
			len = PackageUtils.parseParamInt(tempbuf);
			psLen[0] = len;
			if (len > 0) {
				// Bytes are copied only for a positive length. psData must be large enough for the
				// length the terminal reports.
				ByteUtils.memcpy(psData, PackageUtils.parseParamBytesFixed(tempbuf, len));
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	/**
     * PayWave_GetVersion_Api
     *
     * Get Paywave SDK Version
     * 
     * @return null: fail get version, other: version data  
     *   
     */
	public static byte[] PayWave_GetVersion_Api() {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x140, 3);
			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf, 120);
			if (len <= 0)
				return null;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			// The version is sent as a length followed by that many bytes. A transport failure or
			// an exception gives null.
			return PackageUtils.parseParamBytesFixed(tempbuf, PackageUtils.parseParamInt(tempbuf));
		} catch (Exception e) {
			System.out.println(e);
		}
		return null;
	}
	
    /**
     * PayWave_InitApp_Api  
     * 
     * After Paywave Final Select, To get extra Data called by Paywave Lib
     * 
     * @param isEmpanelCapacity    If support Empanel Capacity
     * @return ERRCODE_E 
     */ 
	public static int PayWave_InitApp_Api(int[] isEmpanelCapacity) {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x144, 3);

			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			int ret = PackageUtils.parseParamInt(tempbuf);
			if (ret == 0) {
				// The flag is read only after a status of 0. Otherwise isEmpanelCapacity[0] is
				// left untouched.
				isEmpanelCapacity[0] = PackageUtils.parseParamInt(tempbuf);
			}
			return ret;
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
	/**
     * PayWave_Init_Api 
     * 
     * Set Default Param For Paywave
     * 
     * @return ERRCODE_E 
     */
	public static int PayWave_Init_Api() {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x141, 3);
 
			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
	/**
     * PayWave_OfflineDataAuth_Api 
     * 
     * Paywave Process Offline Transaction
     * 
     * @return ERRCODE_E 
     */ 
	public static int PayWave_OfflineDataAuth_Api() {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x147, 3);

			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
    /**
     * PayWave_PreProcess_Api
     * 
     * 
     * @param AmountNum     Amount  BCD code   EX: 1 RMB is "000000000100"
     * @param Amountother   Other Amount   
     * @return ERRCODE_E 
     */
	public static int PayWave_PreProcess_Api(byte[] AmountNum,byte[] Amountother) {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x142, 3);

			// Both amounts are sent as exactly 6 bytes each, so a 12-digit BCD amount such as
			// "000000000100" packs into 6 bytes. Each array must hold at least 6 bytes.
			int len = PackageUtils.addParamFixed(sendbuf, AmountNum, 5, 6) + 5;

			// Amountother comes directly after AmountNum at offset len. With the layout fixed,
			// this is offset 11 when the first parameter takes 6 bytes.
			len += PackageUtils.addParamFixed(sendbuf, Amountother, len, 6);

			PackageUtils.addLen(sendbuf, 1, len - 2);
			PackageUtils.addEnd(sendbuf, len + 1);

			len = TranProc.MposSendRecvPacket(sendbuf, len + 2, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
	/**
     * PayWave_ProcIssuerUpdate_Api 
     * 
     * Proc Recv Data From Issuer for Online Proc
     * 
     * @param RecvLen    RecvData len
     * @param RecvData   RecvData
     * @return ERRCODE_E 
     */
    public static int PayWave_ProcIssuerUpdate_Api(int RecvLen,byte[] RecvData, int outdatalen, byte[] outdata){
    	try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x14A, 3);
 
			// The four parameters go in a fixed order: issuer data length, issuer data, output
			// length and output buffer. outdata is sent to the terminal as a request parameter,
			// not filled from the reply.
			int len = PackageUtils.addParam(sendbuf, RecvLen, 5) + 5;

			len += PackageUtils.addParamFixed(sendbuf, RecvData, len, RecvLen);

			len += PackageUtils.addParam(sendbuf, outdatalen, len);

			len += PackageUtils.addParamFixed(sendbuf, outdata, len, outdatalen);

			PackageUtils.addLen(sendbuf, 1, len - 2);
			PackageUtils.addEnd(sendbuf, len + 1);

			len = TranProc.MposSendRecvPacket(sendbuf, len + 2, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
    /**
     * PayWave_ProcRestrictions_Api 
     * 
     * Do Other process for Paywave
     *  
     * @return ERRCODE_E 
     */
    public static int PayWave_ProcRestrictions_Api(){
    	try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x146, 3);

			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
	/**
     * PayWave_ReadAppData_Api  
     * 
     * Get all the Data from Card after InitApp 
     * 
     * @return ERRCODE_E 
     */
    public static int PayWave_ReadAppData_Api(){
    	try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x145, 3);

			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}
	
	/**
     * PayWave_SaveParam_Api  
     * 
     * Store the Paywave Parameter
     * 
     * @param pwconfig Param to be stored 
     * 
     */
    public static void PayWave_SaveParam_Api(PAYWAVE_TERM_PARAM pwconfig){
    	try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x152, 3);
			
			// The full term parameter record is sent. The terminal's reply is received but not
			// examined, so a failure cannot be seen from this method.
			int i = PackageUtils.addParamFixed(sendbuf, pwconfig.toBytes(), 5, pwconfig.size());
			
			PackageUtils.addLen(sendbuf, 1, i + 3);
			PackageUtils.addEnd(sendbuf, i + 6);

			TranProc.MposSendRecvPacket(sendbuf, i + 7, recvbuf,
					120);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
     * PayWave_SelectApp_Api  
     * 
     * Process Paywave App Select
     * 
     * @param ppse_status  PPSE Kernel CallBack Result
     * @return ERRCODE_E
     * 
     */
    public static int PayWave_SelectApp_Api(COMMON_PPSE_STATUS ppse_status){
    	try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x143, 3);
			
			// The PPSE status record is sent whole, using its own size() for the byte count.
			int i = PackageUtils.addParamFixed(sendbuf, ppse_status.toBytes(), 5, ppse_status.size());

			PackageUtils.addLen(sendbuf, 1, i + 3);
			PackageUtils.addEnd(sendbuf, i + 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, i + 7, recvbuf,
					120);
			
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
		    return PackageUtils.parseParamInt(tempbuf);
		} catch (Exception e) {
			System.out.println(e);
		}
		
		return -1;
	}
    
    /**
     * PayWave_SetParam_Api  
     * 
     * Write Paywave Parameter
     * 
     * @param pwconfig
     *  
     */
	public static void PayWave_SetParam_Api(PAYWAVE_TERM_PARAM pwconfig) {
		try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x151, 3);

			// This uses the same frame as PayWave_SaveParam_Api but a different command code. The
			// reply is ignored here as well.
			int i = PackageUtils.addParamFixed(sendbuf, pwconfig.toBytes(), 5, pwconfig.size());

			PackageUtils.addLen(sendbuf, 1, i + 3);
			PackageUtils.addEnd(sendbuf, i + 6);

			TranProc.MposSendRecvPacket(sendbuf, i + 7, recvbuf,
					120);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
     * PayWave_VerifyCardholder_Api  
     * 
     * Set Other Verify Result
     * 
     * @param pOfflineAmount   Offline Transition Amount 
     * @param pCVMresult     Verify Result
     * 
     */
    public static int PayWave_VerifyCardholder_Api(int[] pOfflineAmount,int[] pCVMresult){
    	try {
			byte[] sendbuf = new byte[2048];
			byte[] recvbuf = new byte[2048];
			PackageUtils.addStart(sendbuf);
			PackageUtils.addCmd(sendbuf, 0x148, 3);

			PackageUtils.addLen(sendbuf, 1, 3);
			PackageUtils.addEnd(sendbuf, 6);

			int len = TranProc.MposSendRecvPacket(sendbuf, 7, recvbuf,
					120);
			if (len <= 0)
				return len;
			byte[] tempbuf = ByteUtils.subBytes(recvbuf, 5);
			// Both outputs are written only when the status is 0, and they are read in reply
			// order: offline amount first, then CVM result.
			int left = PackageUtils.parseParamInt(tempbuf);
			if(left == 0){
				pOfflineAmount[0] = PackageUtils.parseParamInt(tempbuf);
				pCVMresult[0] = PackageUtils.parseParamInt(tempbuf);
			}
			return left;
		} catch (Exception e) {
			System.out.println(e);
		}
		return -1;
	}

	/**
	 * These are the path values for the paypasstype argument of PayWave_Completion_Api.
	 */
	public static final int PAYWAVE_PATH_QVSDC = 0x01;
	public static final int PAYWAVE_PATH_MSD = 0x02;
	
	/**
	 * These are the CVM result codes, which can appear in pCVMresult from
	 * PayWave_VerifyCardholder_Api.
	 */
	public static final int PAYWAVE_CVM_NO_CVM = 0;
	public static final int PAYWAVE_CVM_SIGNATURE = 1;
	public static final int PAYWAVE_CVM_ONLINE_PIN = 2;
}
