/*
 * Wraps the contactless (PICC) reader commands as static calls. Each call builds a request frame
 * in a fresh 2048-byte buffer through PackageUtils: a start marker, a command code (0 open, 1
 * close, 2 check, 3 ISO APDU, 4 remove, each with group 3), any parameters from offset 5, then a
 * length field and an end marker. The frame is exchanged with TranProc.MposSendRecvPacket, and the
 * reply is read from offset 5 of the receive buffer. Nothing is kept between calls, so each call
 * stands alone.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.ApduResp;
import com.melmerio.vm20sdk.struct.ApduSend;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class PiccApi {
     /**
      * 寻卡
      * @param type 类型 0x00：A卡 0x01：B卡 0x0D = A卡、B卡、M卡（A卡优先）
	 * @param uid 用户卡号
	 * @param data atr 数据信息
	 * @return 结果 0成功 其余失败
     */
    public static byte PiccCheck_Api(int type,byte[] uid,byte[] data){
        try {
		byte[] data_buf = new byte[2048];
        byte[] recv_buf = new byte[2048];
		byte[] pData;
		// 参数从包头之后（偏移5）开始写入
		int start = 5;
		int send_len;
		int retLen;
	    // PiccCheck carries one parameter, so start moves past it. For example, if addParam
	    // returns 2, start becomes 7, the length field gets 5, the end marker goes at 8, and 9
	    // bytes are sent.
	    PackageUtils.addStart(data_buf);
		PackageUtils.addCmd(data_buf,2,3);
		start+=PackageUtils.addParam(data_buf,(byte)type,start);
		PackageUtils.addLen(data_buf,1,start-2);
		PackageUtils.addEnd(data_buf,start+1);
		send_len = start +2;

		// A zero or negative transfer result is passed back as the status, narrowed to a byte, so
		// any value outside -128..127 wraps.
		retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
			if (retLen <= 0) {
			    return (byte)retLen;
			}

			
			pData = ByteUtils.subBytes(recv_buf, 5);
			int ret = PackageUtils.parseParamByte(pData);
			// uid and data are written only when the reply status is 0, so on any other status the
			// caller's arrays keep their old contents.
			if(ret == 0){
				ByteUtils.memcpy(uid,PackageUtils.parseParamBytesFixed(pData,2));
				// The number of ATR bytes taken is the first byte of the reply payload plus one.
				ByteUtils.memcpy(data,PackageUtils.parseParamBytesFixed(pData,pData[0]+1));
		    }
			return (byte)ret;
    	} catch(Exception e){
    		Log.writeLog(e);
    		return -1;
    	} 
     }

    /**
      * 关闭非接射频模块
      * @return 结果 0成功 其余失败
      */
    public static byte PiccClose_Api(){
    	try {
    		byte[] data_buf = new byte[2048];
            byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
		    PackageUtils.addStart(data_buf);
			// Frame with no parameters: start stays at 5, so the length field is 5-2=3, the end
			// marker goes at 5+1=6, and 5+2=7 bytes are sent. This matches the parameterised
			// layout.
			PackageUtils.addCmd(data_buf,1,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);

    		retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
			if (retLen <= 0) {
			    return (byte)retLen;
			}

			pData = ByteUtils.subBytes(recv_buf, 5);
			return PackageUtils.parseParamByte(pData);
    	} catch(Exception e){
    		Log.writeLog(e);
    		return -1;
    	} 
    }

    /**
	 * IC卡提供了一系列的APDU命令与应用进行操作
	 * @param tSendApdu 发送APDU数据
	 * @param tRecvApdu 接收APDU数据
     */

    public static void PiccIsoCommand_Api(ApduSend tSendApdu,ApduResp tRecvApdu){
    	try {
    		byte[] data_buf = new byte[2048];
            byte[] recv_buf = new byte[2048];
			byte[] pData;
			// 参数从包头之后（偏移5）开始写入
			int start = 5;
			int send_len;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,3,3);
			// The APDU struct is serialised by its own toBytes, and size() gives how many bytes go
			// into the frame.
			start+=PackageUtils.addParamFixed(data_buf,tSendApdu.toBytes(),start,tSendApdu.size());
			PackageUtils.addLen(data_buf,1,start-2);
			PackageUtils.addEnd(data_buf,start+1);
			send_len = start +2;
    		retLen = TranProc.MposSendRecvPacket(data_buf,send_len,recv_buf,120);
			// This method returns nothing, so when the transfer or parsing fails, an unfilled
			// tRecvApdu is the caller's only sign.
			if (retLen <= 0) {
			    return ;
			}
			pData = ByteUtils.subBytes(recv_buf, 5);
			// The whole reply payload from offset 5 is handed to tRecvApdu.toBean, with no status
			// read first.
			tRecvApdu.toBean(pData);
    	} catch(Exception e){
    		Log.writeLog(e);
    	} 
    }

    /**
	 * 打开非接射频模块
	 * @return 结果 0成功 其余失败
     */
    public static byte PiccOpen_Api(){
    	try {
    		byte[] data_buf = new byte[2048];
            byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,0,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);
    		retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
			if (retLen <= 0) {
			    return (byte)retLen;
			}

			pData = ByteUtils.subBytes(recv_buf, 5);
			return PackageUtils.parseParamByte(pData);
    	} catch(Exception e){
    		Log.writeLog(e);
    		return -1;
    	} 
    }

    /**
	 * 非接卡移除处理
	 * @return 结果 0成功 其余失败
     */
    public static byte PiccRemove_Api(){
    	try {
    		byte[] data_buf = new byte[2048];
            byte[] recv_buf = new byte[2048];
			byte[] pData;
			int retLen;
		    PackageUtils.addStart(data_buf);
			PackageUtils.addCmd(data_buf,4,3);
			PackageUtils.addLen(data_buf,1,3);
			PackageUtils.addEnd(data_buf,6);
    		retLen = TranProc.MposSendRecvPacket(data_buf,7,recv_buf,120);
			if (retLen <= 0) {
			    return (byte)retLen;
			}

			pData = ByteUtils.subBytes(recv_buf, 5);
			return PackageUtils.parseParamByte(pData);
    	} catch(Exception e){
    		Log.writeLog(e);
    		return -1;
    	} 
    }

}
