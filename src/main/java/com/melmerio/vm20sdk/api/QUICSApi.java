/*
 * Sends QUICS commands as framed packets through TranProc.MposSendRecvPacket and turns the replies
 * into status codes and caller-supplied outputs. Every method builds its request the same way:
 * start marker, command code with the constant 0x03, optional parameters from offset 5, a length
 * field at offset 1, then the end marker. Each request is sent as iIndex+2 bytes with the same
 * 60*2 wait value. Most methods read the reply from offset 5, take the first int as a status, and
 * read further data only when that status is 0. The class holds no fields and each call uses its
 * own fresh 2048-byte buffers, so calls share no state here.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.QUICS_APPLIST;
import com.melmerio.vm20sdk.struct.QUICS_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Static wrappers, one per command code. The int-returning ones pass a non-positive transfer
 * result through unchanged, return -1 on any exception, and otherwise return the parsed reply
 * status.
 */
public class QUICSApi {
    // Packet layout: 5-byte header, parameters, end marker. iIndex is the offset past the last parameter.
    public static int qUICS_AddApp_Api(QUICS_APPLIST pstApp)
    {
        try{
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01fe,0x03);
            // The struct's serialized bytes go out as one fixed block of pstApp.size() bytes; the
            // count addParamFixed returns is added to the 5-byte header to get the next offset.
            iIndex = 5 + PackageUtils.addParamFixed(sendBuffer,pstApp.toBytes(),5,pstApp.size());
            // The length field is iIndex-2. For a request with no parameters iIndex is 5, so the
            // field holds 3, the end is written at 6 and 7 bytes are sent.
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            // A zero or negative result means the exchange failed and is returned as-is; a
            // positive result is only checked, and the reply itself is read from readBuffer.
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            // Skips the 5-byte reply header so parsing starts at the first parameter.
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e){
            // Any exception, such as one from a null argument or an out-of-range offset, is
            // printed and mapped to -1.
            System.out.println(e);
            return -1;
        }
    }
    /**
     * The reply is received, but neither its status nor the transfer result reaches the caller, so
     * a failed clear goes unnoticed.
     */
    public static void qUICS_ClearApp_Api(){
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex = 5;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x0200,0x03);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            return;
        }
        catch (Exception e) {
            System.out.println(e);
            return;
        }
    }
    /**
     * The request carries the AID length first, then uiAIDLen bytes of pheAID; for example, a
     * 7-byte AID gives a length parameter followed by a 7-byte block.
     */
    public static int qUICS_DelApp_Api(byte[] pheAID,int uiAIDLen)
    {

        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;
            int index;
            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x0201,0x03);
            index = PackageUtils.addParam(sendBuffer,uiAIDLen,5) + 5;
            // index is the running write offset: each add call's returned byte count is added so
            // the next field lands right after the previous one.
            index = index + PackageUtils.addParamFixed(sendBuffer,pheAID,index,uiAIDLen);
            PackageUtils.addLen(sendBuffer,1,index-2);
            PackageUtils.addEnd(sendBuffer,index+1);
            index = TranProc.MposSendRecvPacket(sendBuffer,index+2,readBuffer,60*2);
            if(index<=0)
                return index;
            byte[] udStruct = ByteUtils.subBytes(readBuffer, 5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * Fetches the entry at uiIndex. pstApp is filled only when the reply status is 0; otherwise it
     * keeps whatever it held before.
     */
    public static int qUICS_GetApp_Api(int uiIndex, QUICS_APPLIST pstApp)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01ff,0x03);
            iIndex = 5 + PackageUtils.addParam(sendBuffer,uiIndex,5);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            if(iIndex==0){
                // toBean receives the same reply array that the status was just read from.
                pstApp.toBean(udStruct);
            }
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * puiDataLen needs at least one element. pheLogData may be null, in which case only the length
     * is reported.
     */
    public static int qUICS_GetLogItem_Api(short iRecType,byte[] pheLogData,int[] puiDataLen)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01fd,0x03);
            iIndex = 5 + PackageUtils.addParam(sendBuffer,iRecType,5);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            if(iIndex==0){
                // The second parseParamInt on the same array is taken as the data length, so this
                // read must stay after the status read.
                int uiDataLen = PackageUtils.parseParamInt(udStruct);
                // The length is reported even when it is zero, and it is the full reply length,
                // not how much fit into pheLogData.
                puiDataLen[0] = uiDataLen;
                if(uiDataLen>0) {
                    byte[] logData = PackageUtils.parseParamBytesFixed(udStruct,uiDataLen);
                    // The copy is cut to the shorter array. With 300 bytes of log data and a
                    // 256-byte pheLogData, only 256 bytes are copied while puiDataLen[0] still
                    // says 300.
                    if(pheLogData!=null && logData!=null)
                        System.arraycopy(logData,0,pheLogData,0,Math.min(logData.length,pheLogData.length));
                }
            }
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * Returns nothing, so if the exchange fails pstTermParam stays unchanged and the caller cannot
     * tell. Unlike the other readers, no status int is parsed before toBean.
     */
    public static void qUICS_GetParam_Api(QUICS_TERM_PARAM pstTermParam)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex = 5;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x0202,0x03);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            pstTermParam.toBean(udStruct);
            return;
        }
        catch (Exception e) {
            System.out.println(e);
            return;
        }
    }
    /**
     * puiSupportQuics must have at least one element; it is written only when the status is 0.
     */
    public static int qUICS_InitApp_Api(int[] puiSupportQuics)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex = 5;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01f7,0x03);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            if(iIndex==0){
                puiSupportQuics[0] = PackageUtils.parseParamInt(udStruct);
            }
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * Command 0x01f4 goes out with no parameters, and only the status comes back.
     */
    public static int qUICS_Init_Api()
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex = 5;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01f4,0x03);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * Takes no input and returns only the parsed status or the failed transfer result.
     */
    public static int qUICS_OfflineDataAuth_Api()
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex = 5;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01f9,0x03);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * Both amounts are sent as fixed 6-byte blocks, the transaction amount first and the shown
     * amount right after it.
     */
    public static int qUICS_PreProcess_Api( byte[] pTransAmount,byte[] pShowAmount)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01f5,0x03);
            iIndex = PackageUtils.addParamFixed(sendBuffer,pTransAmount,5,6) + 5;
            iIndex = iIndex + PackageUtils.addParamFixed(sendBuffer,pShowAmount,iIndex,6);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * Like qUICS_OfflineDataAuth_Api, it sends no parameters and returns only the status.
     */
    public static int qUICS_ReadAppData_Api()
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex = 5;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01f8,0x03);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * uiRecIndex is the only parameter, and the reply is reduced to its status.
     */
    public static int qUICS_ReadLogRecord_Api(int uiRecIndex)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01fc,0x03);
            // This request writes its int through addParamBigEnd, while the other int parameters
            // in this class go through addParam; keep that call when changing it.
            iIndex = 5 + PackageUtils.addParamBigEnd(sendBuffer,uiRecIndex,5);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
    /**
     * Same request layout as qUICS_SetParam_Api but with command 0x0204 instead of 0x0203. The
     * reply is received and ignored.
     */
    public static void qUICS_SaveParam_Api(QUICS_TERM_PARAM pstTermParam)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x0204,0x03);
            iIndex = 5 + PackageUtils.addParamFixed(sendBuffer,pstTermParam.toBytes(),5,pstTermParam.size());
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            return;
        }
        catch (Exception e) {
            System.out.println(e);
            return;
        }
    }
    /**
     * Sends the struct as one fixed block without the length prefix that qUICS_SelectApp_Api puts
     * before the same struct type.
     */
    public static int qUICS_SelectAppForLog_Api(COMMON_PPSE_STATUS pstAppSelectedData)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01fb,0x03);
            iIndex = 5 + PackageUtils.addParamFixed(sendBuffer,pstAppSelectedData.toBytes(),5,pstAppSelectedData.size());
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * The struct part is length-prefixed. A null pstAppSelectedData sends a length of 0 with no
     * block; otherwise its size is sent, then its bytes. uiExtAppIndex follows in both cases as
     * the last parameter.
     */
    public static int qUICS_SelectApp_Api(COMMON_PPSE_STATUS pstAppSelectedData, long uiExtAppIndex)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01f6,0x03);
            if(pstAppSelectedData==null){
                iIndex = PackageUtils.addParam(sendBuffer,0,5) + 5;
            }
            else{
                iIndex = PackageUtils.addParam(sendBuffer,pstAppSelectedData.size(),5) + 5;
                iIndex = PackageUtils.addParamFixed(sendBuffer,pstAppSelectedData.toBytes(),iIndex,pstAppSelectedData.size()) + iIndex;
            }
            // uiExtAppIndex is a long, so it is passed to addParam as a long rather than an int.
            iIndex = iIndex + PackageUtils.addParam(sendBuffer,uiExtAppIndex,iIndex);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * The reply status is discarded, so callers get no signal whether the parameters were
     * accepted.
     */
    public static void qUICS_SetParam_Api(QUICS_TERM_PARAM pstTermParam)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x0203,0x03);
            iIndex = 5 + PackageUtils.addParamFixed(sendBuffer,pstTermParam.toBytes(),5,pstTermParam.size());
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            return;
        }
        catch (Exception e) {
            System.out.println(e);
            return;
        }
    }

    /**
     * Both output arrays need at least one element and are written only when the status is 0.
     */
    public static int qUICS_VerifyCardholder_Api(int[] puiResult, int[] puiPinFlag)
    {
        try {
            byte[] sendBuffer = new byte[2048];
            byte[] readBuffer = new byte[2048];
            int iIndex = 5;

            PackageUtils.addStart(sendBuffer);
            PackageUtils.addCmd(sendBuffer,0x01fa,0x03);
            PackageUtils.addLen(sendBuffer,1,iIndex-2);
            PackageUtils.addEnd(sendBuffer,iIndex+1);
            iIndex = TranProc.MposSendRecvPacket(sendBuffer,iIndex+2,readBuffer,60*2);
            if(iIndex<=0)
                return iIndex;
            byte[] udStruct = ByteUtils.subBytes(readBuffer,5);
            iIndex = PackageUtils.parseParamInt(udStruct);
            if(iIndex==0){
                // Result and PIN flag come from two more parseParamInt calls on the same array, in
                // this order after the status; swapping the lines would swap the values.
                puiResult[0] = PackageUtils.parseParamInt(udStruct);
                puiPinFlag[0] = PackageUtils.parseParamInt(udStruct);
            }
            return iIndex;
        }
        catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
}
