/*
 * Sends keypad commands to the attached device and reads back the replies, one blocking exchange
 * per call through TranProc.MposSendRecvPacket. Every method builds a fresh frame in a 2048-byte
 * buffer in the same order: addStart, the command code at offset 3, optional parameters from
 * offset 5, then the length value at offset 1 and addEnd. The length and end are written last
 * because they depend on how many parameter bytes were added. A non-positive exchange result is
 * passed back unchanged, and any exception is logged and turns into -1 for the methods that return
 * a value.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class KeyApi {
    /**
     * 获取按键键值
     */
    public static int GetKey_Api() {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            // With no parameters the frame ends at offset 5, so addLen gets 5-2 = 3, addEnd writes
            // at 6 and 7 bytes are sent; the methods with parameters derive the same three values
            // from the parameter end.
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x69,3);
            PackageUtils.addLen(sendBuff,1,3);
            PackageUtils.addEnd(sendBuff,6);
            int len = 7;
            // The result is the transport's length, and zero or a negative value means there is no
            // reply to parse.
            len = TranProc.MposSendRecvPacket(sendBuff,len,recvBuff,120);
            if (len <= 0) {
                return len;
            }

            // The key value is parsed from the reply slice that starts after the first five reply
            // bytes.
            int ret = PackageUtils.parseParamByte(ByteUtils.subBytes(recvBuff,5));
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        // Reached only when an exception was caught and logged.
        return -1;
    }


    /**
     * 清除缓冲区的按键
     */
    public static void KBFlush_Api() {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x35,3);
            PackageUtils.addLen(sendBuff,1,3);
            PackageUtils.addEnd(sendBuff,6);
            int ret = 7;
            // Only the exchange itself matters here, because the reply is not read and a failed
            // exchange is not reported to the caller.
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0) {
                return ;
            }


        } catch (Exception e) {
            Log.writeLog(e);
        }
    }


    /**
     * 设置按键静音
     * @param open
     */
    public static void KBMute_Api(int open) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x29, 3);
            // addParam returns how many bytes it wrote, and lenadd shifts the length value, the
            // end offset and the sent size by that amount; the cast keeps only the low byte of
            // open.
            int lenadd = PackageUtils.addParam(sendBuff,(byte)open,5);
            PackageUtils.addLen(sendBuff,1,3+lenadd);
            PackageUtils.addEnd(sendBuff,6+lenadd);
            int ret = 7+lenadd;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0) {
                return ;
            }

        } catch (Exception e) {
            Log.writeLog(e);
        }
    }


    /**
     * 等待任意按键
     * @param timeout   超时时间
     */
    public static int WaitAnyKey_Api(int timeout) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x33, 3);
            // timeout goes to the device as an int parameter, separate from the fixed value 120
            // handed to the exchange; the returned value is the int in the four reply bytes at
            // offset 5.
            int lenadd = PackageUtils.addParam(sendBuff,timeout,5);
            PackageUtils.addLen(sendBuff,1,3+lenadd);
            PackageUtils.addEnd(sendBuff,6+lenadd);
            int ret = 7+lenadd;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0) {
                return len;
            }

            ret = PackageUtils.parseParamInt(ByteUtils.subBytes(recvBuff,5,4));
            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }
}
