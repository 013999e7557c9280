/*
 * Wraps device file commands, in a plain group and a TMS group, as static calls. Each call builds
 * one request frame, exchanges it through TranProc.MposSendRecvPacket, and turns the reply into a
 * return value or output arrays. Every method builds the frame in the same order: start marker,
 * command id, payload fields from offset 5 onward, the length written at index 1 with the value
 * off - 2, then the end marker at off + 1, after which off + 2 bytes are sent. Replies are cut
 * past their first 5 bytes before the status and data fields are parsed. No state is kept between
 * calls, since each call allocates its own 2048-byte send and receive buffers.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.TMSBINFILE;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;
import com.melmerio.vm20sdk.utils.TmsUtils;

public class FileApi {

    /**
     * Sends the count of SHAValue as one byte, then its bytes, under command 752. Only the low 8
     * bits of the count are kept, so SHAValue must be at most 255 bytes for the count to match.
     * The method returns nothing, so neither a failed exchange nor the device status reaches the
     * caller.
     */
    public static void AppUpdate_Api(byte[] SHAValue) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 752, 3);
            // 3. adddata
            sendData[off++] = (byte) SHAValue.length;
            off += PackageUtils.addParamFixed(sendData, SHAValue, off, SHAValue.length);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);

            // send msg and receive ret
            int recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return;

            ByteUtils.subBytes(recvData, 5);

        } catch (Exception e) {
            // Any exception here, such as an index past the end of a buffer while building the
            // frame, is logged and swallowed.
            Log.writeLog(e);
            return;
        }
    }

    /**
     * Sends command 757 with the length-prefixed name followed by iLen as 4 bytes from
     * CommonConvert.intToBytes. The TMS commands encode integers with that helper, while the plain
     * commands such as DelFile_Api use intToBytesHighFront, so swapping the helpers changes the
     * bytes the device receives.
     */
    public static int DelFileTMS_Api(byte[] sFileName, int iLen) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 757, 3);
            // 3. add data
            sendData[off++] = (byte) sFileName.length;  // 文件名长度
            // The name's byte count goes in the single byte just before it, so a name longer than
            // 255 bytes cannot have its length stated correctly.
            off += PackageUtils.addParamFixed(sendData, sFileName, off, sFileName.length);

            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(iLen), off, 4);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            // A zero or negative size from the exchange is returned unchanged, so callers see
            // transport results in that range, separate from the -1 used for exceptions only when
            // the transport does not also return -1.
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            // parseParamByte yields a byte that is widened to int here, so a status above 127
            // comes back negative and can look like a transport or exception result.
            ret = PackageUtils.parseParamByte(retData);

            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Command 33 carries only the length-prefixed name, and the reply's status byte is returned as
     * the result.
     */
    public static int DelFile_Api(byte[] sFileName) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 33, 3);
            // 3. add data
            sendData[off++] = (byte) sFileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, sFileName, off, sFileName.length);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamByte(retData);

            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Command 753 has no payload, so off stays 5: addLen gets 3, the end marker goes at index 6,
     * and a 7-byte packet is sent. AppName is used only as output and is written only when the
     * status is 0.
     */
    public static int GetAppVerForTMS_Api(byte[] AppName) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 753, 3);
            // 3. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);

            // send msg and receive ret
            int recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;

            byte[] retData = ByteUtils.subBytes(recvData, 5);

            byte ret = PackageUtils.parseParamByte(retData);
            if (ret == 0) {
                // The second parseParamByte call on retData is taken as the length of the name
                // bytes that follow. Exactly that many bytes are copied into AppName, so AppName
                // must be at least that long.
                byte[] data = PackageUtils.parseParamBytesFixed(retData, PackageUtils.parseParamByte(retData));
                ByteUtils.memcpy(AppName, data, data.length);
            }

            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Builds the same request layout as DelFileTMS_Api under command 756. The value returned is
     * the single status byte parsed from the reply, not a multi-byte number.
     */
    public static int GetFileSizeTMS_Api(byte[] sFileName, int iLen) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 756, 3);
            // 3. add data
            sendData[off++] = (byte) sFileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, sFileName, off, sFileName.length);

            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(iLen), off, 4);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamByte(retData);

            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Command 32 sends only the length-prefixed name.
     */
    public static int GetFileSize_Api(byte[] sFileName) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 32, 3);
            // 3. add data
            sendData[off++] = (byte) sFileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, sFileName, off, sFileName.length);

            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            // Unlike the TMS variant, the result is read with parseParamIntHighFront, so the
            // return is a full int taken from the reply rather than a single status byte.
            ret = PackageUtils.parseParamIntHighFront(retData);

            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Command 751 sends the length-prefixed AppName, and the reply is read with parseParamInt and
     * returned as it stands.
     */
    public static int IsAppHasUpdate_Api(byte[] AppName) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 751, 3);
            // 3. adddata
            sendData[off++] = (byte) AppName.length;
            off += PackageUtils.addParamFixed(sendData, AppName, off, AppName.length);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);

            // send msg and receive ret
            int recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;

            byte[] retData = ByteUtils.subBytes(recvData, 5);

            int ret = PackageUtils.parseParamInt(retData);
            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * @功能：TMS文件管理--预留文件的准备
     * @参数：FileType：文件类型
     * TmsFileEx :文件描述
     * @说明：该接口不支持传输文件
     */
    public static int PreAddFileTMS_Api(byte FileType, TMSBINFILE[] TmsFileEx) {
        // Builds a command 750 request and returns the int read from the reply. An exception
        // yields -1 without going through Log.writeLog.
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 750, 3);
            // 3. data
            off += PackageUtils.addParam(sendData, FileType, off);
            // FileType is written once as its own parameter and is also passed to
            // TmsUtils.TmsBinFilesToBytes. Its whole output is appended afterwards, so the encoded
            // descriptors plus the header must fit in the 2048-byte buffer.
            byte[] TmsFile = TmsUtils.TmsBinFilesToBytes(FileType, TmsFileEx);
            off += PackageUtils.addParamFixed(sendData, TmsFile, off, TmsFile.length);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);
            ret = PackageUtils.parseParamInt(retData);
            return ret;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Command 29 carries two length-prefixed names, the old one first and then the new one, each
     * with its own one-byte count. Swapping the arguments swaps the names in the request. The
     * result is read with parseParamIntHighFront.
     */
    public static int ReNameFile_Api(byte[] sOldFileName, byte[] sNewFileName) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 29, 3);
            // 3. add data
            sendData[off++] = (byte) sOldFileName.length;  // 文件名长度
            // Each name must fit in 255 bytes, because its count is stored as a single byte.
            off += PackageUtils.addParamFixed(sendData, sOldFileName, off, sOldFileName.length);
            sendData[off++] = (byte) sNewFileName.length;
            off += PackageUtils.addParamFixed(sendData, sNewFileName, off, sNewFileName.length);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamIntHighFront(retData);

            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * pLen is both input and output. pLen[0] is sent as the requested length, and on status 0 it
     * is overwritten with the length from the reply. For example, asking for 100 bytes when the
     * device returns 40 leaves pLen[0] at 40 and copies 40 bytes into sOutData, which must hold at
     * least that many.
     */
    public static int ReadFileTMS_Api(byte[] FileName, byte[] sOutData, int iOffset, int[] pLen, int iMaxLen) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 754, 3);
            // 3. data
            sendData[off++] = (byte) FileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, FileName, off, FileName.length);

            // The offset, the requested length and iMaxLen are each sent as 4 bytes from
            // CommonConvert.intToBytes, in that order.
            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(iOffset), off, 4);
            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(pLen[0]), off, 4);
            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(iMaxLen), off, 4);

            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamByte(retData);
            if (ret == 0) {
                pLen[0] = PackageUtils.parseParamInt(retData);
                byte[] ReadData = PackageUtils.parseParamBytesFixed(retData, pLen[0]);
                ByteUtils.memcpy(sOutData, ReadData, pLen[0]);
            }

            return ret;


        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * The plain read under command 30 sends the offset and requested length through
     * intToBytesHighFront. On status 0 it takes the returned length from parseParamLongHighFront,
     * narrowed to int, and stores it in pLen[0].
     */
    public static int ReadFile_Api(byte[] sFileName, byte[] sOutData, int iOffset, int[] pLen) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 30, 3);
            // 3. data
            sendData[off++] = (byte) sFileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, sFileName, off, sFileName.length);

            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytesHighFront(iOffset), off, 4);
            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytesHighFront(pLen[0]), off, 4);

            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamByte(retData);
            // For any non-zero status, pLen[0] keeps the requested length and sOutData is left
            // unchanged.
            if (ret == 0) {
                pLen[0] = (int) PackageUtils.parseParamLongHighFront(retData);
                byte[] ReadData = PackageUtils.parseParamBytesFixed(retData, pLen[0]);
                ByteUtils.memcpy(sOutData, ReadData);
            }

            return ret;


        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Sends the whole file in one request under command 34: the name, a 4-byte length, then
     * iDataLen bytes of pData. The name, the data and the framing bytes together must stay within
     * the 2048-byte send buffer.
     */
    public static int SaveWholeFile_Api(byte[] FileName, byte[] pData, int iDataLen) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 34, 3);
            // 3. data
            sendData[off++] = (byte) FileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, FileName, off, FileName.length);

            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytesHighFront(iDataLen), off, 4);
            off += PackageUtils.addParamFixed(sendData, pData, off, iDataLen);


            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamByte(retData);

            return ret;


        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Field order is name, 4-byte offset, 4-byte chunk length, the chunk bytes, and finally
     * iTotalLen. All integers are encoded with intToBytes, and iTotalLen comes after the
     * variable-length data block.
     */
    public static int WriteFileTMS_Api(byte[] FileName, byte[] pData, int iOffset, int iDataLen, int iTotalLen) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 755, 3);
            // 3. data
            sendData[off++] = (byte) FileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, FileName, off, FileName.length);

            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(iOffset), off, 4);
            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(iDataLen), off, 4);
            off += PackageUtils.addParamFixed(sendData, pData, off, iDataLen);
            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytes(iTotalLen), off, 4);


            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            // As with the other calls, a zero or negative exchange result is passed back before
            // any parsing, and only the reply's status byte is returned otherwise.
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamByte(retData);

            return ret;


        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * This is the plain counterpart of WriteFileTMS_Api under command 31. It sends no total
     * length, and it encodes the offset and length with intToBytesHighFront instead of intToBytes.
     */
    public static int WriteFile_Api(byte[] sFileName, byte[] pData, int iOffset, int iDataLen) {
        try {

            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 31, 3);
            // 3. data
            sendData[off++] = (byte) sFileName.length;  // 文件名长度
            off += PackageUtils.addParamFixed(sendData, sFileName, off, sFileName.length);

            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytesHighFront(iOffset), off, 4);
            off += PackageUtils.addParamFixed(sendData, CommonConvert.intToBytesHighFront(iDataLen), off, 4);
            off += PackageUtils.addParamFixed(sendData, pData, off, iDataLen);


            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);
            // send msg and receive ret
            recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;
            byte[] retData = ByteUtils.subBytes(recvData, 5);

            ret = PackageUtils.parseParamByte(retData);

            return ret;


        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }
}
