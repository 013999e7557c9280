/*
 * Runs a terminal-management (TMS) update cycle between a card terminal and a TMS server. Device
 * commands are built in a fixed buffer: start marker, command at offset 3, length at offset 1,
 * parameters from offset 5, then an end marker. Each frame goes out through
 * TranProc.MposSendRecvPacket with 120 as the timeout argument, and the result is parsed from
 * response offset 5 onward. State is shared through statics in TConstants: the TmsStruct host and
 * device fields, the TmsTrade download record, and the server socket and streams.
 * TmsUpdateTerFiles_Api applies the files listed in the "_tms_dinfo_" record.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.comm.BluetoothConnect;
import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.constants.Content;
import com.melmerio.vm20sdk.struct.CTmsTrade;
import com.melmerio.vm20sdk.struct.TConstants;
import com.melmerio.vm20sdk.tms.I_tmsSend;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;
import com.melmerio.vm20sdk.utils.FileUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;
import com.melmerio.vm20sdk.utils.TmsUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

public class TmsApi {
	public static String Ttag = "test";
	/**
	 * Single static slot shared by every caller; each SetCallback call replaces the previous
	 * callback.
	 */
	public static TMSCB cb;
	
	/**
	 * 清除下载列表 - 下载文件列表
	 * @return
	 */
	public static int ClearTmsFile_Api() {
		int iRet = 0;
		byte[] bPacket = new byte[2048];
		byte[] bResp = new byte[2048];
		
		PackageUtils.addStart(bPacket);
		// Frame with no parameters: the length field holds 3, the end marker sits at 6, and 7
		// bytes are sent in total.
		PackageUtils.addCmd(bPacket, 0x63, 3);
		PackageUtils.addLen(bPacket, 1, 3);
		PackageUtils.addEnd(bPacket, 6);
		// A non-positive transport result is returned unchanged; otherwise the integer parameter
		// from response offset 5 is the device's result code.
		iRet = TranProc.MposSendRecvPacket(bPacket, 7, bResp, 120);
		if (iRet <= 0) {
			return iRet;
		}
		byte[] bParamRetcode = ByteUtils.subBytes(bResp, 5);
		iRet = (int) PackageUtils.parseParamInt(bParamRetcode);
		return iRet;
	}
	
	/**
	 * 注册回调接口
	 * @param mTmsCb
	 */
	public static void SetCallback(TMSCB mTmsCb){
		cb = mTmsCb;
	}
	
	/**
	 * @param Filepath
	 * @param addr 设备地址
	 * @return
	 */
	public static int TMS_Api(String Filepath,String addr){
		int iRet = 0;
		
		File f = new File(Filepath);
		if(!f.exists()){
			f.mkdirs();
		}
		// 发送指令内容--发送获取升级文件打包指令
		try {
			byte[] bAddr = addr.getBytes();
			byte[] bPacket = new byte[1024];
			byte[] bResp = new byte[1024];
			
			PackageUtils.addStart(bPacket);
			PackageUtils.addCmd(bPacket, 0x62, 3);
			int ipackLen = 0;
			// addParam returns the number of bytes it wrote, so the length field, end offset and
			// send length all shift by ipackLen; e.g. 19 written bytes give length 22, end at 25
			// and 26 bytes sent.
			ipackLen = PackageUtils.addParam(bPacket, bAddr, 5);
			PackageUtils.addLen(bPacket, 1, 3 + ipackLen);
			PackageUtils.addEnd(bPacket, 6 + ipackLen);
			iRet = TranProc.MposSendRecvPacket(bPacket, 7 + ipackLen, bResp, 120);
			if(iRet <= 0){
				return iRet;
			}
			byte[] bParamRetcode = ByteUtils.subBytes(bResp, 5);
			iRet = (int) PackageUtils.parseParamInt(bParamRetcode);
			// A nonzero device code stops here, before any Bluetooth connection is attempted.
			if(iRet !=0){
				return iRet;
			}
			// 通过蓝牙接收升级文件
			BluetoothConnect blueConn = new BluetoothConnect();
			// Connects to Content.MAC_ADDR, not to addr. I_tmsSend is built on the static
			// bluesocket with Filepath, and its errCode is returned after the connection is
			// closed. A failed connect returns 1 and any exception returns -1.
			if (blueConn.Connect(Content.MAC_ADDR, 10) == 0) {
				I_tmsSend sendSocket = new I_tmsSend(BluetoothConnect.bluesocket,Filepath);
				blueConn.Close();
				return sendSocket.errCode;
			}
			return 1;
		} catch (Exception e) {
			return -1;
		}
	}
	
	/**
	 * 下载完毕确认上传 - 下载确认列表
	 * @return
	 */
	public static int TmsConfirmDownList_Api() {
		int iRet = 0;
		byte[] bPacket = new byte[2048];
		byte[] bResp = new byte[2048];
		byte[] bTLVData = new byte[256];

		int[] iTLVLen = new int[1];
		// The confirm list is packed as TLV into a 256-byte buffer, with its length passed back
		// through the one-element array; a non-positive result returns 0 without contacting the
		// device.
		int ret = TmsUtils.Tms_PackAndroidConfirmList(bTLVData, iTLVLen);
		if(ret <= 0){
			return  0;
		}
		
		PackageUtils.addStart(bPacket);
		PackageUtils.addCmd(bPacket, 702, 3);
		int ipackLen = 0;
		// Sends exactly iTLVLen[0] bytes as one fixed-length parameter; the reply is then decoded
		// by Tms_ParasTerminalConfirmList.
		ipackLen = PackageUtils.addParamFixed(bPacket, bTLVData, 5,iTLVLen[0]);
		PackageUtils.addLen(bPacket, 1, 3 + ipackLen);
		PackageUtils.addEnd(bPacket, 6 + ipackLen);
		iRet = TranProc.MposSendRecvPacket(bPacket, 7 + ipackLen, bResp, 120);
		if(iRet <= 0){
			return iRet;
		}
		byte[] bParamRetcode = ByteUtils.subBytes(bResp, 5);
		iRet = TmsUtils.Tms_ParasTerminalConfirmList(bParamRetcode);
		return iRet;
	}
	
	/**
	 * 连接TMS服务器
	 * @param ip 
	 * @param port
	 * @return -1 失败
	 */
	public static int TmsConnect_Api(String ip,int port) {
		int iRet = 0;
		try {
			// The socket, streams and PrintWriter are stored in TConstants for the TmsUtils
			// routines to use later; a null stream triggers Tms_CommHangUp and a return of -1, and
			// so does any IOException.
			TConstants.Ssocket = new Socket(ip, port);
			TConstants.SOutputStream = TConstants.Ssocket.getOutputStream();
			if (TConstants.SOutputStream == null) {
				System.out.print(" SOutputStream = null ");
				TmsUtils.Tms_CommHangUp();
				return -1;
			}
			TConstants.SPrintWriter = new PrintWriter(
					TConstants.SOutputStream);
			TConstants.SInputStream = TConstants.Ssocket.getInputStream();
			if (TConstants.SInputStream == null) {
				System.out.print(" SInputStream = null ");

				TmsUtils.Tms_CommHangUp();
				return -1;
			}
		} catch (IOException e) {
			e.printStackTrace();
			System.out.print(" TmsConnect_Api return -1 ");
			return -1;
		}
		
		return iRet;
	}
	
	public static int TmsDownloadUpdate_Api() {
		int iRet = 0;
		// The whole server exchange happens inside Tms_CommProcess, and its result is returned as
		// is.
		iRet = TmsUtils.Tms_CommProcess();
		
		new StringBuilder("Tms_CommProcess:").append(iRet);
		return iRet;
	}
	
	/**
	 * 设置TMS参数
	 * @param hostIP
	 * @param hostPort
	 * @param hostDomainName
	 * @param tms_path
	 * @return
	 */
	public static int TmsParamSet_Api(String hostIP,String hostPort, String hostDomainName, String tms_path) {
		byte[] data = null;

		// clear host parameters
		ByteUtils.memset(TConstants.TmsStruct.hostDomainName,
				0, TConstants.TmsStruct.hostDomainName.length);
		ByteUtils.memset(TConstants.TmsStruct.hostPort,
				0, TConstants.TmsStruct.hostPort.length);
		ByteUtils.memset(TConstants.TmsStruct.hostIP,
				0, TConstants.TmsStruct.hostIP.length);
		
		if(hostDomainName != null && hostDomainName.length() > 0){
			data = hostDomainName.getBytes();
			ByteUtils.memcpy(TConstants.TmsStruct.hostDomainName, data);
		}
		
		if(hostPort != null && hostPort.length() != 0){
			data = hostPort.getBytes();
			ByteUtils.memcpy(TConstants.TmsStruct.hostPort, data);
		}
		
		if(hostIP != null && hostIP.length() != 0){
			data = hostIP.getBytes();
			ByteUtils.memcpy(TConstants.TmsStruct.hostIP, data);
		}
		
		// Stores the download path; the method returns 0 whatever the inputs were.
		FileUtils.setFilePath(tms_path); //设置TMS文件下载路径
		return 0;
	}
	
	/**
	 * 请求版本信息 - 请求终端升级信息
	 * @return 0 成功
	 */
	public static int TmsRequestInfo_Api() {
		int iRet = 0;
		byte sLen = 0;
		byte[] bPacket = new byte[2048];
		byte[] bResp = new byte[2048];
		
		byte[] bParamRetcode = null;
		byte[] bParamTmp = null;

		// Clear global parameter
		ByteUtils.memset(TConstants.TmsStruct.oldAppVer, 0,
				TConstants.TmsStruct.oldAppVer.length);
		ByteUtils.memset(TConstants.TmsStruct.sn, 0,
				TConstants.TmsStruct.sn.length);
		ByteUtils.memset(TConstants.TmsStruct.deviceType, 0,
				TConstants.TmsStruct.deviceType.length);

		// 发送指令内容
		PackageUtils.addStart(bPacket);
		PackageUtils.addCmd(bPacket, 701, 3);
		
		PackageUtils.addLen(bPacket, 1, 3);
		PackageUtils.addEnd(bPacket, 6);
		iRet = TranProc.MposSendRecvPacket(bPacket, 7, bResp, 120);
		if(iRet <= 0){
			return iRet;
		}
		bParamRetcode = ByteUtils.subBytes(bResp, 5);
		
		// 依次解析应用版本、SN、设备类型
		sLen = PackageUtils.parseParamByte(bParamRetcode);
		if(sLen <= 0){
			return -2; //应用版本
		}
		bParamTmp = PackageUtils.parseParamBytesFixed(bParamRetcode, sLen);
		ByteUtils.memcpy(TConstants.TmsStruct.oldAppVer, bParamTmp);
		
		sLen = PackageUtils.parseParamByte(bParamRetcode);
		if(sLen <= 0){
			return -3; //SN
		}
		bParamTmp = PackageUtils.parseParamBytesFixed(bParamRetcode, sLen);
		ByteUtils.memcpy(TConstants.TmsStruct.sn, bParamTmp);
		
		sLen = PackageUtils.parseParamByte(bParamRetcode);
		if(sLen <= 0){
			return -4; //设备类型
		}
		bParamTmp = PackageUtils.parseParamBytesFixed(bParamRetcode, sLen);
		ByteUtils.memcpy(TConstants.TmsStruct.deviceType, bParamTmp);
		
		// set default update parameters
		ByteUtils.memcpy(TConstants.TmsStruct.version, "1.0".getBytes(), 3);
		ByteUtils.memcpy(TConstants.TmsStruct.manufacturer, "Melmerio".getBytes(), 8);
		TConstants.TmsTrade.trade_type = 1;
		return 0;
	}
	
	public static int TmsStatusCheck_Api(){
		return TmsUtils.Tms_StatusCheck();
	}
	
	/**
	 * 更新整个文件
	 * @return
	 */
	public static int TmsUpdateTerFiles_Api() {
		int ret = -1;

		int need_return = 0;
		CTmsTrade Bfile = new CTmsTrade();
		byte[] inBuf = new byte[Bfile.size()];

		// inBuf is sized to one serialized CTmsTrade; a nonzero ReadFile result means no trade
		// record exists, and the method returns 1.
		ret = FileUtils.ReadFile("_tms_dinfo_".getBytes(), inBuf, 0);
		if (ret != 0){// trade info file not exist
			return 1;
		}
		Bfile.toBean(inBuf);
		// The in-memory TmsTrade is overwritten from the file only when the bytes differ.
		if(ByteUtils.memcmp(inBuf, TConstants.TmsTrade.toBytes(), Bfile.size()) != 0){
			TConstants.TmsTrade.toBean(inBuf);
		}
		
		new StringBuilder("fnum:").append(TConstants.TmsTrade.fnum);
		
		// Starts from the stored curfindex, and each step writes the increment back into TmsTrade.
		// A failing file therefore leaves curfindex pointing at it. Files with startPosi >= fsize
		// or NeedDownload 0 are skipped; an unrecognised type stops the loop with -1.
		for (int i = TConstants.TmsTrade.curfindex; i < TConstants.TmsTrade.fnum; i = ++TConstants.TmsTrade.curfindex) {
			new StringBuilder("curfindex:").append(TConstants.TmsTrade.curfindex).append(" startPosi:").append(TConstants.TmsTrade.file[i].startPosi).append(" fsize:").append(TConstants.TmsTrade.file[i].fsize);
			if ((TConstants.TmsTrade.file[i].startPosi >= TConstants.TmsTrade.file[i].fsize)|| (TConstants.TmsTrade.file[i].NeedDownload == 0)) {
				continue;
			}
			if (ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "APP") == 0|| (ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "DD") == 0)) {
				need_return = 1;
				ret = TmsUtils.Tms_AndroidWritefile(need_return);
			} else {
				if (ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "WS") == 0|| (ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "PF") == 0)) {
					need_return = 0;
					ret = TmsUtils.Tms_AndroidWritefile(need_return);
				} else {
					ret = -1;
				}
			}
			if (ret != 0) {
				return ret;
			}
		}
		String appname = "";
		byte[] oldfn = new byte[64];
		// Second pass over every file: WS/PF files are renamed from their .bak download name, and
		// APP/DD names are collected.
		for (int i = 0; i < TConstants.TmsTrade.fnum; i++) {
			if ((ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "WS") == 0)|| (ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "PF") == 0)) {
				if (TConstants.TmsTrade.file[i].NeedDownload != 0) {
					ByteUtils.memset(oldfn, 0, 64);
					ByteUtils.memcpy(oldfn, TConstants.TmsTrade.file[i].name, ByteUtils.strlen(TConstants.TmsTrade.file[i].name));
					// the downloaded file is the name with ".bak" replacing (WS) or appended to (PF) its tail
					if (ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "WS") == 0) {
						// Example: WS name "cfg.bin" (length 7) gets ".bak" written at position 3,
						// giving "cfg.bak"; as PF it would become "cfg.bin.bak".
						ByteUtils.memcpy(oldfn, ByteUtils.strlen(TConstants.TmsTrade.file[i].name) - 4, ".bak".getBytes(), 0, 4);
					} else {
						ByteUtils.memcpy(oldfn, ByteUtils.strlen(TConstants.TmsTrade.file[i].name), ".bak".getBytes(), 0, 4);
					}

					ret = FileApi.ReNameFile_Api(oldfn,TConstants.TmsTrade.file[i].name);
					new StringBuilder("rename:").append(ret).append(" oldfn:").append(CommonConvert.bytesToString(oldfn, 0, ByteUtils.strlen(oldfn))).append(" nfn:").append(CommonConvert.bytesToString(TConstants.TmsTrade.file[i].name, 0, ByteUtils.strlen(TConstants.TmsTrade.file[i].name)));
					// A successful rename marks the file with status 4 and rewrites the record at
					// once.
					if (ret == 0) {
						TConstants.TmsTrade.file[i].status = 4;
						FileUtils.WriteFile("_tms_dinfo_".getBytes(), TConstants.TmsTrade.toBytes(), 0, TConstants.TmsTrade.size());
					}
				}
				if (ret != 0) {
					return ret;
				}
			} else {
				if ((ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "APP") == 0)|| (ByteUtils.strcmp(TConstants.TmsTrade.file[i].type, "DD") == 0)) {
					if (TConstants.TmsTrade.file[i].NeedDownload != 0) {
						if (appname.length() <= 0) {
							appname = CommonConvert.bytesToString(TConstants.TmsTrade.file[i].name, 0, ByteUtils.strlen(TConstants.TmsTrade.file[i].name));
						} else {
							// Several APP/DD names are joined with "|", e.g. "a.apk|b.apk", and
							// passed to a single AppUpdate_Api call.
							appname += "|" + CommonConvert.bytesToString(TConstants.TmsTrade.file[i].name, 0, ByteUtils.strlen(TConstants.TmsTrade.file[i].name));
						}
					}
				}
			}
		}

		if (appname.length() > 0) {
			new StringBuilder("AppUpdate_Api appname:").append(appname);
			FileApi.AppUpdate_Api(appname.getBytes());
		}
		// Download info is cleared once both passes finish, and ret from the last operation is
		// returned; with fnum 0 that is the 0 from ReadFile.
		TmsUtils.Tms_DelAllDownloadInfo(TConstants.TmsTrade);
		return ret;
	}
}
