/*
 * Wraps each device-side EMV operation as one synchronous request and reply through
 * TranProc.MposSendRecvPacket: terminal parameters, TLV data, CAPKs, IPK revocation entries, the
 * card blacklist and PPSE selection. Every method builds a fresh 2048-byte frame with
 * PackageUtils. The frame has a start marker, a command number written at offset 3, parameters
 * from offset 5, a length field at offset 1 equal to the parameter end minus 2, and an end marker
 * one byte past the parameter end. The first five bytes of the reply are skipped and the rest is
 * read field by field, usually a status int first and then any output copied into caller arrays or
 * struct objects. No state is kept between calls. A non-positive transport result is returned
 * unchanged, and an exception is printed and becomes -1 (null for the version query), or just ends
 * a void call.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.COMMON_TERMINAL_PARAM;
import com.melmerio.vm20sdk.struct.EMV_CAPK;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

import java.util.Arrays;

public class CommonApi {
	/**
	 * Status 0 means success; the read methods compare the parsed reply status with 0, the value
	 * of EMV_OK, before copying any output into caller arrays.
	 */
	public static final int EMV_OK = 0;

	/**
	 * Negative status codes the device can put in the first int of a reply; Common_CheckCapk_Api
	 * tests for ERR_KEYEXP to decide whether extra data follows. None of these constants is -1,
	 * which the methods here return for a local exception.
	 */
	public static final int ERR_EMVRSP = -2;
	public static final int ERR_APPBLOCK = -3;/* Application blocked */
	public static final int ERR_NOAPP = -4;/* No available Application */
	public static final int ERR_USERCANCEL = -5;/* User Cancel */
	public static final int ERR_TIMEOUT = -6;
	public static final int ERR_EMVDATA = -7;
	public static final int ERR_NOTACCEPT = -8;
	public static final int ERR_EMVDENIAL = -9;
	public static final int ERR_KEYEXP = -10; 
	public static final int ERR_NOPINPAD = -11; 
	public static final int ERR_NOPIN = -12; 
	public static final int ERR_CAPKCHECKSUM = -13; 

	public static final int ERR_NOTFOUND = -14;  
	public static final int ERR_NODATA = -15;  
	public static final int ERR_OVERFLOW = -16;                     /* The appended data exceeding the maximum limit */

	public static final int ERR_FILE = -101;  
	public static final int ERR_PARAM = -102;  
	public static final int ERR_PINBLOCK = -103;  
	public static final int ERR_DATA_EXIST = -104;  
	public static final int ERR_AGAIN = -105;  

	public static final int ERR_ICCCMD = -21;
	public static final int ERR_ICCBLOCK = -22;
	
	public static final int ERR_APPEXP = -26;
	public static final int ERR_BLACKLIST = -27;
	public static final int ERR_USEOTHERCARD = (-28);

	public static final int ERR_UNSUPPORTED = -32;

	public static final int ERR_CLNOTALLOWED = (-113);
	public static final int ERR_APPEXPOL = (-116);
	public static final int ERR_USECONTACT = (-25);
	public static final int ERR_SEEPHONE = (-112);

	public static final int ERR_NOAMOUNT = (-115);
	public static final int ERR_SELECTNEXT = (-114);
	public static final int ERR_ICCINSERTED = (-111);

	public static final int ERR_READ_LAST_REC = (-201);  
	public static final int ERR_DENIALFORECC = (-202);  
	public static final int ERR_LOADDLL = (-203);
	
	
	
	public static final int REFER_APPROVE = 1;/* Approve */
	public static final int REFER_DENIAL = 2;/* Deny */

	public static final byte MAX_APPNAME_LEN = 33;   /* Max application name length (32+'\0') */
	/* Transaction type */
	public static final byte TRAN_TYPE_GOODS = 0x00;          /* Goods & Service */
	public static final byte TRAN_TYPE_CASH = 0x01;          /* Cash advance */
	public static final byte TRAN_TYPE_DEBITS_ADJUST = 0x02;          /* Debits adjustment */
	public static final byte TRAN_TYPE_CASHBACK = 0x09;          /* Cash back */
	public static final byte TRAN_TYPE_RETURNS = 0x20;          /* Returns */
	public static final byte TRAN_TYPE_DEPOSITS = 0x21;          /* Deposits */
	public static final byte TRAN_TYPE_INQUIRY = 0x31;          /* Inquiry */
	public static final byte TRAN_TYPE_PAYMENT = 0x50;          /* Payment */
	public static final byte TRAN_TYPE_TRANSFER = 0x40;          /* Transfer */

	public static final byte FULL_MATCH = 1;                   /* Full match */
	public static final byte PART_MATCH = 0;                   /* Partial match */
	
	public static final byte ONLINE_APPROVE = 0x00;    /* Transaction approved. */      
	public static final byte ONLINE_FAILED = 0x01;     	/* Transaction failed.   */      
	public static final byte ONLINE_REFER = 0x02;      	/* Refer to the issuer.  */      
	public static final byte ONLINE_DENIAL = 0x03;     	/* Transaction denied.   */      
	public static final byte ONLINE_ABORT = 0x04;      	/* Transaction stopped.  */      
	
	public static final byte EXPICCCARD=4;
	public static final byte PEDPICCCARD=3;
	public static final byte EXICCARD=2;
	public static final byte PEDICCARD=1;
	
	
	
	
	/**
	 * Sends command 240 with no parameters: length field 3, end marker at offset 6, 7 bytes sent.
	 * The device's status int is returned unchanged.
	 */
	public static int Common_Init_Api(){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];
			int temp=0;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,240, 3);
			PackageUtils.addLen(data, 1, 3);
			PackageUtils.addEnd(data, 6);
			// A zero or negative count from the transport means there is no reply to parse, so it
			// is handed straight back to the caller.
			int len=TranProc.MposSendRecvPacket(data, 7, rs, 120);
			if(len<=0){
				return len;
			}
			// Drop the five header bytes so the first parse call reads the status int.
			byte[]p_packet=ByteUtils.subBytes(rs, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	
	/**
	 * Serialises the whole parameter struct as one fixed block after command 246; if addParamFixed
	 * advances i by k bytes, the length field becomes 3+k and 7+k bytes are sent. The reply is
	 * received but never examined, so the caller gets no status.
	 */
	public static void Common_SaveParam_Api( COMMON_TERMINAL_PARAM param ){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];

			// parameters follow the start byte, length and command fields
			int i=5;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,246, 3);
			i+=PackageUtils.addParamFixed(data, param.toBytes(), i, param.size());
			PackageUtils.addLen(data, 1, i-2);
			PackageUtils.addEnd(data, i+1);
			TranProc.MposSendRecvPacket(data, i+2, rs, 120);
		}catch(Exception e){
			System.out.println(e);
		}
	}
	/**
	 * Command 244 with no parameters; on a positive transport count the payload after the header
	 * goes straight to param.toBean with no status int read first, so the struct's decoding
	 * defines the reply layout. A failed exchange leaves param untouched.
	 */
	public static void Common_GetParam_Api( COMMON_TERMINAL_PARAM param ){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];

			int i=0;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,244, 3);
			PackageUtils.addLen(data, 1, 3);
			PackageUtils.addEnd(data, 6);
			i=TranProc.MposSendRecvPacket(data, 7, rs, 120);
			if(i>0){
				byte[]p_packet=ByteUtils.subBytes(rs, 5);
				param.toBean(p_packet);
			}
		}catch(Exception e){
			System.out.println(e);
		}
	}
	
	/**
	 * Same framing as Common_SaveParam_Api, differing only in command 245; the reply is likewise
	 * ignored.
	 */
	public static void Common_SetParam_Api( COMMON_TERMINAL_PARAM param ){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];

			int i=5;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,245, 3);
			i+=PackageUtils.addParamFixed(data, param.toBytes(), i, param.size());
			PackageUtils.addLen(data, 1, i-2);
			PackageUtils.addEnd(data, i+1);
			TranProc.MposSendRecvPacket(data, i+2, rs, 120);
		}catch(Exception e){
			System.out.println(e);
		}
	}
	
	/**
	 * Command 241; the reply's first int is taken as the version length and that many bytes
	 * follow. A failed exchange, a zero or negative length, or an exception all yield null.
	 */
	public static byte[] Common_GetVersion_Api( ){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];
			int temp=0;
			int i=0;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,241, 3);
			PackageUtils.addLen(data, 1, 3);
			PackageUtils.addEnd(data, 6);
			i=TranProc.MposSendRecvPacket(data, 7, rs, 120);
			if(i<=0){
				return null;
			}
			byte[]p_packet=ByteUtils.subBytes(rs, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			if(temp<=0)return null;
			byte[]out=new byte[temp];
			out=PackageUtils.parseParamBytesFixed(p_packet, temp);
			return out;
		}catch(Exception e){
			System.out.println(e);
			return null;
		}
	}

	/**
	 * Command 117 carries a two-byte tag, the value length as a parameter, then data1_len bytes of
	 * data1. Returns the device status, or the transport result when that is non-positive.
	 */
	public static int Common_SetTLV_Api( int tag, byte[]data1, int data1_len){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];
			int temp=0;
			int i=5;
			int len;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,117, 3);
			byte[]h_tag = new byte[2];
			// Split the tag high byte first: tag 0x9F02 gives 0x9F then 0x02, so for a
			// non-negative tag only its low 16 bits reach the device.
			h_tag[0] = (byte)(tag/256);
			h_tag[1] = (byte)(tag%256);
			i+=PackageUtils.addParamFixed(data, h_tag, i, h_tag.length);
			i+=PackageUtils.addParam(data, data1_len, i);
			i+=PackageUtils.addParamFixed(data, data1, i, data1_len);
			PackageUtils.addLen(data, 1, i-2);
			PackageUtils.addEnd(data, i+1);
			len=TranProc.MposSendRecvPacket(data, i+2, rs, 120);
			if(len<=0){
				return len;
			}
			byte[]p_packet=ByteUtils.subBytes(rs, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Command 116 sends only the tag. On status 0 the reply holds the value length, stored in
	 * p_len[0], followed by that many bytes copied into data; any other status leaves data and
	 * p_len unchanged.
	 */
	public static int  Common_GetTLV_Api( int tag, byte[]data,int[] p_len){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			int len;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet,116, 3);
			byte[]h_tag = new byte[2];
			h_tag[0] = (byte)(tag/256);
			h_tag[1] = (byte)(tag%256);
			i+=PackageUtils.addParamFixed(packet, h_tag, i, h_tag.length);
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			len=TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(len<=0){
				return len;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			if(temp==0){
				// The code relies on successive parse calls on the same payload reading
				// consecutive fields, so this second call yields the length that follows the
				// status.
				int par_len=PackageUtils.parseParamInt(p_packet);
				p_len[0]=par_len;
				ByteUtils.memcpy(data, PackageUtils.parseParamBytesFixed(p_packet, par_len));
			}
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Works like Common_GetTLV_Api under command 258, but the tag is followed by five single bytes
	 * (mode, desMode, keyType, is_KBPK, encryKey_Len) placed in the frame directly. The reply is
	 * decoded the same way: status, then length and value on success.
	 */
	public static int  Common_GetTLVDES_Api(   int tag, byte[]data, int[] p_len, byte mode,
	        byte desMode, byte keyType, byte is_KBPK, byte encryKey_Len){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			int len;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet,258, 3);
			byte[]h_tag = new byte[2];
			h_tag[0] = (byte)(tag/256);
			h_tag[1] = (byte)(tag%256);
			i+=PackageUtils.addParamFixed(packet, h_tag, i, h_tag.length);
			
			// These bytes bypass PackageUtils, so i must be advanced by exactly 5 afterwards for
			// the length field and end marker to land after them.
			packet[i + 0] =mode;
			packet[i + 1] =desMode;
			packet[i + 2] =keyType;
			packet[i + 3] =is_KBPK;
			packet[i + 4] =encryKey_Len;

			
			
			i+=5;
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			len=TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(len<=0){
				return len;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			if(temp==0){
				int par_len=PackageUtils.parseParamInt(p_packet);
				p_len[0]=par_len;
				ByteUtils.memcpy(data, PackageUtils.parseParamBytesFixed(p_packet, par_len));
			}
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Command 112 with the two-byte tag; the reply status is parsed as a short rather than an int,
	 * and a non-positive transport count is narrowed to short as well.
	 */
	public static short Common_GetTagAttr_Api( int tag ){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];
			int temp=0;
			int i=5;
			int len;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,112, 3);
			byte[]h_tag = new byte[2];
			h_tag[0] = (byte)(tag/256);
			h_tag[1] = (byte)(tag%256);
			i+=PackageUtils.addParamFixed(data, h_tag, i, h_tag.length);
			PackageUtils.addLen(data, 1, i-2);
			PackageUtils.addEnd(data, i+1);
			len=TranProc.MposSendRecvPacket(data, i+2, rs, 120);
			if(len<=0){
				return (short)len;
			}
			byte[]p_packet=ByteUtils.subBytes(rs, 5);
			temp=PackageUtils.parseParamShort(p_packet);
			return (short)temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}

	

	/**
	 * Unlike the other methods, i starts at 3 and advances by whatever addCmd returns, so
	 * parameters begin where the command field ends rather than at a fixed 5. Command 257 carries
	 * len and then len bytes of floorLimit.
	 */
	public static void SetFloorLimit(byte[]floorLimit, int len, byte[]out, int []outLen){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=3;
			PackageUtils.addStart(packet);
		  	i +=PackageUtils.addCmd(packet, 257, 3);
		   	i += PackageUtils.addParam(packet, len, i);
		    i +=PackageUtils.addParamFixed(packet, floorLimit, i,len);
		    PackageUtils.addLen(packet, 1,
					i - 2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			// Logs the whole 2048-byte reply buffer in hex plus the caller's outLen[0] before the
			// transport result is checked, so a failed exchange is logged too.
			Log.showLog(CommonConvert.bytes2HexString(rtn_packet)+"      "+outLen[0]);//display
			if(i<=0){
				return;
			}
			// Takes indices 5 through 2046, i.e. 2042 bytes, dropping the header and the buffer's
			// final byte.
			byte[]p_packet=Arrays.copyOfRange(rtn_packet, 5, 2047);
			temp=PackageUtils.parseParamInt(p_packet);
			// Only a positive first int sets outLen[0] and fills out from the start of the
			// payload; zero or negative leaves both unchanged.
			if(temp>0){
				outLen[0]=temp;
				System.arraycopy(p_packet, 0, out, 0, temp);
			}

		}catch(Exception e){
			System.out.println(e);
		}
	}

	/**
	 * Command 242 with two byte parameters at fixed offsets 5 and 6, so the frame is hard-coded:
	 * length 5, end marker at 8, 9 bytes sent. This matches the i-2, i+1, i+2 rule of the other
	 * methods with i = 7.
	 */
	public static int Common_SetIcCardType_Api(byte cardType, byte cardSubType){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=0;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 242, 3);
			PackageUtils.addParam(packet, cardType, 5);
		    PackageUtils.addParam(packet, cardSubType, 6);

			PackageUtils.addLen(packet, 1, 5);
			PackageUtils.addEnd(packet, 8);
			i = TranProc.MposSendRecvPacket(packet, 9, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Command 247 asks for the entry at index. On status 0 the reply gives a length, that many
	 * bytes copied into pan, then one byte stored in pan_len[0].
	 */
	public static int Common_GetBlackList_Api(int index, byte[]pan, byte[]pan_len){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 247, 3);
			i += PackageUtils.addParam(packet, index, i);
		
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			if(temp==0){

				int l_len = PackageUtils.parseParamInt(p_packet);
				ByteUtils.memcpy(pan, PackageUtils.parseParamBytesFixed(p_packet, l_len), l_len);
				pan_len[0] = PackageUtils.parseParamByte(p_packet);
			}
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Command 143 sends the length ByteUtils.strlen measures in pan, that many bytes of pan, then
	 * panLen as a separate parameter, so the device receives both the measured length and the
	 * caller's value.
	 */
	public static int Common_AddBlackList_Api( byte[]pan, byte panLen){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 143, 3);
			i += PackageUtils.addParam(packet, ByteUtils.strlen(pan), i);
			i += PackageUtils.addParamFixed(packet, pan, i,ByteUtils.strlen(pan));
			i += PackageUtils.addParam(packet, panLen, i);
			
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Same request layout as Common_AddBlackList_Api, under command 144.
	 */
	public static int Common_DelBlackList_Api( byte[]pan, byte panLen){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 144, 3);
			i += PackageUtils.addParam(packet, ByteUtils.strlen(pan), i);
			i += PackageUtils.addParamFixed(packet, pan, i,ByteUtils.strlen(pan));
			i += PackageUtils.addParam(packet, panLen, i);
			
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
}

	/**
	 * Command 145 with no parameters; the reply and the transport result are discarded, so callers
	 * cannot tell whether the list was cleared.
	 */
	public static void Common_ClearBlackList_Api( ){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 145, 3);
		
			PackageUtils.addLen(packet, 1, 3);
			PackageUtils.addEnd(packet, 6);
			TranProc.MposSendRecvPacket(packet, 7, rtn_packet, 120);
		}catch(Exception e){
			System.out.println(e);
		}
	}

	/**
	 * Command 88 with no parameters; like Common_ClearBlackList_Api, the result is ignored.
	 */
	public static void Common_ClearCapk_Api( ){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 88, 3);
		
			PackageUtils.addLen(packet, 1, 3);
			PackageUtils.addEnd(packet, 6);
			TranProc.MposSendRecvPacket(packet, 7, rtn_packet, 120);
		}catch(Exception e){
			System.out.println(e);
		}
		
	}
	/**
	 * Command 124 identifies the key by index and by rid sent as a fixed 5-byte field, whatever
	 * rid's array length.
	 */
	public static int Common_DelCapk_Api( byte index, byte[]rid){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 124, 3);
			i += PackageUtils.addParam(packet, index, i);
			i += PackageUtils.addParamFixed(packet, rid, i,5);
			
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	
	/**
	 * Command 122 sends the whole EMV_CAPK as one fixed block of capk.size() bytes taken from
	 * capk.toBytes(), then returns the device status.
	 */
	public static int Common_AddCapk_Api(EMV_CAPK capk){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 122, 3);
			i += PackageUtils.addParamFixed(packet, capk.toBytes(), i,capk.size());

			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Command 123 with idx; on status 0 the payload is passed to capk.toBean, and any other status
	 * leaves capk unchanged.
	 */
	public static int Common_GetCapk_Api(int idx, EMV_CAPK capk){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 123, 3);
			i += PackageUtils.addParam(packet, idx, i);
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			if(temp==0){
				capk.toBean(p_packet);
			}

			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Command 125 without parameters. Only a status equal to ERR_KEYEXP brings more data: one byte
	 * stored in capkRevokeOrDataInvalid[0] and 5 bytes copied into ext_resptag9F5D. Any other
	 * status leaves both arrays untouched.
	 */
	public static int Common_CheckCapk_Api(int []capkRevokeOrDataInvalid, byte[]ext_resptag9F5D ){
		try {
		
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=0;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 125, 3);
			
			
			PackageUtils.addLen(packet, 1, 3);
			PackageUtils.addEnd(packet, 6);
			i = TranProc.MposSendRecvPacket(packet, 7, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			if(temp==ERR_KEYEXP){
				capkRevokeOrDataInvalid[0]=PackageUtils.parseParamByte(p_packet);
				ByteUtils.memcpy(ext_resptag9F5D, PackageUtils.parseParamBytesFixed(p_packet,(int)5));

			}
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Command 251 fetches the revocation entry at index. On status 0 it fills rid with 5 bytes,
	 * index_ipk[0] with one byte and ipk_checksum with 3 bytes, in the same order
	 * Common_AddIPKRevoke_Api sends them.
	 */
	public static int Common_GetIPKRevoke_Api(int index, byte[]rid, byte[]index_ipk, byte[]ipk_checksum){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 251, 3);
			i += PackageUtils.addParam(packet, index, i);
				           
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			if(temp==0){
				ByteUtils.memcpy(rid, PackageUtils.parseParamBytesFixed(p_packet, 5));
				index_ipk[0] = PackageUtils.parseParamByte(p_packet);
				ByteUtils.memcpy(ipk_checksum, PackageUtils.parseParamBytesFixed(p_packet, 3));
			}

			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Command 250 sends a 5-byte rid, one index byte and a 3-byte checksum;
	 * Common_DelIPKRevoke_Api uses this same layout under command 252.
	 */
	public static int Common_AddIPKRevoke_Api(byte[]rid, byte index_ipk, byte[]ipk_checksum){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 250, 3);
			i += PackageUtils.addParamFixed(packet, rid, i,5);
			i += PackageUtils.addParam(packet, index_ipk, i);
			i += PackageUtils.addParamFixed(packet, ipk_checksum, i, 3);
			
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);

			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	public static int Common_DelIPKRevoke_Api(byte[]rid, byte index_ipk, byte[]ipk_checksum){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int temp=0;
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 252, 3);
			i += PackageUtils.addParamFixed(packet, rid, i,5);
			i += PackageUtils.addParam(packet, index_ipk, i);
			i += PackageUtils.addParamFixed(packet, ipk_checksum, i, 3);
		
			
			PackageUtils.addLen(packet, 1, i-2);
			PackageUtils.addEnd(packet, i+1);
			i = TranProc.MposSendRecvPacket(packet, i+2, rtn_packet, 120);
			if(i<=0){
				return i;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			temp=PackageUtils.parseParamInt(p_packet);

			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
	/**
	 * Command 249 with no parameters; the reply is ignored.
	 */
	public static void Common_ClearIPKRevoke_Api( ){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 249, 3);
		
			PackageUtils.addLen(packet, 1, 3);
			PackageUtils.addEnd(packet, 6);
			TranProc.MposSendRecvPacket(packet, 7, rtn_packet, 120);
		}catch(Exception e){
			System.out.println(e);
		}
	}

	/**
	 * Command 253 sends num and then num*2 bytes from tag, one two-byte tag after another: for 3
	 * tags, 6 bytes.
	 */
	public static void Common_GetMulTLV_Api(byte[]tag,int num,byte[]getVale, int[]length){
		try {
			byte[]packet=new byte[2048];
			byte[]rtn_packet=new byte[2048];
			int i=5;
			PackageUtils.addStart(packet);
			PackageUtils.addCmd(packet, 253, 3);
			i += PackageUtils.addParam(packet, num, i);
			i += PackageUtils.addParamFixed(packet, tag, i, num*2);
			
			PackageUtils.addLen(packet, 1, i - 2);
			PackageUtils.addEnd(packet, i + 1);
			i = TranProc.MposSendRecvPacket(packet, i + 2, rtn_packet, 120);
			if(i<=0){
				return ;
			}
			byte[]p_packet=ByteUtils.subBytes(rtn_packet, 5);
			// No status int comes first here: the first field is the total length of the returned
			// data, stored in length[0], and that many bytes are copied into getVale. A failed
			// exchange leaves both unchanged.
			length[0] = PackageUtils.parseParamInt(p_packet);
			ByteUtils.memcpy(getVale, PackageUtils.parseParamBytesFixed(p_packet, length[0]));
		}catch(Exception e){
			System.out.println(e);
		}
	}
	
	/**
	 * Command 243 without parameters. status.toBean runs on every received reply whatever the
	 * status int, so status is filled even when a nonzero code is returned.
	 */
	public static int Common_SelectPPSE_Api( COMMON_PPSE_STATUS status ){
		try {
			byte[]data=new byte[2048];
			byte[]rs=new byte[2048];
			int temp=0;
			int len;
			PackageUtils.addStart(data);
			PackageUtils.addCmd(data,243, 3);
			PackageUtils.addLen(data, 1, 3);
			PackageUtils.addEnd(data, 6);
			len=TranProc.MposSendRecvPacket(data, 7, rs, 120);
			if(len<=0){
				return len;
			}
			byte[]p_packet=ByteUtils.subBytes(rs, 5);
			temp=PackageUtils.parseParamInt(p_packet);
			status.toBean(p_packet);
			return temp;
		}catch(Exception e){
			System.out.println(e);
			return -1;
		}
	}
}
