/*
 * Drives an Amex kernel on the attached terminal by sending one numbered command per call and
 * turning the reply into a status code, a string or a filled-in object. Every method builds its
 * request in a fresh 2048-byte buffer with PackageUtils: a start marker, the command number passed
 * with position 3, any parameters from position 5, the length at position 1 and an end marker. It
 * then exchanges the request through TranProc.MposSendRecvPacket with a 120 timeout and reads
 * reply parameters from byte 5 onward. No state is held between calls, and each transaction step
 * is a separate command whose order the caller chooses. Non-positive transport results pass back
 * unchanged, and exceptions are printed and become -1, null or a plain return.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.AMEX_APPLIST;
import com.melmerio.vm20sdk.struct.AMEX_SETS_DYNLIMITS;
import com.melmerio.vm20sdk.struct.AMEX_TERM_PARAM;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * All members are static and each method allocates its own send and receive buffers, so calls
 * share nothing in this class beyond the link behind TranProc.
 */
public class AmexApi
{
    /**
     * Integer codes grouped by prefix: two path values (1, 2), four CVM codes (0 to 3) plus 0x0F,
     * and two DD types (0, 1); their values must match whatever code compares against them.
     */
    public static final int PAYPASS_PATH_MCHIP			=		1		;
    public static final int PAYPASS_PATH_MAGSTRIPE		=		2		;
    public static final int PAYPASS_CVM_NO_CVM        	=		0		;
    public static final int PAYPASS_CVM_SIGNATURE       	=   	1		;
    public static final int PAYPASS_CVM_ONLINE_PIN     	=		2		;
    public static final int PAYPASS_CVM_CCV             	=		3		;
    public static final int PAYPASS_CVM_NA				=		0x0F	;
    public static final int DD_TYPE_EI					=		0		;
    public static final int DD_TYPE_FULL				=		1		;


    //AmexTermActAnalyse
    //Amex终端行为分析
    //参数1 行为分析结果 = _AMEX_OUTCOME_
    public static int Amex_TermActAnalyse_Api(int[] retOutcome)
    {
        // A parameterless request: with nothing after position 5, the length field gets 3, the end
        // marker goes at 6 and 7 bytes are sent. Every parameterless command in this class uses
        // the same 3/6/7 triple.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 612, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            // A zero or negative transport result is returned before lpRecvBuf is read, so
            // retOutcome is not touched.
            if(recvLen<=0){
                return recvLen;
            }
            // Reply parameters start at byte 5, and the first integer parsed from them is the
            // device status.
            byte recvData[] = ByteUtils.subBytes(lpRecvBuf, 5);
            int code=PackageUtils.parseParamInt(recvData);
            // retOutcome[0] is written only on status 0, from a second parseParamInt call on the
            // same reply; on any other status it keeps its old value. The caller must pass an
            // array of length at least 1.
            if(code==0){
                retOutcome[0]=PackageUtils.parseParamInt(recvData);
            }
            return code;
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexAddApp
    //Amex添加应用信息
    //参数1 应用信息	 = _AMEX_APPLIST_
    public static int AddApp_Api(AMEX_APPLIST xAmexXmlDPParam)
    {
        // The whole AMEX_APPLIST goes out as one fixed block at position 5. Because other methods
        // add addParamFixed's return to the offset, that return is the byte count written, and the
        // offset+3, offset+6 and offset+7 values equal the general offset-2, offset+1 and offset+2
        // forms. For example, a 40-byte block gives length 43, an end at 46 and 47 bytes sent.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 622, 3);
            offset = PackageUtils.addParamFixed(lpSendBuf, xAmexXmlDPParam.toBytes(), 5, xAmexXmlDPParam.size());
            PackageUtils.addLen(lpSendBuf, 1, offset + 3);
            PackageUtils.addEnd(lpSendBuf, offset + 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, offset + 7, lpRecvBuf, 120);
            // Returns the transport result when it is non-positive; otherwise returns the device
            // status read as the first reply integer.
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexAddDefaultDynLimit
    //Amex添加（更新）缺省动态限制参数
    //参数1 动态限制信息	 = _AMEX_SETS_DYNLIMITS_
    public static int AddDefaultDynLimit_Api(AMEX_SETS_DYNLIMITS xDylimits)
    {
        // Uses the same single-block frame as AddApp_Api, but with command 617. A positive return
        // is the received length rather than a device status.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 617, 3);
            offset = PackageUtils.addParamFixed(lpSendBuf, xDylimits.toBytes(), 5, xDylimits.size());
            PackageUtils.addLen(lpSendBuf, 1, offset + 3);
            PackageUtils.addEnd(lpSendBuf, offset + 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, offset + 7, lpRecvBuf, 120);
            //应答不解析，直接返回收包结果
            return recvLen;
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexAddDynLimit
    //Amex 添加更新动态限制参数
    //参数1 索引	int
    //参数2 动态限制信息	 = _AMEX_SETS_DYNLIMITS_
    public static int AddDynLimit_Api(int index,AMEX_SETS_DYNLIMITS xDylimits)
    {
        // Two parameters follow position 5: the index through addParam, then the fixed-size limits
        // block. offset adds up the byte count each call returns, so the length, end and send
        // values track the real end of the parameters.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 616, 3);
            offset=5;
            offset+=PackageUtils.addParam(lpSendBuf,index, offset);
            offset+=PackageUtils.addParamFixed(lpSendBuf, xDylimits.toBytes(), offset, xDylimits.size());
            PackageUtils.addLen(lpSendBuf, 1, offset-2);
            PackageUtils.addEnd(lpSendBuf, offset+1);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf,offset+2, lpRecvBuf, 120);
            //应答不解析，直接返回收包结果
            return recvLen;
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexClearApp
    //Amex清除应用信息
    public static void ClearApp_Api()
    {
        // Returns void. The transport result and the reply are both dropped, and an exception is
        // only printed.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 621, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            return ;
        } catch (Exception e){
            System.out.println(e);
            return ;
        }
    }


    //AmexClearDynLimit
    //Amex 清除动态限制
    public static int ClearDynLimit_Api()
    {
        // Parameterless command 620; a positive return is the received length, not a status.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 620, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            //应答不解析，直接返回收包结果
            return recvLen;
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexDelAid
    //Amex删除应用信息
    //参数1 AID	unsigned char []
    //参数2 AID长度	 int
    public static int DelApp_Api(byte[] aidbyte,int aidLen)
    {
        // The AID goes out as its length, followed by aidLen bytes taken from aidbyte. aidLen
        // therefore sets both the declared length and the number of bytes copied, and it must
        // match the AID actually held in the array.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 624, 3);
            offset=5;
            offset+=PackageUtils.addParam(lpSendBuf,aidLen, offset);
            offset+=PackageUtils.addParamFixed(lpSendBuf, aidbyte, offset,aidLen);
            PackageUtils.addLen(lpSendBuf, 1, offset-2);
            PackageUtils.addEnd(lpSendBuf, offset+1);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf,offset+2, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                // The first reply integer is returned as the delete status.
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexDelDynLimit
    //Amex 删除动态限制
    //参数1 索引	 int
    public static int DelDynLimit_Api(int index)
    {
        // Only the index is sent, and the frame closes directly after it. With no reply parsing, a
        // positive return is a byte count.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 619, 3);
            offset=5;
            offset+=PackageUtils.addParam(lpSendBuf,index, offset);
            PackageUtils.addLen(lpSendBuf, 1, offset-2);
            PackageUtils.addEnd(lpSendBuf, offset+1);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf,offset+2, lpRecvBuf, 120);
            //应答不解析，直接返回收包结果
            return recvLen;
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexGetApp
    //Amex获取应用指定索引的命令
    //参数1 索引	int
    //参数2 AID信息	 = _AMEX_APPLIST_
    public static int GetApp_Api(int index,AMEX_APPLIST xAmexXmlDPParam)
    {
        // Sends the index. On status 0, it passes the whole reply, status included, to
        // xAmexXmlDPParam.toBean, which fills the caller's object in place. On any other status
        // the object is left as it was, and a null object on status 0 throws and yields -1.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 623, 3);
            offset=5;
            offset+=PackageUtils.addParam(lpSendBuf,index, offset);
            PackageUtils.addLen(lpSendBuf, 1, offset-2);
            PackageUtils.addEnd(lpSendBuf, offset+1);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf,offset+2, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []recvData=ByteUtils.subBytes(lpRecvBuf,5);
                int code=PackageUtils.parseParamInt(recvData);
                if(code==0){
                    xAmexXmlDPParam.toBean(recvData);
                }
                return code;

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexGetCheckSum
    //Amex获取校验码
    public static String GetCheckSum_Api()
    {
        // Parameterless command 602. Here the first reply integer is read as a byte count, not as
        // a status, and that many bytes that follow are returned as text.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 602, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return null;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                int len=PackageUtils.parseParamInt(temp);
                // Returns null on transport failure or when parseParamBytesFixed gives null. new
                // String decodes with the platform default charset.
                if(PackageUtils.parseParamBytesFixed(temp,len)!=null){
                    return new String(PackageUtils.parseParamBytesFixed(temp,len));
                }else {
                    return null;
                }

            }
        } catch (Exception e){
            System.out.println(e);
            return null;
        }
    }


    //AmexGetDynLimit
    //Amex获取动态限制参数
    //参数1 索引	int
    //参数2 动态限制信息	 = _AMEX_SETS_DYNLIMITS_
    public static int GetDynLimit_Api(int index, AMEX_SETS_DYNLIMITS xDylimits)
    {
        // Sends the index and the serialized xDylimits block with command 618, in the same frame
        // layout as AddDynLimit_Api.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 618, 3);
            offset=5;
            offset+=PackageUtils.addParam(lpSendBuf,index, offset);
            offset+=PackageUtils.addParamFixed(lpSendBuf, xDylimits.toBytes(), offset, xDylimits.size());
            PackageUtils.addLen(lpSendBuf, 1, offset-2);
            PackageUtils.addEnd(lpSendBuf, offset+1);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf,offset+2, lpRecvBuf, 120);
            //应答不解析，直接返回收包结果
            return recvLen;
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexGetParam
    //Amex获取终端参数
    //参数1 终端参数	 = _AMEX_TERM_PARAM_
    public static void GetParam_Api(AMEX_TERM_PARAM xAmexXmlTermParam)
    {
        // Returns void with no status check, so toBean runs on any reply of positive length. A
        // non-positive result leaves xAmexXmlTermParam unchanged.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 613, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return ;
            }else {
               // The whole reply from byte 5 goes to toBean, including whatever the device puts
               // first.
               byte []recvData=ByteUtils.subBytes(lpRecvBuf,5);
               xAmexXmlTermParam.toBean(recvData);
            }
        } catch (Exception e){
            System.out.println(e);
            return;
        }
    }


    //AmexGetTrack1
    //Amex获取一磁道信息
    //参数1 一磁道数据 unsigned char []
    //参数2 一磁道长度 *int
    public static int GetTrack1_Api(byte[] track,int [] len)
    {
        // On status 0, the second reply integer is stored in len[0] as the track length before any
        // data is copied. The copy is clipped to track.length, so len[0] can be larger than what
        // track receives: a reported 80 into a 64-byte array copies 64 bytes and leaves len[0] at
        // 80.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 625, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []recvData=ByteUtils.subBytes(lpRecvBuf,5);
                int code=PackageUtils.parseParamInt(recvData);
                if(code==0){
                    len[0]=PackageUtils.parseParamInt(recvData);
                    // A zero or negative length skips reading the data. A null track skips only
                    // the copy, so the length is still reported.
                    if(len[0]>0){
                        byte []trackData=PackageUtils.parseParamBytesFixed(recvData,len[0]);
                        if(track!=null&&trackData!=null){
                            System.arraycopy(trackData,0,track,0,Math.min(trackData.length,track.length));
                        }
                    }
                }
                return code;
            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexGetTrack2
    //Amex获取二磁道信息
    //参数1 二磁道数据 unsigned char []
    //参数2 二磁道长度	*int
    public static int GetTrack2_Api(byte[] track,int [] len)
    {
        // Same flow as GetTrack1_Api, but with command 626. For example, a reported length of 40
        // into a 37-byte track array copies 37 bytes while len[0] stays 40. On a non-zero status,
        // len[0] keeps its prior value.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 626, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []recvData=ByteUtils.subBytes(lpRecvBuf,5);
                int code=PackageUtils.parseParamInt(recvData);
                if(code==0){
                    len[0]=PackageUtils.parseParamInt(recvData);
                    if(len[0]>0){
                        byte []trackData=PackageUtils.parseParamBytesFixed(recvData,len[0]);
                        if(track!=null&&trackData!=null){
                            System.arraycopy(trackData,0,track,0,Math.min(trackData.length,track.length));
                        }
                    }
                }
                return code;
            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //AmexGetVersion
    //Amex获取版本号
    public static String GetVersion_Api()
    {
        // Same reply layout as GetCheckSum_Api, with command 601: a length integer first, then
        // that many bytes turned into a String. It returns null on transport failure, on a null
        // byte block and on exceptions.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 601, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return null;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                int len=PackageUtils.parseParamInt(temp);
                if(PackageUtils.parseParamBytesFixed(temp,len)!=null){
                    return new String(PackageUtils.parseParamBytesFixed(temp,len));
                }else {
                    return null;
                }

            }
        } catch (Exception e){
            System.out.println(e);
            return null;
        }
    }


    //Init
    //Amex应用初始化
    //参数1 app优先级		 int
    public static int InitApp_Api(int [] priority)
    {
        // Nothing is read from priority. It only receives the second reply integer in priority[0],
        // and only when the status is 0.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 606, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []recvData=ByteUtils.subBytes(lpRecvBuf,5);
                int code=PackageUtils.parseParamInt(recvData);
                if(code==0){
                    priority[0]=PackageUtils.parseParamInt(recvData);
                }
                return code;

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //InitTermInfo
    //Amex初始化终端信息
    public static int Init_Api()
    {
        // Parameterless command 603; returns the transport result or the first reply integer.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 603, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //OfflineDataAuth
    //Amex脱机数据认证
    public static int OfflineDataAuth_Api()
    {
        // Parameterless command 609, returning the device status from the first reply integer.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 609, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //InitTransaction
    //Amex交易初始化
    //参数1 预处理数据1 unsigned char []
    //参数2 预处理数据2 unsigned char []
    public static int PreProcess_Api(byte []data1,byte [] data2)
    {
        // 6 is the byte count passed for both data1 and data2, whatever the arrays' lengths, and
        // the two blocks go out in that order. offset then adds each block's written size to the
        // starting 5 to place the length and end marker.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 604, 3);
            offset=5;
            offset+=PackageUtils.addParamFixed(lpSendBuf,data1, offset,6);
            offset+=PackageUtils.addParamFixed(lpSendBuf,data2, offset,6);
            PackageUtils.addLen(lpSendBuf, 1, offset-2);
            PackageUtils.addEnd(lpSendBuf, offset+1);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, offset + 2, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //ProcessingRestrictions
    //Amex处理限制
    public static int ProcRestrictions_Api()
    {
        // Parameterless command 608, with the usual status return.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 608, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);
            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //ReadAppData
    //Amex读应用数据
    public static int ReadAppData_Api()
    {
        // Parameterless command 607; the return is the first reply integer or a non-positive
        // transport result.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 607, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //RiskManagement
    //Amex风险管理
    public static int RiskManagement_Api()
    {
        // Parameterless command 611, with the usual status return.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 611, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);

            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //SaveParam
    //Amex保存终端参数
    //参数1 终端参数 = _AMEX_TERM_PARAM_
    public static void SaveParam_Api(AMEX_TERM_PARAM xAmexXmlTermParam)
    {
        // Uses the single-block frame of AddApp_Api, carrying the serialized terminal parameters
        // with command 615. Both the transport result and the reply are discarded.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 615, 3);
            offset = PackageUtils.addParamFixed(lpSendBuf, xAmexXmlTermParam.toBytes(), 5, xAmexXmlTermParam.size());
            PackageUtils.addLen(lpSendBuf, 1, offset + 3);
            PackageUtils.addEnd(lpSendBuf, offset + 6);
            TranProc.MposSendRecvPacket(lpSendBuf, offset + 7, lpRecvBuf, 120);
        } catch (Exception e){
            System.out.println(e);
        }
    }


    //AmexSelectApp
    //Amex选择应用
    //参数1 公共配置状态 = _COMMON_PPSE_STATUS_
    public static int SelectApp_Api(COMMON_PPSE_STATUS commonPPSEStatus)
    {
        // The first parameter is always a size: 0 when commonPPSEStatus is null, otherwise size()
        // followed by that many serialized bytes. offset starts as addParam's byte count plus the
        // 5-byte start position. If addParam wrote 3 bytes, a null status gives offset 8, length
        // 6, an end at 9 and 10 bytes sent.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0, offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 605, 3);
            if(commonPPSEStatus==null){
                //无状态时只发送长度0
                offset = PackageUtils.addParam(lpSendBuf, 0, 5) + 5;
            }
            else {
                offset = PackageUtils.addParam(lpSendBuf, commonPPSEStatus.size(), 5) + 5;
                offset+=PackageUtils.addParamFixed(lpSendBuf,commonPPSEStatus.toBytes(),offset,commonPPSEStatus.size());
            }
            PackageUtils.addLen(lpSendBuf, 1, offset - 2);
            PackageUtils.addEnd(lpSendBuf, offset + 1);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, offset + 2, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                // Returns the first reply integer as the selection status.
                byte []temp=ByteUtils.subBytes(lpRecvBuf,5);
                return PackageUtils.parseParamInt(temp);
            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }


    //SetParam
    //Amex设置终端参数
    //参数1 终端参数 = _AMEX_TERM_PARAM_
    public static void SetParam_Api(AMEX_TERM_PARAM xAmexXmlTermParam)
    {
        // Identical to SaveParam_Api except for command 614, and it likewise reports no result.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int offset = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 614, 3);
            offset = PackageUtils.addParamFixed(lpSendBuf, xAmexXmlTermParam.toBytes(), 5, xAmexXmlTermParam.size());
            PackageUtils.addLen(lpSendBuf, 1, offset + 3);
            PackageUtils.addEnd(lpSendBuf, offset + 6);
            TranProc.MposSendRecvPacket(lpSendBuf, offset + 7, lpRecvBuf, 120);
        } catch (Exception e){
            System.out.println(e);
        }
    }


    //VerifyCardholder
    //Amex验证持卡人
    public static int VerifyCardholder_Api(int []cvmResult)
    {
        // cvmResult is output only. On status 0, cvmResult[0] gets the second reply integer;
        // otherwise it is left unchanged.
        try {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int recvLen = 0;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 610, 3);
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            recvLen = TranProc.MposSendRecvPacket(lpSendBuf, 7, lpRecvBuf, 120);
            if (recvLen<=0){
                return recvLen;
            }else {
                byte [] temp=ByteUtils.subBytes(lpRecvBuf,5);
                int code=PackageUtils.parseParamInt(temp);
                if(code==0){
                    cvmResult[0]=PackageUtils.parseParamInt(temp);
                }
                return code;
            }
        } catch (Exception e){
            System.out.println(e);
            return -1;
        }
    }
}
