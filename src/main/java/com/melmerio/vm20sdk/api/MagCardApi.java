/*
 * Sends magnetic card commands to the attached device: open, close, reset, swipe check and two
 * track reads, each as one blocking exchange through TranProc.MposSendRecvPacket. The frames are
 * built like those in the other API classes: start, command at offset 3, parameters from offset 5,
 * length at offset 1 and the end marker. Replies are read from offset 5, and their first parsed
 * byte is the return value. The two read methods also copy track data into the caller's arrays,
 * but only when that byte equals 0x31. Non-positive exchange results are returned as is, and
 * exceptions become -1 after logging.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class MagCardApi {
    /**
     * 关闭磁卡
     */
    public static int MagClose_Api() {
        // With no parameters the length value is 3, the end goes at offset 6 and 7 bytes are sent;
        // the return value is the first parsed reply byte.
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x39,3);
            PackageUtils.addLen(sendBuff,1,3);
            PackageUtils.addEnd(sendBuff,6);
            int ret = 7;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0) {
                return len;
            }

            ret = PackageUtils.parseParamByte(ByteUtils.subBytes(recvBuff,5));
            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;

    }


    /**
     * 打开磁卡
     */
    public static int MagOpen_Api() {
        // This method uses the same frame and reply handling as MagClose_Api and differs only in
        // the command code.
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x38,3);
            PackageUtils.addLen(sendBuff,1,3);
            PackageUtils.addEnd(sendBuff,6);
            int ret = 7;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0) {
                return len;
            }

            ret = PackageUtils.parseParamByte(ByteUtils.subBytes(recvBuff,5));
            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;

    }


    /**
     * 读取DES加密的磁卡信息
     */
    public static int MagReadTrackDES_Api(byte[] data, short[] length, byte option, byte timeout, byte master_index, byte workkey_index, byte encrypt_index) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x50,3);

            // The five option and index bytes are written raw at offsets 5 to 9, so len ends at
            // 10: the length value is 8, the end goes at offset 11 and 12 bytes are sent.
            int len = 5;
            sendBuff[len++] = option;
            sendBuff[len++] = timeout;
            sendBuff[len++] = master_index;
            sendBuff[len++] = workkey_index;
            sendBuff[len++] = encrypt_index;

            PackageUtils.addLen(sendBuff,1,len-2);
            PackageUtils.addEnd(sendBuff,len+1);
            len+=2;
            len = TranProc.MposSendRecvPacket(sendBuff,len,recvBuff,120);
            if (len <= 0)
                return len;



            byte[] arr = ByteUtils.subBytes(recvBuff,5);

            // 0x31 is the only status for which length and data are filled; for any other value
            // the caller's arrays keep their old contents and the status is still returned.
            int ret = PackageUtils.parseParamByte(arr);
            if (ret == 0x31) {
                // length needs at least one element, because an empty array throws here and the
                // exception is caught, logged and reported as -1 even though the exchange
                // succeeded.
                length[0] = PackageUtils.parseParamShort(arr);
                // The same reply slice arr is passed to every parse call, and length[0] sets how
                // many bytes parseParamBytesFixed takes before memcpy copies them into data.
                ByteUtils.memcpy(data,PackageUtils.parseParamBytesFixed(arr,length[0]));
            }
            return ret;
        } catch (Exception ex) {
            Log.writeLog(ex);
        }
        return -1;
    }


    /**
     * This plain track read takes no parameters, and its reply handling matches
     * MagReadTrackDES_Api, including the 0x31 rule for filling data and length.
     */
    public static int MagRead_Api(byte[] data, short[] length) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff, 0x3C, 3);
            PackageUtils.addLen(sendBuff, 1, 3);
            PackageUtils.addEnd(sendBuff, 6);
            int ret = 7;
            int len = TranProc.MposSendRecvPacket(sendBuff, ret, recvBuff, 120);
            if (len <= 0) {
                return len;
            } else {
                byte[] arr = ByteUtils.subBytes(recvBuff,5);

                int re = PackageUtils.parseParamByte(arr);
                if(re == 0x31) {
                    length[0] = PackageUtils.parseParamShort(arr);
                    ByteUtils.memcpy(data,PackageUtils.parseParamBytesFixed(arr,length[0]));
                }

                return re;
            }
         } catch (Exception e) {
            Log.writeLog(e);
        }

        return -1;
    }


    /**
     * 复位磁卡
     */
    public static void MagReset_Api() {
        // The reply is ignored, so the caller gets no sign of whether the reset was carried out.
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x3A,3);
            PackageUtils.addLen(sendBuff,1,3);
            PackageUtils.addEnd(sendBuff,6);
            int ret = 7;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0) {
                return ;
            }

        } catch (Exception e) {
            Log.writeLog(e);
        }

    }


    /**
     * 检测磁卡是否刷过
     */
    public static int MagSwiped_Api() {
        // The swipe state is the first parsed reply byte, and a non-positive exchange result is
        // returned before any parsing.
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x3B,3);
            PackageUtils.addLen(sendBuff,1,3);
            PackageUtils.addEnd(sendBuff,6);
            int ret = 7;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0) {
                return len;
            }

            ret = PackageUtils.parseParamByte(ByteUtils.subBytes(recvBuff,5));
            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;

    }
}
