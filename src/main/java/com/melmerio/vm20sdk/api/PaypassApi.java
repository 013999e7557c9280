/*
 * Runs each PayPass kernel step on an attached device as one blocking request and reply through
 * TranProc.MposSendRecvPacket. Every method builds a fresh frame with PackageUtils (start marker,
 * command code, length, optional parameters, end marker), sends it and reads the reply from 5
 * bytes in, where the first integer is normally the device status. Methods that return int hand
 * back transport results of zero or below unchanged, the device status otherwise, and -1 on any
 * exception; void methods drop the status and at most fill the structure passed in. No Java-side
 * state links the calls, so any order the steps need is left to the device.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.PAYPASS_APPLIST;
import com.melmerio.vm20sdk.struct.PAYPASS_DE_PARAM;
import com.melmerio.vm20sdk.struct.PAYPASS_OUTCOME;
import com.melmerio.vm20sdk.struct.PAYPASS_TERM_PARAM;
import com.melmerio.vm20sdk.struct.PAYPASS_TORN_RECORD;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * MasterCard PayPass 非接交易API
 */
public class PaypassApi {
    public final static int DD_TYPE_EI = 0x00;
    public final static int DD_TYPE_FULL = 0x01;

    // Request frame: length field at offset 1, command at offset 3, parameters from offset 5
    public static int PayPass_Init_Api(){
        // Starts at -1, and the catch block sets -1 again, so an exception before or after the
        // exchange yields -1.
        int iRet = -1;
        try{
            // Each call allocates its own buffers, so concurrent or repeated calls share nothing
            // here; 2048 bytes bounds both the request and the reply.
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];

            // With no parameters the sizes are fixed: parameters would start at index 5, so the
            // length field holds 5 - 2 = 3, the end marker goes at 6 and 7 bytes are sent; every
            // parameterless command below reuses these three numbers.
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x10f,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            // 120 is passed as the last argument to every exchange in this class; a result of zero
            // or less is returned at once, without reading cRecv.
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            // The reply is read from offset 5, matching the request layout where parameters begin
            // at 5; the first integer parsed there is the device status.
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            // Exceptions are only printed to standard output and turned into -1, so callers never
            // see them thrown.
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Sends one application entry, serialized by mAppList.toBytes(), as a single fixed parameter
     * of mAppList.size() bytes and returns the device status.
     */
    public static int PayPass_AddApp_Api(PAYPASS_APPLIST mAppList){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];

            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x011d,3);

            int iSendIndex = 5;
            byte[] _cSend = mAppList.toBytes();
            // addParamFixed's result is added to iSendIndex, so afterwards the index points just
            // past the parameter data.
            iSendIndex += PackageUtils.addParamFixed(cSend,_cSend,iSendIndex,mAppList.size());

            // Worked example: if addParamFixed advanced the index by 40, iSendIndex is 45, the
            // length field gets 43, the end marker goes at 46 and 47 bytes are sent.
            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            // The frame covers offsets 0 through iSendIndex + 1, the end marker being its last
            // byte, hence the iSendIndex + 2 bytes sent.
            iRet = TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * iAIDLen sets both the integer length parameter and how many bytes of cAID are copied, so
     * only the caller keeps the two consistent.
     */
    public static int PayPass_DelApp_Api(byte[] cAID,int iAIDLen){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];

            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x011f,3);

            int iSendIndex = 5;
            iSendIndex += PackageUtils.addParam(cSend,iAIDLen,iSendIndex);
            iSendIndex += PackageUtils.addParamFixed(cSend,cAID,iSendIndex,iAIDLen);

            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            iRet = TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Sends command 0x011c with no parameters; the reply is never read, so a device failure goes
     * unreported and only exceptions are printed.
     */
    public static void PayPass_ClearApp_Api(){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x011c,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Asks for the entry at iAppIndex; mAppList is filled only when the status is 0 and otherwise
     * keeps whatever the caller passed in.
     */
    public static int PayPass_GetApp_Api(int iAppIndex,PAYPASS_APPLIST mAppList){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x011e,3);

            int iSendIndex = 5;
            iSendIndex += PackageUtils.addParam(cSend,iAppIndex,iSendIndex);

            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);

            iRet = TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
            if(iRet == 0){
                // toBean receives the whole reply from offset 5, the status field included.
                mAppList.toBean(_cRecv);
            }
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Sends the terminal parameter structure as one fixed parameter; the reply and its status are
     * discarded, so the values can only be confirmed by reading them back with
     * PayPass_GetParam_Api.
     */
    public static void PayPass_SetParam_Api(PAYPASS_TERM_PARAM mTermParam){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0121,3);

            int iSendIndex = 5;
            byte[] _cSend = mTermParam.toBytes();
            iSendIndex += PackageUtils.addParamFixed(cSend,_cSend,iSendIndex,mTermParam.size());

            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * No status is parsed: after a successful exchange the whole reply from offset 5 goes to
     * mTermParam.toBean, and after a failed one mTermParam is left unchanged with nothing
     * reported.
     */
    public static void PayPass_GetParam_Api(PAYPASS_TERM_PARAM mTermParam){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0120,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            int iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return ;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            mTermParam.toBean(_cRecv);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Sends the PPSE status structure built from toBytes and size; only the status comes back, and
     * mPPSEStatus is not updated from the reply.
     */
    public static int PayPass_SelectApp_Api(COMMON_PPSE_STATUS mPPSEStatus){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];

            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0111,3);

            int iSendIndex = 5;
            byte[] _cSend = mPPSEStatus.toBytes();
            iSendIndex += PackageUtils.addParamFixed(cSend,_cSend,iSendIndex,mPPSEStatus.size());

            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            iRet = TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Named path values next to PayPass_InitApp_Api, which copies the device's value into
     * iOutcomePath[0] without comparing it with these.
     */
    public final static int PAYPASS_PATH_MCHIP = 0x01;
    public final static int PAYPASS_PATH_MAGSTRIPE = 0x02;
    /**
     * iOutcomePath needs at least one element; element 0 is written only when the status is 0 and
     * keeps its earlier value otherwise.
     */
    public static int PayPass_InitApp_Api(int []iOutcomePath){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0112,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
            if(iRet == 0){
                // The same _cRecv array is passed again, and this call's result, not the status,
                // is what the out-parameter receives.
                iOutcomePath[0] = PackageUtils.parseParamInt(_cRecv);
            }
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Same read pattern as PayPass_GetParam_Api under command 0x0123, filling mDEParam straight
     * from the reply.
     */
    public static void PayPass_GetDEParam_Api(PAYPASS_DE_PARAM mDEParam){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0123,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            int iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return ;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            mDEParam.toBean(_cRecv);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Frames the terminal parameters exactly like PayPass_SetParam_Api, differing only in command
     * 0x0122 instead of 0x0121; the reply is likewise ignored.
     */
    public static void PayPass_SaveParam_Api(PAYPASS_TERM_PARAM mTermParam){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0122,3);
            int iSendIndex = 5;
            byte[] _cSend = mTermParam.toBytes();
            iSendIndex += PackageUtils.addParamFixed(cSend,_cSend,iSendIndex,mTermParam.size());
            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Codes declared for the verification result; PayPass_VerifyCardholder_Api stores the device's
     * raw value in iCVM[0] unmapped, so matching it against these relies on the device using the
     * same numbering.
     */
    public final static int PAYPASS_CVM_NO_CVM = 0x00;
    public final static int PAYPASS_CVM_SIGNATURE= 0x01;
    public final static int PAYPASS_CVM_ONLINE_PIN= 0x02;
    public final static int PAYPASS_CVM_CCV = 0x03;
    public final static int PAYPASS_CVM_NA = 0x0F;
    /**
     * cAmount and cAmountOther go out as two fixed 6-byte fields in that order from offset 5;
     * iSendIndex advances by whatever addParamFixed reports for each.
     */
    public static int PayPass_PreProcess_Api(byte[] cAmount,byte[] cAmountOther){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0110,3);
            int iSendIndex = 5;
            iSendIndex += PackageUtils.addParamFixed(cSend,cAmount,iSendIndex,6);
            iSendIndex += PackageUtils.addParamFixed(cSend,cAmountOther,iSendIndex,6);
            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            iRet = TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Parameterless command 0x0113 returning only the device status.
     */
    public static int PayPass_ReadAppData_Api(){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0113,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Parameterless command 0x0114 returning only the device status.
     */
    public static int PayPass_ProcRestrictions_Api(){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0114,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Parameterless command 0x0116 returning only the device status.
     */
    public static int PayPass_TermActAnalyse_Api(){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0116,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Returns the status and, only when it is 0, writes a second integer from the reply into
     * iCVM[0]; a null or empty array fails at that store and is reported as -1 through the catch
     * block.
     */
    public static int PayPass_VerifyCardholder_Api(int []iCVM){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0115,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
            if(iRet == 0){
                iCVM[0] = PackageUtils.parseParamInt(_cRecv);
            }
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Command 0x0117; iAnalyse[0] is written only when the status is 0, as with the other int[]
     * out-parameters.
     */
    public static int PayPass_CardActAnalyse_Api(int []iAnalyse){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0117,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
            if(iRet == 0){
                iAnalyse[0] = PackageUtils.parseParamInt(_cRecv);
            }
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Command 0x0118 with the same out-parameter rule; PayPass_CompleteMSTrans_Api below matches
     * it except for command 0x011a.
     */
    public static int PayPass_CompleteTrans_Api(int []iCompleteTrans ){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0118,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
            if(iRet == 0){
                iCompleteTrans[0] = PackageUtils.parseParamInt(_cRecv);
            }
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Reads the outcome structure with command 0x011b; as with the other void readers there is no
     * status check, and mOutCome is untouched when the exchange returns zero or less.
     */
    public static void PayPass_GetOutcome_Api(PAYPASS_OUTCOME mOutCome){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x011b,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            int iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return ;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            mOutCome.toBean(_cRecv);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Sends iCardStatusWordLen as an integer, then that many bytes of cCardStatusWord; unlike
     * PayPass_DelApp_Api the length comes first in the signature too. The reply is not read.
     */
    public static void PayPass_DET_Api(int iCardStatusWordLen,byte[] cCardStatusWord){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0126,3);
            int iSendIndex = 5;
            iSendIndex += PackageUtils.addParam(cSend,iCardStatusWordLen,iSendIndex);
            iSendIndex += PackageUtils.addParamFixed(cSend,cCardStatusWord,iSendIndex,iCardStatusWordLen);
            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Returns null when the exchange yields zero or less or anything throws; otherwise returns a
     * new record filled from the reply with no status check, so an error reply from the device
     * still gives a non-null record.
     */
    public static PAYPASS_TORN_RECORD PayPass_CleanTornRecord_Api(){
        PAYPASS_TORN_RECORD mRecord = null;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0127,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            int iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return null;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            mRecord = new PAYPASS_TORN_RECORD();
            mRecord.toBean(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            mRecord = null;
        }
        return mRecord;
    }
    /**
     * Sends command 0x0128 and never examines the reply.
     */
    public static void PayPass_CleanAllTornRecord_Api(){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0128,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Writes mDEParam under command 0x0125; PayPass_SetDEParam_Api below sends the same bytes
     * under 0x0124.
     */
    public static void PayPass_SaveDEParam_Api(PAYPASS_DE_PARAM mDEParam){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0125,3);
            int iSendIndex = 5;
            byte []_cSend = mDEParam.toBytes();
            iSendIndex += PackageUtils.addParamFixed(cSend,_cSend,iSendIndex,mDEParam.size());
            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Same frame as PayPass_SaveDEParam_Api apart from the command code; no status reaches the
     * caller.
     */
    public static void PayPass_SetDEParam_Api(PAYPASS_DE_PARAM mDEParam){
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0124,3);
            int iSendIndex = 5;
            byte []_cSend = mDEParam.toBytes();
            iSendIndex += PackageUtils.addParamFixed(cSend,_cSend,iSendIndex,mDEParam.size());
            int iParamLen = iSendIndex-2;
            PackageUtils.addLen(cSend, 1,iParamLen);
            PackageUtils.addEnd(cSend,iSendIndex+1);
            TranProc.MposSendRecvPacket(cSend,iSendIndex+2,cRecv,120);
        }catch (Exception e){
            System.out.println(e);
        }
    }
    /**
     * Command 0x011a; iCompleteTrans[0] is set only when the status is 0.
     */
    public static int PayPass_CompleteMSTrans_Api(int []iCompleteTrans ){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x011a,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
            if(iRet == 0){
                iCompleteTrans[0] = PackageUtils.parseParamInt(_cRecv);
            }
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Parameterless command 0x0119 returning only the device status.
     */
    public static int PayPass_ProcMSTrans_Api(){
        int iRet = -1;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x0119,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return iRet;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            iRet = PackageUtils.parseParamInt(_cRecv);
        }catch (Exception e){
            System.out.println(e);
            iRet = -1;
        }
        return iRet;
    }
    /**
     * Returns null after a failed exchange; otherwise the reply's first integer is taken as a byte
     * count rather than a status, and that many following bytes are returned. An exception after
     * the exchange also leaves cRet null.
     */
    public static byte[] PayPass_GetVersion_Api(){
        byte[] cRet = null;
        try{
            byte[] cSend = new byte[2048];
            byte[] cRecv = new byte[2048];
            PackageUtils.addStart(cSend);
            PackageUtils.addCmd(cSend, 0x010e,3);
            PackageUtils.addLen(cSend, 1,3);
            PackageUtils.addEnd(cSend,6);
            int iRet = TranProc.MposSendRecvPacket(cSend,7,cRecv,120);
            if(iRet <=0){
                return null;
            }
            byte[] _cRecv = ByteUtils.subBytes(cRecv,5);
            int iVersionLen = PackageUtils.parseParamInt(_cRecv);
            // parseParamBytesFixed gets the same _cRecv array together with the count just parsed
            // from it.
            cRet = PackageUtils.parseParamBytesFixed(_cRecv,iVersionLen);
        }catch (Exception e){
            System.out.println(e);
        }
        return cRet;
    }
}
