/*
 * Sends display and LED commands to the attached device, one frame per call through
 * TranProc.MposSendRecvPacket; the int-returning methods read a four-byte int result from offset 5
 * of the reply. Frames are built in a 2048-byte buffer with addStart, the command code at offset 3
 * and parameters appended from offset 5. A running offset grows by each addParam result, then the
 * length value (end offset minus 2) goes at offset 1, addEnd goes one byte past the end, and the
 * sent size is the end offset plus 2. ScrDispEMVPinImage_Api instead writes four tagged segments
 * and back-fills their lengths. Void methods drop the reply, and exceptions are only logged.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class LcdApi {

    /**
     * iLed is sent as a single byte with its higher bits dropped, and the int reply at offset 5 is
     * returned; if addParam reports n bytes, the end offset is 5 + n and the frame is 7 + n bytes
     * long.
     */
    public static int LedLightOff_Api(int iLed) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x64,3);
            int len = 5;
            len += PackageUtils.addParam(sendBuff,(byte)iLed,len);
            PackageUtils.addLen(sendBuff,1,len-2);
            PackageUtils.addEnd(sendBuff,len+1);
            len += 2;
            len = TranProc.MposSendRecvPacket(sendBuff,len,recvBuff,120);
            if (len <= 0) {
                return len;
            }
            int ret = PackageUtils.parseParamInt(ByteUtils.subBytes(recvBuff,5,4));
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * This method uses the same frame shape as LedLightOff_Api with a different command code, so a
     * change to one layout should be mirrored in the other.
     */
    public static int LedLightOn_Api(int iLed) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x32,3);
            int len = 5;
            len += PackageUtils.addParam(sendBuff,(byte)iLed,len);
            PackageUtils.addLen(sendBuff,1,len-2);
            PackageUtils.addEnd(sendBuff,len+1);
            len += 2;
            len = TranProc.MposSendRecvPacket(sendBuff,len,recvBuff,120);
            if (len <= 0) {
                return len;
            }
            int ret = PackageUtils.parseParamInt(ByteUtils.subBytes(recvBuff,5,4));
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }


    /**
     * 设置背光等级
     * @param iLevel
     */
    public static void ScrBackLight_Api(int iLevel) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x0C,3);
            int ret = 5;
            // Unlike the byte setters, iLevel is passed as an int, so it takes whatever width
            // addParam uses for ints.
            ret += PackageUtils.addParam(sendBuff,iLevel,ret);
            PackageUtils.addLen(sendBuff,1,ret-2);
            PackageUtils.addEnd(sendBuff,ret+1);
            ret = ret+2;
            // The reply is not examined, so a failed or empty exchange goes unreported.
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0)
                return ;

        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    /**
     * 清除一行
     * @param line
     * @param rev
     */
    public static void ScrClrLine_Api(int line, int rev) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x0A,3);
            int ret = 5;
            // line is sent before rev, each cast to one byte, and the running offset advances by
            // each addParam result so the second value lands right after the first.
            ret += PackageUtils.addParam(sendBuff,(byte)line,ret);
            ret += PackageUtils.addParam(sendBuff,(byte)rev,ret);
            PackageUtils.addLen(sendBuff,1,ret-2);
            PackageUtils.addEnd(sendBuff,ret+1);
            ret = ret+2;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0)
                return ;

        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    public static void ScrCls_Api() {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            // This command has no parameters, so it uses the fixed 7-byte frame: length 3, end at
            // offset 6.
            PackageUtils.addCmd(sendBuff,0x09,3);
            PackageUtils.addLen(sendBuff,1,3);
            PackageUtils.addEnd(sendBuff,6);
            int ret = 7;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0)
                return ;

        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    /**
     * 显示网银输入pin时显示的数据
     */
    public static int ScrDispEMVPinImage_Api(int iX, int iY, int iSize, int iWidth, byte[] picBuffer, int picBuffer_Len,
                                             int iTextX, int iTextY, int iTextSize, int iMode, byte[] pszText, int iTextLen,
                                             int iTitleX, int iTitleY, int iTitleTextX, int iTitleTextY, byte[] pszTitle, int iTitleTextLen,
                                             int iMessageX, int iMessageY, int iMessageTextX, int iMessageTextY, byte[] pszMessage, int iMessageTextLen) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            // Each of the four variable-length parts must be 0 to 128 bytes, otherwise -2 is
            // returned before anything is sent; this cap keeps the four segments and their headers
            // well inside the 2048-byte buffer.
            if (picBuffer_Len>128||iTextLen>128||iTitleTextLen>128||iMessageTextLen>128
                    ||picBuffer_Len<0||iTextLen<0||iTitleTextLen<0||iMessageTextLen<0)
                return -2;
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x10,3);
            // Offsets 5 to 8 are left free for a four-byte total that is written at the end, so
            // the segments start at offset 9.
            int ret = 9;

            //图片
            ret += PackageUtils.addParam(sendBuff,(byte)0x01,ret);
            // After the tag byte, ret points at a four-byte slot for the segment length;
            // tag1_index marks where the segment body begins just past that slot, and ret then
            // skips the slot.
            int tag1_index = ret+4;
            ret += 4;
            ret += PackageUtils.addParam(sendBuff,iX,ret);
            ret += PackageUtils.addParam(sendBuff,iY,ret);
            ret += PackageUtils.addParam(sendBuff,iSize,ret);
            ret += PackageUtils.addParam(sendBuff,iWidth,ret);
            ret += PackageUtils.addParam(sendBuff,picBuffer_Len,ret);
            // addParamFixed is given picBuffer_Len as the byte count, so the count sent just
            // before matches the number of image bytes written.
            ret += PackageUtils.addParamFixed(sendBuff,picBuffer,ret,picBuffer_Len);

            // The body length is measured from tag1_index to the current offset and back-filled
            // into the slot at tag1_index-4; the addParam return value is ignored here because ret
            // must not move.
            int tag1_len = ret-tag1_index;
            PackageUtils.addParam(sendBuff,tag1_len,tag1_index-4);

            //显示文本
            ret += PackageUtils.addParam(sendBuff,(byte)0x02,ret);
            int tag2_index = ret+4;
            ret += 4;
            ret += PackageUtils.addParam(sendBuff,iTextX,ret);
            ret += PackageUtils.addParam(sendBuff,iTextY,ret);
            ret += PackageUtils.addParam(sendBuff,iTextSize,ret);
            ret += PackageUtils.addParam(sendBuff,iMode,ret);
            ret += PackageUtils.addParam(sendBuff,iTextLen,ret);
            ret += PackageUtils.addParamFixed(sendBuff,pszText,ret,iTextLen);
            int tag2_len = ret-tag2_index;
            PackageUtils.addParam(sendBuff,tag2_len,tag2_index-4);

            //标题
            ret += PackageUtils.addParam(sendBuff,(byte)0x03,ret);
            int tag3_index = ret+4;
            ret += 4;
            ret += PackageUtils.addParam(sendBuff,iTitleX,ret);
            ret += PackageUtils.addParam(sendBuff,iTitleY,ret);
            ret += PackageUtils.addParam(sendBuff,iTitleTextX,ret);
            ret += PackageUtils.addParam(sendBuff,iTitleTextY,ret);
            ret += PackageUtils.addParam(sendBuff,iTitleTextLen,ret);
            ret += PackageUtils.addParamFixed(sendBuff,pszTitle,ret,iTitleTextLen);
            int tag3_len = ret-tag3_index;
            PackageUtils.addParam(sendBuff,tag3_len,tag3_index-4);

            //显示内容
            ret += PackageUtils.addParam(sendBuff,(byte)0x04,ret);
            int tag4_index = ret+4;
            ret += 4;
            ret += PackageUtils.addParam(sendBuff,iMessageX,ret);
            ret += PackageUtils.addParam(sendBuff,iMessageY,ret);
            ret += PackageUtils.addParam(sendBuff,iMessageTextX,ret);
            ret += PackageUtils.addParam(sendBuff,iMessageTextY,ret);
            ret += PackageUtils.addParam(sendBuff,iMessageTextLen,ret);
            ret += PackageUtils.addParamFixed(sendBuff,pszMessage,ret,iMessageTextLen);
            int tag4_len = ret-tag4_index;
            PackageUtils.addParam(sendBuff,tag4_len,tag4_index-4);

            // The total written at offset 5 is ret-9, the combined size of all four segments
            // including their tag bytes and length slots but not the total itself.
            PackageUtils.addParam(sendBuff,ret-9,5);
            // The usual trailer follows: length ret-2, end at ret+1 and ret+2 bytes sent, so a
            // segment area ending at offset 300 gives 298, 301 and 302.
            PackageUtils.addLen(sendBuff,1,ret-2);
            PackageUtils.addEnd(sendBuff,ret+1);
            ret = ret+2;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0)
                return len;

            ret = PackageUtils.parseParamInt(ByteUtils.subBytes(recvBuff,5,4));
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        // -3 separates an exception from the -2 input check and from a non-positive exchange
        // result.
        return -3;
    }

    /**
     * This method shares command 0x10 with ScrDispEMVPinImage_Api but sends a plain layout: the
     * image bytes through addParam, then the two coordinates, with no tags, no back-filled lengths
     * and no size check, so the image and header must fit in 2048 bytes.
     */
    public static int ScrDispImage_Api(byte[] picBuffer, int Xaxis, int Yaxis) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x10,3);
            int ret = 5;
            ret += PackageUtils.addParam(sendBuff,picBuffer,ret);
            ret += PackageUtils.addParam(sendBuff,Xaxis,ret);
            ret += PackageUtils.addParam(sendBuff,Yaxis,ret);
            PackageUtils.addLen(sendBuff,1,ret-2);
            PackageUtils.addEnd(sendBuff,ret+1);
            ret = ret+2;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
            if (len <= 0)
                return len;

            ret = PackageUtils.parseParamInt(ByteUtils.subBytes(recvBuff,5,4));
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * The parameters are sent in the order line, column, the string and rev as one byte; the
     * exchange result is stored but never read, so failures are not reported.
     */
    public static void ScrDisp_Api(int line, int column, String szDispString, int rev) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x0E,3);
            int ret = 5;
            ret += PackageUtils.addParam(sendBuff,line,ret);
            ret += PackageUtils.addParam(sendBuff,column,ret);
            ret += PackageUtils.addParam(sendBuff,szDispString,ret);
            ret += PackageUtils.addParam(sendBuff,(byte)rev,ret);
            PackageUtils.addLen(sendBuff,1,ret-2);
            PackageUtils.addEnd(sendBuff,ret+1);
            ret = ret+2;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
        } catch (Exception e) {
            Log.writeLog(e);
        }

    }

    /**
     * x, y, w and h come before the bitmap, and bmp's size is checked neither against w and h nor
     * against the 2048-byte buffer.
     */
    public static void ScrDrLogoxy_Api(int x, int y, int w, int h, byte[] bmp) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x31,3);
            int ret = 5;
            ret += PackageUtils.addParam(sendBuff,x,ret);
            ret += PackageUtils.addParam(sendBuff,y,ret);
            ret += PackageUtils.addParam(sendBuff,w,ret);
            ret += PackageUtils.addParam(sendBuff,h,ret);
            ret += PackageUtils.addParam(sendBuff,bmp,ret);
            PackageUtils.addLen(sendBuff,1,ret-2);
            PackageUtils.addEnd(sendBuff,ret+1);
            ret = ret+2;
            int len = TranProc.MposSendRecvPacket(sendBuff,ret,recvBuff,120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    /**
     * font is reduced to one byte and sent in the same frame shape as the other single-byte
     * setters.
     */
    public static void ScrFontSet_Api(int font) {
        try {
            byte[] sendBuff = new byte[2048];
            byte[] recvBuff = new byte[2048];
            PackageUtils.addStart(sendBuff);
            PackageUtils.addCmd(sendBuff,0x0D,3);
            int len = 5;
            len += PackageUtils.addParam(sendBuff,(byte)font,len);
            PackageUtils.addLen(sendBuff,1,len-2);
            PackageUtils.addEnd(sendBuff,len+1);
            len += 2;
            len = TranProc.MposSendRecvPacket(sendBuff,len,recvBuff,120);
        } catch (Exception e ) {
            Log.writeLog(e);
        }
    }
}
