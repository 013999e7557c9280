/*
 * Asks the device to collect user input under command 44 and copies the entered result back, using
 * the same framing and exchange as FileApi and IcApi.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public  class InputApi {

    /**
     * Parameters are sent in this order: ucFlag, iTimeOut, ucInputMode, iMaxLen, iMinLen,
     * ucEchoMode, iPara1, iX. iMinLen and ucEchoMode are cast to byte and so take the byte
     * overload of addParam, while the rest go through the int overload, so adding or removing a
     * cast changes that field's width in the request.
     */
    public static int GetScanfEx_Api(int ucFlag, int iTimeOut, int ucInputMode, byte[] sResult, int iMaxLen, int iMinLen,
                                     int ucEchoMode, int iPara1, int iX) {
        try {
            byte[] sendData = new byte[2048];
            byte[] recvData = new byte[2048];
            // start and cmdId take the first 5 bytes
            int off = 5, recvSize = 0;
            int ret = -1;
            // 1. start
            PackageUtils.addStart(sendData);
            // 2. cmdId
            PackageUtils.addCmd(sendData, 44, 3);
            // 3. data
            off += PackageUtils.addParam(sendData, ucFlag, off);
            off += PackageUtils.addParam(sendData, iTimeOut, off);
            off += PackageUtils.addParam(sendData, ucInputMode, off);
            off += PackageUtils.addParam(sendData, iMaxLen, off);
            off += PackageUtils.addParam(sendData, (byte)iMinLen, off);
            off += PackageUtils.addParam(sendData, (byte)ucEchoMode, off);
            off += PackageUtils.addParam(sendData, iPara1, off);
            off += PackageUtils.addParam(sendData, iX, off);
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
            // Only a result of 0x0D fills sResult. The count is retData[0] plus one, so a first
            // byte of 5 copies 6 bytes. Any other result leaves sResult unchanged and is simply
            // returned.
            if (ret == 0x0D) {
                ByteUtils.memcpy(sResult, PackageUtils.parseParamBytesFixed(retData, retData[0]+1));
            }
            return ret;

        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }
}
