/*
 * Drives an IC card slot over the same framed request and reply exchange that FileApi uses:
 * detecting a card, checking for its removal, powering it up, passing an APDU and powering it off.
 * Each call builds its packet in a fresh 2048-byte buffer, sends it with
 * TranProc.MposSendRecvPacket, and reads the reply past its first 5 bytes. The only shared state
 * is initmode_flag, which decides how IccInit_Api encodes the mode byte.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.ApduResp;
import com.melmerio.vm20sdk.struct.ApduSend;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class IcApi {

    /**
     * Read only by IccInit_Api and never reassigned in this class, so with its value of 1 the
     * mode-mapping branch is the one taken.
     */
    private static int initmode_flag = 1;  // -- 1：ucMode 映射后发送； --其他：原样发送


    /**
     * Command 20 sends the slot as one byte. It returns the reply's status byte, the zero or
     * negative transport size, or -1 on an exception.
     */
    public static int IccDetectOut_Api(byte ucSlot) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 20, 3);
            // 3. data
            off += PackageUtils.addParam(sendData, ucSlot, off);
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
     * iType is narrowed to a byte before sending, so only its low 8 bits reach the device under
     * command 5.
     */
    public static int IccDetect_Api(int iType) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5;

            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 5, 3);
            // 3. data
            off += PackageUtils.addParam(sendData, (byte) iType, off);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);

            // send msg and receive ret
            int recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;

            // parse recv parameters
            byte[] data = ByteUtils.subBytes(recvData, 5);
            int ret = PackageUtils.parseParamByte(data);
            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    public static int IccInit_Api(int ucSlot, int ucMode, byte[] lpOutData, short[] cpOutLen) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5;

            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 6, 3);
            // 3. data
            off += PackageUtils.addParam(sendData, (byte) ucSlot, off);

            // --模式兼容处理
            if (1 == initmode_flag) {
                byte isPartversion;
                // ucMode 1 is sent as 3, ucMode 2 as 2, and every other value, including 0, as 1.
                // For example, IccInit_Api(0, 1, ...) sends slot 0 followed by mode byte 3.
                if (ucMode == 1) {
                    isPartversion = 3;
                } else if (ucMode == 2) {
                    isPartversion = 2;
                } else {
                    isPartversion = 1;
                }
                off += PackageUtils.addParam(sendData, isPartversion, off);
            } else {
                off += PackageUtils.addParam(sendData, (byte) ucMode, off);
            }


            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);

            // send msg and receive ret
            int recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return recvSize;

            // parse recv parameters
            byte[] data = ByteUtils.subBytes(recvData, 5);
            int ret = PackageUtils.parseParamByte(data);
            if (ret == 0) {
                // On status 0 the reply gives a short count followed by that many bytes, which are
                // copied into lpOutData while cpOutLen[0] keeps the count. Both outputs are left
                // untouched for any other status.
                cpOutLen[0] = PackageUtils.parseParamShort(data);
                byte[] retData = PackageUtils.parseParamBytesFixed(data, cpOutLen[0]);
                ByteUtils.memcpy(lpOutData,retData);

            }

            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * Command 8 sends the slot byte followed by ApduSend.toBytes(), limited to ApduSend.size()
     * bytes. Everything in the reply past the 5-byte header goes to ApduRecv.toBean. When the
     * exchange returns zero or less, ApduRecv is not filled, and the void return gives the caller
     * no sign of this.
     */
    public static void IccIsoCommand_Api(int ucSlot, ApduSend ApduSend, ApduResp ApduRecv) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5;

            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 8, 3);
            // 3. data
            off += PackageUtils.addParam(sendData, (byte) ucSlot, off);
            off += PackageUtils.addParamFixed(sendData, ApduSend.toBytes(), off, ApduSend.size());
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);

            // send msg and receive ret
            int recvSize = TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);
            if (recvSize <= 0)
                return;

            // parse recv parameters
            byte[] data = ByteUtils.subBytes(recvData, 5);

            ApduRecv.toBean(data);


        } catch (Exception e) {
            Log.writeLog(e);
            return;
        }
    }

    /**
     * Command 7 is sent for the slot and its reply is discarded, so the caller receives no status
     * even when the exchange fails.
     */
    public static void IccPowerOff_Api(int ucSlot) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5;

            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 7, 3);
            // 3. data
            off += PackageUtils.addParam(sendData, (byte) ucSlot, off);
            // 4. add send len
            PackageUtils.addLen(sendData, 1, off - 2);
            // 5. add end
            PackageUtils.addEnd(sendData, off + 1);

            // send msg, the reply is not used
            TranProc.MposSendRecvPacket(sendData, off + 2, recvData, 120);

        } catch (Exception e) {
            Log.writeLog(e);
            return;
        }
    }

}
