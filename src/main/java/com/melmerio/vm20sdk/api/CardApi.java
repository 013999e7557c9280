/*
 * Asks the terminal to detect a presented card and returns the device's event code, copying card
 * data into the caller's array when that code is 8. Both detect methods send a timeout and an
 * event value as two integer parameters after position 5 and parse the reply from byte 5. They
 * differ only in command number (161 or 160) and in transport call, since the first goes through
 * TranProc.MposSendRecvPacketCancle. CancelDetCard_Api sends command 162 through the send-only
 * MposSendCanclePacket and waits for no reply. Exceptions are logged through Log.writeLog; in the
 * detect methods they become -1.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class CardApi
{

    //DetectCardSupCancel
    //VM20检测卡片(可取消)
    //参数1 timeOut 超时时间
    //参数2 outcome卡片输出状态
    //参数3 data卡片数据
    public static int DetectCardSupCancel_Api(int timeOut,int outcome,byte[] data)
    {
        try
        {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int iRecvedLen , offset = 5;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 161, 3);
            //TimeOut
            offset += PackageUtils.addParam(lpSendBuf, timeOut, offset);
            //Event
            offset += PackageUtils.addParam(lpSendBuf, outcome, offset);
            PackageUtils.addLen(lpSendBuf, 1, offset - 2);
            PackageUtils.addEnd(lpSendBuf, offset + 1);
            // Uses the Cancle-named send-receive call, not MposSendRecvPacket, which is the only
            // difference from DetectCardEvent_Api apart from the command number.
            iRecvedLen = TranProc.MposSendRecvPacketCancle(lpSendBuf, offset + 2, lpRecvBuf, 120);
            if (iRecvedLen <= 0)
            {
                return iRecvedLen;
            }
            byte[] recvData = ByteUtils.subBytes(lpRecvBuf, 5);
            int code = PackageUtils.parseParamInt(recvData);
            //返回8时带卡片数据
            if (code == 8)
            {
                // The byte count taken is the reply's own byte at index 2 plus 3; for example,
                // 0x20 there gives 35 bytes copied into data.
                ByteUtils.memcpy(data, PackageUtils.parseParamBytesFixed(recvData, recvData[2] + 3));
            }
            return code;
        } catch (Exception e)
        {
            Log.writeLog(e);
            return -1;
        }
    }


    //DetectCardEvent
    //VM20检测卡片
    //参数1 timeOut 超时时间
    //参数2 outcome卡片输出状态
    //参数3 data卡片数据
    public static int DetectCardEvent_Api(int timeOut,int outcome,byte[] data)
    {
        try
        {
            byte[] lpSendBuf = new byte[2048];
            byte[] lpRecvBuf = new byte[2048];
            int iRecvedLen , offset = 5;
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 160, 3);
            //TimeOut
            offset += PackageUtils.addParam(lpSendBuf, timeOut, offset);
            //Event
            offset += PackageUtils.addParam(lpSendBuf, outcome, offset);
            PackageUtils.addLen(lpSendBuf, 1, offset - 2);
            PackageUtils.addEnd(lpSendBuf, offset + 1);
            iRecvedLen = TranProc.MposSendRecvPacket(lpSendBuf, offset + 2, lpRecvBuf, 120);
            if (iRecvedLen <= 0)
            {
                return iRecvedLen;
            }
            byte[] recvData = ByteUtils.subBytes(lpRecvBuf, 5);
            int code = PackageUtils.parseParamInt(recvData);
            //返回8时带卡片数据
            if (code == 8)
            {
                // Same length rule as DetectCardSupCancel_Api. For any code other than 8, data is
                // left untouched.
                ByteUtils.memcpy(data, PackageUtils.parseParamBytesFixed(recvData, recvData[2] + 3));
            }
            return code;
        } catch (Exception e)
        {
            Log.writeLog(e);
            return -1;
        }
    }


    //CancelDetCard
    //VM20取消检测卡片
    public static void CancelDetCard_Api()
    {
        try
        {
            // No receive buffer is allocated, because MposSendCanclePacket takes only the frame
            // and its length, which is 7 bytes for this parameterless command.
            byte[] lpSendBuf = new byte[2048];
            PackageUtils.addStart(lpSendBuf);
            PackageUtils.addCmd(lpSendBuf, 162, 3);
            //纯命令，无参数
            PackageUtils.addLen(lpSendBuf, 1, 3);
            PackageUtils.addEnd(lpSendBuf, 6);
            TranProc.MposSendCanclePacket(lpSendBuf, 7);
            return;
        } catch (Exception e)
        {
            Log.writeLog(e);
            return;
        }
    }

}
