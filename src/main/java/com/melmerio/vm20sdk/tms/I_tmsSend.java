/*
 * Runs a file download session with a peer over a Bluetooth socket. The constructor stores the
 * socket and immediately runs TMS_DownLoad, which sends a ready frame and then loops reading
 * frames and answering by command: it sends a file list, streams requested blocks of a file, and
 * stops on a finish or cancel command. SendTMSFrame and TmsSend build and write frames, and
 * RecvData and RecvTmsPkt read and check them. A file with a 136-byte header is treated as a pack
 * file when a DES-based MAC over its first 12 bytes matches; only the address range named in that
 * header is sent. State shared across calls includes IsNewPack, IsPackFile, PosType, sndDelayMs
 * and the stream fields, and TmsSend must run before RecvData because only TmsSend sets bluein.
 */
package com.melmerio.vm20sdk.tms;

import android.bluetooth.BluetoothSocket;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class I_tmsSend {
	private final String FNAME_TASKINI = "tms.ini";
	
	/**
	 * Set from the first byte of every received frame in RecvTmsPkt: 1 for NEWSTX frames, with 13
	 * bytes of overhead, and 0 for STX frames, with 5. It starts at 1, so the PREADY handler
	 * copies PosType unless an STX frame has already arrived.
	 */
	private int IsNewPack = 1;
	/**
	 * Set once per newly requested file name in TMS_DownLoad from CheckFilePack; SendFileData
	 * reads it to choose between header addresses and the plain file length.
	 */
	private int IsPackFile = 0;
	private final int MAX_FILENAME_LEN = 32;

	private int gs_posTransType = 0;
	/**
	 * Filled from 16 bytes of PREADY data at offset 9; CheckFilePack compares 5 of its bytes with
	 * a header record to choose between two records.
	 */
	private byte[] PosType = new byte[24];
	
	private int STX = 0x02;
	private int ETX = 0x03;
	/**
	 * RecvData drops any bytes before this value in the first chunk it reads, and SendTMSFrame
	 * writes it as the start byte of every frame.
	 */
	private int NEWSTX = 0x04;
	
	private int STATUS_FAIL = -1;
	private int STATUS_ERROR = -2;
	private int STATUS_TMOUT = -3;
	
	private int FILE_VER_LEN = 16;
	
	//应用请求升级
	public final int TMS_CMD_SREADY = 0x01;
	//单机发送应用请求升级
	public final int TMS_CMD_PREADY = 0x02;
	//发送升级文件信息
	public final int TMS_CMD_LIST = 0x03;
	//应用业务升级，请求下载文件
	public final int TMS_CMD_DOWN = 0x04;
	//应用业务升级，发文件数据
	public final int TMS_CMD_FDAT = 0x05;
	//文件下载完成，请求完成
	public final int TMS_CMD_FIN = 0x06;
	//结束应用请求升级
	public final int TMS_CMD_SEXIT = 0x07;
	//错误请求
	public final int TMS_CMD_ERR = 0x08;
	//请求下载配置参数文件
	public final int TMS_CMD_DWN_PARAM = 0x09;
	//下载参数文件数据
	public final int TMS_CMD_PARAM_DAT = 0x0A;
	//接收时间设置
	public final int TMS_CMD_RECVTIME = 0x0B;
	//取消参数下载
	public final int TMS_CMD_CANCEL = 0x12;
	
	public final int TMS_APPVER_LEN = 32;
	
	public String TMS_APPID = "0000";
	public String TMS_FACTORY_ID = "10";
	public String TMS_MACHINE_ID = "01";
	
	/**
	 * Eight ASCII bytes made from the three id strings; GetAppVer writes them ahead of the version
	 * text.
	 */
	public byte[] gs_PRE_VER;
	
	public int errCode;
	public String errMsg = "\u9359\u6226\ufffd\u4f78\u3051\u7490\ufffd";
	
	/**
	 * Hex text with "/x" prefixes; CalcMac parses it into the DES key bytes.
	 */
	public String TmsMackey;
	public String PATH_SEP_CHAR = "/";
	
	/**
	 * Field initializers such as LOG_TAG and bluesocket run before this body, although they are
	 * declared lower down. The constructor blocks until the download ends, and the result is read
	 * back through getCode and getErrMsg.
	 */
	public I_tmsSend(BluetoothSocket socket, String filePath){
		this.gs_PRE_VER = new StringBuilder(TMS_APPID).append(TMS_FACTORY_ID).append(TMS_MACHINE_ID).toString().getBytes();
		this.TmsMackey = new StringBuilder().append("/x23/x23/x23/x23").append("/x23/x23/x23/x23").
				append("/x23/x23/x23/x23").append("/x23/x23/x23/x23").toString();
		I_Log.writeLog(LOG_TAG, "\u6434\u65c2\u6564\u93c7\u5b58\u67ca\u5bee\ufffd\u6fee\ufffd"); 
		this.bluesocket = socket;
		I_tmsSend.this.TMS_DownLoad(1, filePath);
	}
	
	/**
	 * For a directory, only its direct children that are files are checked, so subfolders are not
	 * searched. A file is added by absolute path when the text after the last dot equals extension
	 * exactly, or always when extension is empty; for example, "app.bin" matches "bin" but
	 * "app.BIN" does not.
	 */
	private List<String> listFile(List<String> files, File f, String extension)
    {
        if (f.isDirectory())
        {
            File[] fileList = f.listFiles();
            for (int i = 0; i < fileList.length; i++)
            {
                if (fileList[i].isFile())
                {
                    listFile(files, fileList[i], extension);
                }
            }

        }
        else
        {
            String strFileName = f.getAbsolutePath();
            if (!extension.equals("")){
            	int dotIndex = strFileName.lastIndexOf(".");
            	if (dotIndex != -1){
            		if (strFileName.substring(dotIndex + 1, strFileName.length()).equals(extension)) 
            			files.add(strFileName);
            	}
            }else{
            	files.add(strFileName);
            }
        }
        return files;
    }
	
	public int getCode(){
		return errCode;
	}
	
	public void setCode(int errCode){
		this.errCode = errCode;
	}
	
	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}
	
	public String getErrMsg(){
		return errMsg;
	}
	
	/**
	 * XORs the data into one 8-byte block, DES-encrypts that block and copies 8 bytes to MACOut;
	 * it always returns 0. For 12 bytes, bytes 0-7 are XORed in, then bytes 8-11 followed by four
	 * zeros.
	 */
	public int CalcMac(byte[] m_VerInfo, int InfoLen, byte[] MACOut)
	{
		byte mac_temp[] = new byte[20];
		byte mac_value[] = new byte[8];
		byte mac_temp8[] = new byte[9];
		int ret = 0;
		
		int srcPos = 0;
		int i;
		
		while(srcPos < InfoLen)
		{
			if(InfoLen - srcPos < 8)
			{
				// Clearing the first 8 bytes makes the padding past the last data byte zero, so it
				// leaves the XOR unchanged.
				I_TmsUtils.memset(mac_temp, 0, 8);
				I_TmsUtils.memcpy(mac_temp, 0, m_VerInfo, srcPos, InfoLen - srcPos);
				for(i = 0; i < 8; i++)
					mac_value[i] ^= mac_temp[i];
				break;
			}
			else
			{
				for(i = 0; i < 8; i++)
					mac_value[i] ^= m_VerInfo[srcPos + i];
			}
			srcPos += 8;
		}
		
		byte[] key = new byte[16];
		I_TmsUtils.memcpyHex(key, TmsMackey, "/x", "", 16);
		DES(key, mac_value, mac_temp8);
		I_TmsUtils.memcpy(MACOut, mac_temp8, 8);
		
		return ret;
	}
	
	/**
	 * Returns 0 only when 136 header bytes can be read and the MAC of bytes 0-11 equals bytes
	 * 12-19. It then takes the 16-byte version from the record at 24, or from the one at 80 when
	 * the record at 24 does not match PosType. Any read error, short file or MAC mismatch gives
	 * -1, and the caller then treats the file as plain.
	 */
	public int CheckFilePack(String pTaskFile, byte[] pFileVer, byte[] pFileLen)
	{
		byte[] buffer = new byte[137];
		byte[] data = new byte[16];
		byte[] mac = new byte[16];
		FileInputStream bf = null;
		int len = 0;
		
		I_TMSConfigureInfo devfile = new I_TMSConfigureInfo();
		
		try{
			File file = new File(pTaskFile);
			bf = new FileInputStream(file);
			len = bf.read(buffer,0 ,136);
			bf.close();
		}catch(Exception e)
		{
			if(bf != null)
			{
				try {
					bf.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			e.printStackTrace();
			return -1;
		}
		
		if(len < 136)
		{
			return -1;
		}
		
		I_Log.writeLog(LOG_TAG + "\u93c2\u56e6\u6b22\u6fb6\ufffd", buffer); 
		I_TmsUtils.memcpy(data, buffer, 12);
		CalcMac(data, 12, mac);
		I_Log.writeLog(LOG_TAG + "MAC", mac); 

		if(I_TmsUtils.memcmp(mac, I_TmsUtils.subBytes(buffer, 12), 8) == 0)
		{
			devfile.toBean(I_TmsUtils.subBytes(buffer, 24));
			// Version bytes 1-5 of the record identify the device type; SendFileData makes the
			// same choice at the same two file positions.
			if(I_TmsUtils.memcmp(I_TmsUtils.subBytes(devfile.getVersion(), 1), PosType, 5) != 0)
			{
				devfile.toBean(I_TmsUtils.subBytes(buffer, 80));
			}
			
			I_TmsUtils.memcpy(pFileVer, devfile.getVersion(), 16);
			
			int endAddr = bytesToInt(devfile.getEndAddr());
			int startAddr = bytesToInt(devfile.getStartAddr());
			
			// For example, start 0x1000 and end 0x5000 give 0x4000, written big-endian as 00 00 40
			// 00.
			I_TmsUtils.memcpy(pFileLen, intToBytes(endAddr - startAddr));
			
			return 0;
		}
		
		return -1;
	}
	
	/**
	 * A frame whose check byte is included XORs to 0, and RecvTmsPkt tests for that.
	 */
	public int CalcXorSum(byte[] buff, int frameLen)
	{
		int i ;
		int checkCode = 0;
		for(i = 0; i < frameLen; i++)
		{
			checkCode ^= (int) (buff[i] & 0xff);
		}
		return checkCode;
	}
	
	/**
	 * Single-block DES in ECB mode with no padding, so desin must be a multiple of 8 bytes;
	 * DESKeySpec uses only the first 8 key bytes. On any exception the trace is printed and desout
	 * is left as it was.
	 */
	public void DES(byte[] sKey, byte[] desin, byte[] desout) {
		  try {
		   SecureRandom sr = new SecureRandom();
		   DESKeySpec dks = new DESKeySpec(sKey);
		   SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		   SecretKey key = keyFactory.generateSecret(dks);
		   Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
		   cipher.init(Cipher.ENCRYPT_MODE, key, sr);
		   byte[] data = desin; 
		   byte[] encryptedData = cipher.doFinal(data); 
		   I_TmsUtils.memcpy(desout, encryptedData);
		  } catch (Exception e) {
		   e.printStackTrace();
		  } 
	}
	
	/**
	 * Puts one entry into pTmsInfo: the name from the last "/" on, keeping the slash, and the size
	 * from GetFileLen, which is -1 if the file is missing. For example, "/sd/tms/app.bin" gives
	 * "/app.bin". It always returns 0.
	 */
	public int FillFileInfo(I_TMSInfo pTmsInfo, String fileName)
	{
		byte[] data = new byte[2048];
		int prev_index = "".lastIndexOf(PATH_SEP_CHAR);
		int temp_index = fileName.lastIndexOf("/");
		String temp_filename = fileName.substring(temp_index);
		
		int fsize = GetFileLen(fileName);
		I_TMSFileInfo tmsFileInfo = new I_TMSFileInfo();
		I_TmsUtils.memcpy(tmsFileInfo.getFname(), temp_filename, temp_filename.length());
		I_TmsUtils.memcpy(tmsFileInfo.getFsize(), intToBytes(fsize));
		
		pTmsInfo.getArrFileInfo()[0] = tmsFileInfo;
		I_TmsUtils.subBytes(data, I_TmsUtils.strlen(data) + 1);
		pTmsInfo.setFcnt((byte) 1);
		return 0;
	}
	
	/**
	 * Builds a 32-byte field: the id prefix, then the appver value, padded with spaces. A missing
	 * value, which yields the default "222222", becomes "000000", and a value too long for the
	 * space left becomes "111111". For example, an 8-byte prefix and "1.2.3" give 13 bytes
	 * followed by 19 spaces.
	 */
	public int GetAppVer(byte[] dest, String sXmlVerfile)
	{
		I_TmsUtils.strcpy(dest, gs_PRE_VER);
		try {
			String value = I_TmsUtils.getValue(sXmlVerfile,"appinfo","appver", "222222");
			if (value.equals("222222")){
				 value = "000000";
			}
			if(value.length() > 32 - I_TmsUtils.strlen(dest))
				value = "111111";
			I_TmsUtils.strcat(dest, value);
			
			I_TmsUtils.memset(dest, I_TmsUtils.strlen(dest), ' ', TMS_APPVER_LEN - I_TmsUtils.strlen(dest));
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * Returns false when paramver is missing or empty or reading fails; otherwise it copies the
	 * value into dest.
	 */
	public boolean GetParamVer(byte[] dest, String sXmlVerfile)
	{
		try {
			String value = I_TmsUtils.getValue(sXmlVerfile,"appinfo","paramver", "");
			if (value.equals("")){
				 return false;
			}
			I_TmsUtils.memcpy(dest, value);
			return true;
		} catch (Exception e) {
			I_Log.writeLog(LOG_TAG, "\u947e\u5cf0\u5f47\u9359\u509b\u669f\u9417\u581f\u6e70\u6fb6\u8fab\u89e6" + e.getMessage()); 
			I_Log.writeLog(e);
		}
		return false;
	}
	
	/**
	 * Copies every trimmed line after the "[lpAppName]" line to the end of the file, without
	 * stopping at the next section header, leaving one byte after each line. For lines "a=1" and
	 * "b=2", the text goes to 0-2 and 4-6, buffer[8] is set to 0, and 8 is returned. If pos lands
	 * exactly on length-1, it returns length-2; an exception returns -1.
	 */
	public int GetPrivateProfileSection(String lpAppName, byte[] lpszReturnBuffer, int length, 
			String sXmlFile)
	{
		if((lpAppName != null) && !"".equals(sXmlFile))
		{
			BufferedReader rdr = null;
			String line = null;
			int pos = 0;
			boolean IsFound = false;
			try {
				File file = new File(new String(sXmlFile));
				rdr = new BufferedReader(new FileReader(file));
				while ((line = rdr.readLine()) != null) {
					line = line.trim();
					
					if(line.equals("[" + lpAppName + "]")){
						IsFound=true;
						continue;
					}		
					
					if(!IsFound)
						continue;
					
					I_TmsUtils.memcpy(lpszReturnBuffer, pos, line, 0, line.length());
					pos += line.length() + 1;
					if(pos == length - 1)
					{
						lpszReturnBuffer[length -1] = 0;
						rdr.close();
						return length - 2;
					}
				}
				rdr.close();
			}catch(Exception ex){
				I_Log.writeLog(LOG_TAG, "GetPrivateProfileSection\u6fb6\u8fab\u89e6" + ex.getMessage()); 
				I_Log.writeLog(ex);
				if(rdr != null)
				{
					try {
						rdr.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				ex.printStackTrace();
				return -1;
			}
			
			lpszReturnBuffer[pos] = 0;
			return pos;
		}
		else
			lpszReturnBuffer[0] = 0;
		return 0;
	}
	

	/**
	 * Uses available() on a fresh stream as the size and returns -1 when the file is missing or
	 * opening fails.
	 */
	public int GetFileLen(String sFileName)
	{
		FileInputStream bf = null;
		try{
			File file = new File(sFileName);
			if(file.exists()){
				bf = new FileInputStream(file);
				int len = bf.available();
				bf.close();
				return len;
			}
		} catch(Exception e){
			I_Log.writeLog(LOG_TAG, "GetFileLen\u947e\u5cf0\u5f47\u93c2\u56e6\u6b22\u6fb6\u8fab\u89e6" + e.getMessage()); 
			I_Log.writeLog(e);
			if(bf != null){
				try {
					bf.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return -1;
	}
	
	/**
	 * Polls bluein and appends each chunk to recvbuf. It stops when at least 3 bytes are stored,
	 * the latest chunk ends with ETX, and the length field in bytes 1-2 equals the total minus 13;
	 * for a length of 5, the frame is complete at 18 bytes. It returns 0 with the total in
	 * recvLen, 0xFF on timeout, or 1 on any throwable, for example when bluein has not been set by
	 * TmsSend.
	 */
	public int RecvData(byte[] recvbuf, byte[] recvLen, int timeout)
	{
		try
		{
			int index = 0;
			int time = I_TmsUtils.TimerSet_Api();
			// Clearing the sign bit keeps a negative argument from being read as "no timeout"; the
			// timeout is in seconds and multiplied by 1000 for the timer check.
			int timeOut = timeout & 0x7FFFFFFF;
			while(true)
			{
				int outStanding = 0;
				byte[] temp = new byte[2050];
				// 超时时间为0表示无超时
				if(timeOut > 0)
				{
					// 判断主动超时
					if(I_TmsUtils.TimerCheck_Api(time, timeOut * 1000) != 0)
					{
                        return 0xFF;
					}
				}
				// available() does not block, so when no bytes are waiting the loop keeps polling;
				// with a timeout of 0 it ends only on a complete frame.
				outStanding = bluein.available();
				int datalen = 0;
				// 如果读到数据
				if( outStanding > 0 )
				{
					// 读数据
					datalen = bluein.read(temp, 0, outStanding);
					I_Log.writeLog("MPOS -> APP RECV LEN:" + datalen, I_TmsUtils.subBytes(temp, 0, datalen)); 
					// 实际读到数据
					if( datalen != 0 )
					{
						// 在第一个id之前的数据应该丢弃
						if(index == 0)
						{
							// If the first chunk holds no NEWSTX byte, it is kept whole.
							for(int i = 0; i < datalen; i++)
							{
								if(temp[i] == NEWSTX)
								{
									temp = I_TmsUtils.subBytes(temp, i);
									datalen -= i;
									break;
								}
							}
						}
                        I_TmsUtils.memcpy(recvbuf, index, temp, 0, datalen);
                        index += datalen;
						// 如果接天数据接收完成,如果收到完整数据，退出循环读
                        if(index >= 3)
                        {
                        	int len = bytesToShort(I_TmsUtils.subBytes(recvbuf, 1, 2));
                        	// Only the last byte of the newest chunk is tested, so ETX must end a
                        	// chunk to complete the frame.
                        	if((temp[datalen - 1] == ETX) && (len == index - 13))
                        	{
                        		I_TmsUtils.memcpy(recvLen, I_TmsUtils.intToBytes(index));
                        		break;
                        	}
                        }
                        continue ;
					}
	                if(timeOut > 0)
	                	continue ;
	                else
	                	return 0xFF;            
				}
			}
			
			return 0;
		}
		catch(Throwable th)
		{
			errMsg = "\u93ba\u30e6\u6579\u93c1\u7248\u5d41\u6fb6\u8fab\u89e6";
			I_Log.writeLog(LOG_TAG, "\u93ba\u30e6\u6579\u93c1\u7248\u5d41\u6fb6\u8fab\u89e6");
			I_Log.writeLog(th);
			return 1;
		}
	}
	
	/**
	 * Returns any nonzero RecvData code unchanged. pTmsFrame is filled before the checks, so its
	 * fields are set even when STATUS_ERROR is returned. Bytes past the frame length are copied
	 * into a local buffer and dropped.
	 */
	public int RecvTmsPkt(I_TMSFrame pTmsFrame, byte[] recvLen, int timeout)
	{
		byte[] recvbuf = new byte[2048];
		byte[] recvPkt = new byte[1024];
		byte[] rlen = new byte[4];
		int len = RecvData(recvPkt, rlen, timeout);
		int len2 = I_TmsUtils.bytesToInt(rlen);
		int pkglen = bytesToShort(I_TmsUtils.subBytes(recvPkt, 1, 2));
		if(len != 0)
		{
			return len;
		}
		int framelen;
		
		pTmsFrame.toBean(recvPkt);
		
		if(recvPkt[0] == STX)
		{
			IsNewPack = 0;
		}
		
		if(recvPkt[0] == NEWSTX)
		{
			IsNewPack = 1;
		}
		
		if(IsNewPack == 0)
		{
			// An STX frame is 5 bytes larger than its length field; a NEWSTX frame also carries 8
			// pad bytes, hence 13.
			framelen = 5 + pkglen;
			
			if(len2 > framelen)
			{
				//多余的数据
				I_TmsUtils.memcpy(recvbuf, 0, recvPkt, framelen, len2 - framelen);
				len2 = framelen;
			}
			
			if(recvPkt[framelen - 1] != ETX)
			{
				return STATUS_ERROR;
			}
		}
		else
		{
			framelen = pkglen + 13;
			
			if(len2 > framelen)
			{
				I_TmsUtils.memcpy(recvbuf, 0, recvPkt, framelen, len2 - framelen);
				len2 = framelen;
			}
			
			if(recvPkt[framelen - 1] != ETX)
			{
				return STATUS_ERROR;
			}
		}
		
		// XORs the command byte and the pkglen data bytes, including the check byte. For a ready
		// frame with command 0x01 and length 1, the check byte is 0x01 and the result is 0.
		if(CalcXorSum(I_TmsUtils.subBytes(recvPkt, 3), pkglen + 1) != 0)
		{
			return STATUS_ERROR;
		}
		
		I_TmsUtils.memcpy(recvLen, I_TmsUtils.intToBytes(len2));
		return 0;
	}
	
	/**
	 * framelen counts data bytes including the check byte, so callers fill data[0..framelen-2].
	 * The frame sent is framelen+13 bytes: start, 2-byte length, command, data, 8 zero pad bytes
	 * and ETX. On a send failure errCode is set to error and TmsSend's code is returned.
	 */
	public int SendTMSFrame(I_TMSFrame pTmsFrame, short framelen)
	{
		int rc = 0;
		byte[] pad = new byte[8];
		byte[] sendBuf;
		pTmsFrame.setStx((byte) NEWSTX);
		I_TmsUtils.memcpy(pTmsFrame.getLength(), shortToBytes(framelen));
		byte[] temp = new byte[framelen + 1];
		temp[0] = pTmsFrame.getCmd();
		I_TmsUtils.memcpy(temp, 1, pTmsFrame.getData(), 0, framelen);
		// The check byte, the XOR of the command and the data before it, overwrites the last data
		// byte.
		pTmsFrame.getData()[framelen - 1] = (byte) CalcXorSum(temp, framelen);
		
		I_TmsUtils.memcpy(pTmsFrame.getData(), framelen, pad, 0, 8);
		pTmsFrame.getData()[framelen + 8] = (byte) ETX;
		
		sendBuf = pTmsFrame.toBytes();
		rc = TmsSend(sendBuf, framelen + 13);
		if(rc != 0)
		{
			errCode = error;
			return rc;
		}
		
		return 0;
	}
	
	/**
	 * Always returns 0, whether or not the send succeeds.
	 */
	public int SendDLLReady()
	{
		I_TMSFrame tmsFrame = new I_TMSFrame();
		tmsFrame.cmd = TMS_CMD_SREADY;
		SendTMSFrame(tmsFrame, (short)1);
		return 0;
	}
	
	public int SendDLLSExit()
	{
		I_TMSFrame mposFrame = new I_TMSFrame();
		mposFrame.cmd = TMS_CMD_SEXIT;
		SendTMSFrame(mposFrame, (short)1);
		return 0;
	}
	
	/**
	 * Keeps only the part of fileName after the last separator and appends it to sXmlVerfile, the
	 * folder path. For each block it reopens the file, skips to the offset, reads up to blockSize
	 * bytes and sends an FDAT frame with a 40-byte header. Once offset reaches the file length,
	 * the remaining iterations send nothing.
	 */
	public int SendFileData(String fileName, String sXmlVerfile, int offset, int blockSize, int numberOfBlocks, 
			int delaytime, byte[] posType)
	{
		I_TMSFrame tmsFrame = new I_TMSFrame();
		FileInputStream bf = null;
		byte[] devdata = new byte[112 + 1];
		int len;
		int temp_index;
		I_TMSDownFileResp fileResp = new I_TMSDownFileResp();
		I_TMSConfigureInfo configFile = new I_TMSConfigureInfo();
		tmsFrame.cmd = TMS_CMD_FDAT;
		
		I_TmsUtils.strcpy(I_TMSDownFileResp.getFname(), fileName);
		
		temp_index = fileName.lastIndexOf(PATH_SEP_CHAR);
		temp_index = temp_index > 0 ? temp_index + 1 : 0;
		fileName = fileName.substring(temp_index);
		
		fileName = sXmlVerfile + fileName;
		
		int fileLen;
		try{
			// Reads the two 56-byte records at file offsets 24 and 80, the same ones CheckFilePack
			// reads, and takes the length from the chosen record's end and start addresses.
			if(IsPackFile == 1)
			{
				File file = new File(fileName);
				bf = new FileInputStream(file);
				bf.skip(24);
				len = bf.read(devdata, 0 ,112);
				if(len != 112)
				{
					bf.close();
					return -1;
				}
				configFile.toBean(devdata);
				if(I_TmsUtils.memcmp(I_TmsUtils.subBytes(configFile.getVersion(), 1), posType, 5) != 0)
				{
					configFile.toBean(I_TmsUtils.subBytes(devdata, 56));
				}
				
				int endAddr = bytesToInt(configFile.getEndAddr());
				int startAddr = bytesToInt(configFile.getStartAddr());
				fileLen =  endAddr - startAddr;
				bf.close();
			}
			else
			{
				fileLen = GetFileLen(fileName);
			}
			
			if(fileLen == -1)
			{
				return -1;
			}
			
			for(int i = 0; i < numberOfBlocks; i++)
			{
				//读数据
				bf = new FileInputStream(new File(fileName));
				if(offset != fileLen)
				{
					if(IsPackFile == 1)
					{
						// Pack data starts at the record's start address. The last block is
						// trimmed: with length 1000, offset 512 and blockSize 512, 488 bytes are
						// read.
						bf.skip(bytesToInt(configFile.getStartAddr()) + offset);
					   //读取长度
						if(fileLen - offset < blockSize)
						{
							blockSize = fileLen - offset;
						}
					}
					else
					{
						bf.skip(offset);
					}

					len = bf.read(fileResp.getData(), 0, blockSize);
					// A zero-byte read ends the request and returns 0.
					if(len == 0)
					{
						bf.close();
						return 0;
					}
				
					I_TmsUtils.memcpy(fileResp.getDataLen(), intToBytes(len));
					I_TmsUtils.memcpy(fileResp.getFoff(), intToBytes(offset));
					I_TmsUtils.memcpy(tmsFrame.getData(), fileResp.toBytes(), len + 40);
					offset += len;
					/* 发送一块 */
					len += 40 + 1;
					int rc = SendTMSFrame(tmsFrame, (short) len);
					if(rc != 0)
					{
						bf.close();
						return -1;
					}
				}
				bf.close();
			}
		}
		catch(Exception ex){
			errMsg = "TMS\u93c7\u5b58\u67ca\u6fb6\u8fab\u89e6\u951b\u5c7d\u5f42\u95ab\u4f79\u6783\u6d60\u8dfa\u3051\u7490\ufffd";
			I_Log.writeLog(LOG_TAG, "FILE READ ERROR:" + ex.getMessage());
			I_Log.writeLog(ex);
			return -1;
		}
		return 0;
	}
	
	/**
	 * Sends a LIST frame with one file entry, whose length is 277 bytes plus the entry size per
	 * file. It returns 0 even when the send fails.
	 */
	public int SendTmsInfo(String sXMLVerFile)
	{
		I_TMSFrame tmsFrame = new I_TMSFrame();
		I_TMSInfo tmsInfo = new I_TMSInfo();
		tmsFrame.cmd = TMS_CMD_LIST;
		
		if(FillFileInfo(tmsInfo, sXMLVerFile) != 0)
		{
			return -1;
		}
		I_TmsUtils.memcpy(tmsFrame.getData(), tmsInfo.toBytes());
		short len = (short) (277 + tmsInfo.getFcnt() * new I_TMSFileInfo().size());
		SendTMSFrame(tmsFrame, len);
		
		return 0;
	}
	
	/**
	 * Returns 1 on cancel and 0 otherwise, including after a receive failure; success or failure
	 * is reported through errCode and errMsg. Each wait for a frame times out after 5 seconds.
	 */
	public int TMS_DownLoad(int yes_or_no, String sFileName)
	{
		I_TMSFrame tmsFrame = new I_TMSFrame();
		byte[] rlen = new byte[4];
		byte[] filever = new byte[64];
		byte[] temp_posType = new byte[8];
		boolean bDownMode = true;
		String lastfileName = "";
		String fileName = sFileName;
		
		I_Log.writeLog(LOG_TAG, "\u95ab\u6c31\u7161MPOS DLL\u704f\u8fa9\u534e");
		
		SendDLLReady();
		while (bDownMode)
		{
			if(RecvTmsPkt(tmsFrame, rlen, 5) != 0)
			{
				errCode = 1;
				errMsg = "TMS\u93c7\u5b58\u67ca\u6fb6\u8fab\u89e6";
				return 0;
			}
			
			switch (tmsFrame.cmd)
			{
				case TMS_CMD_PREADY:
					I_Log.writeLog(LOG_TAG, "\u9351\u55d7\ue62c\u9359\u6226\ufffd\u4f77\u7b05\u675e\u82a5\u6783\u6d60\u6735\u4fca\u93ad\ufffd");
					gs_posTransType = tmsFrame.data[0];
					String prev_name = "";
					// The list is read again on every pass, and prev_name ends as the last .bin
					// path in the order listFiles returns.
					for(int i = 0; i < (getListFiles(sFileName, "bin")).size(); i++)
					{
						prev_name = (String) getListFiles(sFileName, "bin").get(i);
					}
					// Each PREADY adds another separator, and DOWN requests build full paths from
					// the result.
					fileName += "/";
					
					// Four big-endian bytes at data offset 5 give the delay that is passed on to
					// SendFileData.
					sndDelayMs = bytesToInt(I_TmsUtils.subBytes(tmsFrame.getData(), 5, 4));
					
					if(IsNewPack == 1)
					{
						I_TmsUtils.memset(PosType, 0, PosType.length);
						I_TmsUtils.memcpy(PosType, 0, tmsFrame.data, 9, 16);
					}
					
					
					if(SendTmsInfo(prev_name) != 0)
					{
						errCode = error;
						return 0;
					}
					break;
					
				case TMS_CMD_DOWN:
					I_TMSDownFileReq pReq = new I_TMSDownFileReq();
					pReq.toBean(tmsFrame.data);
					int jtsj = bytesToInt(pReq.getRate());
					short blkNum = bytesToShort(pReq.getBlkNum());
					int offset = bytesToInt(pReq.getFoff());
					short blkSize = bytesToShort(pReq.getBlkSize());
					
					String sName = new String(pReq.getFname()).trim();
					
					I_TmsUtils.memset(temp_posType, 0, 8);
					I_TmsUtils.memcpy(temp_posType, pReq.getPosModel(), 5);
					
					// The pack check runs only when the requested name changes, so repeated block
					// requests for one file reuse IsPackFile.
					if(!sName.equals(lastfileName))
					{	
						String baseName = sName.substring(sName.lastIndexOf(PATH_SEP_CHAR) + 1);
						String filenamegbk = new StringBuilder(fileName).append(baseName).toString();
						I_TmsUtils.memset(filever, 0, 64);
						if(CheckFilePack(filenamegbk, filever, new byte[4]) == 0)
						{
							IsPackFile = 1;
							I_Log.writeLog(LOG_TAG, "\u935a\u581d\u82df\u93c2\u56e6\u6b22");
						}
						else
						{
							IsPackFile = 0;
							I_Log.writeLog(LOG_TAG, "\u6d93\u5d86\u69f8\u935a\u581d\u82df\u93c2\u56e6\u6b22");
						}
						lastfileName = sName;
					}
					
					I_Log.writeLog(LOG_TAG, "\u6d93\u5b2d\u6d47\u93c2\u56e6\u6b22 ---\u93c2\u56e6\u6b22\u935a\u5d8f\u7d30" + sName + " \u9367\u6941\u669f\u951b\ufffd" + blkNum + " \u59e3\u5fd3\u5bd8\u6fb6\u0443\u76ac\u951b\ufffd" + blkSize +
							" \u934b\u5fd5\u0429\u95b2\u5fe5\u7d30" + offset);
					
					// Passes the 5 model bytes from this request, not PosType, for choosing the
					// header record.
					int rc = SendFileData(sName, fileName, offset, blkSize, blkNum, sndDelayMs, temp_posType);
					if(rc != 0)
					{
						errCode = error;
						return 0;
					}
					break;
					
				case TMS_CMD_FIN:
					I_Log.writeLog(LOG_TAG, "\u6d93\u5b2d\u6d47\u7f01\u64b4\u6f6b");
					SendDLLSExit();
					errCode = success;
					bDownMode = false;
					break;
					/* 取消升级 */
				case TMS_CMD_CANCEL:
					I_Log.writeLog(LOG_TAG, "\u6d93\u5b2d\u6d47\u9359\u6828\u79f7");
					errMsg = "TMS\u93c7\u5b58\u67ca\u6fb6\u8fab\u89e6";
					errCode = 1;
					return 1;
					
				// Other commands are ignored, and the loop waits for the next frame.
				default:  
					break;
			}//switch (...)
		}//while (...)
		return 0;
	}
	
	/**
	 * Rejects lengths above 2048, lengths of zero or less, and lengths larger than buf with 0xFE.
	 * It fetches both streams on every call, which is where bluein, read by RecvData, is set.
	 * After a write error it closes the streams and the socket and clears bluesocket, so later
	 * sends return 0xFF.
	 */
	public int TmsSend(byte[] buf, int buflen)
	{
		if(buflen > 2048 || buflen <= 0 )
			return 0xFE;
		
		if(buf.length < buflen)
			return 0xFE;
		
		byte[] tmp = I_TmsUtils.subBytes(buf, 0, buflen);
		
		try{
			bluein = bluesocket.getInputStream();
			blueout = bluesocket.getOutputStream();
			blueout.write(tmp);
			I_Log.writeLog("APP -> MPOS TMS SEND:" + "len = " + buflen, I_TmsUtils.subBytes(tmp, 0 , buflen));
			blueout.flush();
			return 0;
		}catch(Exception e){
			e.printStackTrace();
			errMsg = "\u9359\u6226\ufffd\u4f79\u6783\u6d60\u8dfa\u3051\u7490\ufffd";
			I_Log.writeLog(LOG_TAG, "\u9359\u6226\ufffd\u4f79\u6783\u6d60\u8dfa\u3051\u7490\ufffd");
			I_Log.writeLog(e);
			try{
				if(blueout != null)
					blueout.close();
				if(bluein != null)
					bluein.close();
				if(bluesocket != null){
					bluesocket.close();
					bluesocket = null;
				}
			}catch(Exception ex){}
		}
		return 0xFF;
	}
	
	/**
	 * Big-endian; for example {0,0,0x12,0x34} gives 4660. A null array or one of any length but 4
	 * gives 0.
	 */
	public int bytesToInt(byte[] bs)
	{
		if(bs != null && bs.length == 4)
		{
			return (bs[0] & 0xff) << 24 | (bs[1] & 0xff) << 16 | (bs[2] & 0xff) << 8 | (bs[3] & 0xff);
		}
		return 0;
	}
	
	/**
	 * Big-endian and signed, so 0x80 0x00 gives -32768; a null array or one of any length but 2
	 * gives 0.
	 */
	public short bytesToShort(byte[] bs)
	{
		if(bs != null && bs.length == 2)
		{
			return (short) ((bs[0] & 0xff) << 8 | (bs[1] & 0xff));
		}
		return 0;
	}
	
	public List<String> getListFiles(String path, String extension)
	{
		return listFile(new ArrayList<String>(), new File(path), extension);
	}
	
	/**
	 * Big-endian, the inverse of bytesToInt.
	 */
	public byte[] intToBytes(int value)
	{
		return new byte[]{(byte) (value >> 24 & 0xff), (byte) (value >> 16 & 0xff), (byte) (value >> 8 & 0xff), (byte) (value & 0xff)};
	}
	
	public byte[] shortToBytes(short value)
	{
		return new byte[]{(byte) (value >> 8 & 0xff), (byte) (value & 0xff)};
	}
	
	public BluetoothSocket bluesocket = null;
	public OutputStream blueout = null;
	public InputStream bluein = null;
	
	//毫秒
	public int sndDelayMs = 0;
	
	public String LOG_TAG = "TMS\u93c7\u5b58\u67ca";
	
	/**
	 * Values TMS_DownLoad stores in errCode at the end of a session.
	 */
	public int success = 0;
	public int error = 1;
}
