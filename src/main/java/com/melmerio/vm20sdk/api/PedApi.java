/*
 * Wraps each PIN-pad security operation as one request/reply exchange with the attached module. A
 * method builds a command frame in a fresh 2048-byte buffer, sends it through
 * TranProc.MposSendRecvPacket and parses the reply. Every frame has the same order: start marker,
 * command code, then parameters appended from offset 5, with iLen tracking the next free byte. The
 * length field at offset 1 and the end marker come last, because they need the final iLen. Replies
 * are read from offset 5 of the receive buffer with the status parsed first, and output arrays are
 * filled only when that status is 0.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.StKcvInfo;
import com.melmerio.vm20sdk.struct.StKeyInfo;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * All methods are static and allocate their own send and receive buffers on each call, so no
 * Java-side state carries between calls. Callers learn the outcome only from the returned code and
 * from the output arrays they pass in.
 */
public class PedApi {

    /**
     * PED加解密
     * @param PedMKeyId 主密钥索引
     * @param WkeyId 工作密钥索引
     * @param Mode 模式
     * @param InData 数据
     * @param InDataLen 数据长度
     * @param OutData 输出数据（长度按8字节对齐）
     * @return 错误码，通信失败时返回-1或通信结果
     */
    public static int PEDDes_Api(int PedMKeyId, int WkeyId, int Mode, byte[] InData, int InDataLen, byte[] OutData) {
        // Sends command 0x15 with the master key index, work key index and mode as single bytes, a
        // two-byte data length and exactly InDataLen data bytes. It returns the module status, a
        // non-positive transport result unchanged, or -1 if anything throws.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];


            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x15, 3);

            // Parameters start at offset 5, after the start marker, the length field at offset 1
            // and the command. Each addParam returns the number of bytes it wrote, so adding it
            // keeps iLen on the next free byte.
            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) PedMKeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) WkeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) Mode, iLen);
            // The length is cast to short, so it must fit in two bytes; InDataLen also fixes how
            // many bytes of InData are copied.
            iLen += PackageUtils.addParam(pInBuf, (short) InDataLen, iLen);
            iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, InDataLen);
            // The length field stores iLen-2 and the end marker goes at iLen+1, so the frame
            // passed to the transport is iLen+2 bytes long.
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            // Passes 120 as the transport's wait argument. A result of zero or less means no
            // usable reply and is returned to the caller as is.
            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamByte(pData);
            if(nRet == 0){
                // The output is padded to whole 8-byte blocks: InDataLen 10 gives (10+7)/8*8 = 16,
                // 8 gives 8 and 0 gives 0. OutData must therefore hold at least padLen bytes.
                int padLen = (InDataLen+7)/8*8;
                ByteUtils.memcpy(OutData, PackageUtils.parseParamBytesFixed(pData, padLen));
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }


    /**
     *获取Pin
     * @param PedMKeyId 主密钥索引
     * @param WkeyId  工作密钥索引
     * @param keylen 密钥长度
     * @param InData	输入数据
     * @param OutData  PIN密文
     * @param PinMode PIN模式
     * @return	错误码
     */
    public static int PEDGetPwd_Api(int PedMKeyId, int WkeyId, int keylen, byte[] InData, byte[] OutData, int PinMode) {
        // Requests an encrypted PIN with command 0x0f. InData is added with the variable addParam
        // form rather than a fixed byte count, and the PIN mode byte follows it.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];


            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x0f, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) PedMKeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) WkeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) keylen, iLen);
            iLen += PackageUtils.addParam(pInBuf, InData, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) PinMode, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamByte(pData);
            if(nRet == 0){
                // The PIN result is always read as 8 bytes, so OutData needs room for 8.
                ByteUtils.memcpy(OutData, PackageUtils.parseParamBytesFixed(pData, 8));
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     * 安全芯片初始化
     * @return 错误码
     */
    public static int PEDInit_Api() {
        // Command 0x44 takes no parameters, so iLen stays 5: the length field holds 3 and 7 bytes
        // are sent.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];
            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x44, 3);

            int iLen = 5;
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            // The status is read with parseParamInt, not the single-byte parser used by the DES,
            // PIN and MAC calls.
            nRet = PackageUtils.parseParamInt(pData);
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     *
     * @param PedMKeyId 密钥索引
     * @param WkeyId 工作密钥索引
     * @param InData 数据
     * @param InDataLen 长度
     * @param OutData 8字节MAC
     * @param MacMode MAC模式
     * @return  错误码
     */
    public static int PEDMac_Api(int PedMKeyId, int WkeyId, byte[] InData, short InDataLen, byte[] OutData, int MacMode) {
        // Sends command 0x13 with the data length before the data and MacMode after it. This is
        // the reverse of PEDDes_Api, where the mode byte comes before the length.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];

            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x13, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) PedMKeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) WkeyId, iLen);

            // InDataLen is already a short here, so lengths above 32767 cannot be passed at all.
            iLen += PackageUtils.addParam(pInBuf, (short) InDataLen, iLen);
            iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, InDataLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) MacMode, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamByte(pData);
            if(nRet == 0){
                // The MAC is always taken as 8 bytes, whatever the input length.
                ByteUtils.memcpy(OutData, PackageUtils.parseParamBytesFixed(pData, 8));
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     *
     * @param SnBuf 序列号输出缓冲区
     * @return  0-成功
     */
    public static byte PEDReadPinPadSn_Api(byte[] SnBuf) {
        // The return type is byte, so both the transport result and the status are narrowed: a
        // status of 200 comes back as -56, while -1 stays -1.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];

            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x17, 3);

            int iLen = 5;
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return (byte) nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamByte(pData);
            if(nRet == 0){
                // 前两个字节是ASCII十进制长度
                iLen = (pData[0]-0x30)*10+pData[1] -0x30;
                ByteUtils.memcpy(SnBuf, PackageUtils.parseParamBytesFixed(pData, iLen + 2));
            }
            return (byte) nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     *
     * @param Type 类型
     * @param MKIdx 主密钥索引
     * @param InData 密钥数据
     * @return 错误码
     */
    public static int PEDWriteMKey_Api(int Type, int MKIdx, byte[] InData) {
        // Writes a master key with command 0x11: a type byte and an index byte, then key bytes
        // whose count depends on the index.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];

            byte InData1[] = new byte[16];
            ByteUtils.memcpy(InData1,CommonConvert.ascStringToBCD("56414E53544F4E45"), 8);
            ByteUtils.memcpy(InData1,8,CommonConvert.ascStringToBCD("56414E53544F4E45"), 0, 8);

            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x11, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) Type, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) MKIdx, iLen);
            // Index 1 sends 8 key bytes and index 3 sends 16; any other index sends the frame with
            // no key data. InData must hold at least the count for its index.
            if(MKIdx  == 1) {
                iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, 8);
            } else if(MKIdx  == 3) {
                iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, 16);
            }
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamByte(pData);
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     *
     * @param Type 类型
     * @param MKIdx 主密钥索引
     * @param WKeyIdx 工作密钥索引
     * @param InData 密钥数据
     * @return 错误码
     */
    public static int PEDWriteWKey_Api(int Type, int MKIdx, int WKeyIdx, byte[] InData) {
        // Writes a work key under a master key with command 0x12: type, master index and work key
        // index bytes, then the key.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];


            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x12, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) Type, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) MKIdx, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) WKeyIdx, iLen);

            // Indices 0x01 and 0x81 send 8 key bytes, and 0x03 and 0x83 send 16; any other index
            // sends no key bytes. The byte cast keeps the same eight bits for 0x81 and 0x83, even
            // though Java reads them as negative.
            if( (WKeyIdx == 0x01) || (WKeyIdx == 0x81)) {
                iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, 8);
            } else if((WKeyIdx == 0x03) || (WKeyIdx == 0x83)) {
                iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, 16);
            }
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamByte(pData);
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    public static int PedCalcDES(int MKIdx, byte[] InData, int DataLen, byte[] OutData, int Mode){
        // Runs a DES operation under a master key index with command 0xab. The frame holds the
        // index byte, a two-byte length, exactly DataLen data bytes, then the mode byte.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];

            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0xab, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) MKIdx, iLen);
            iLen += PackageUtils.addParam(pInBuf, (short) DataLen, iLen);
            iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, DataLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) Mode, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamInt(pData);
            if(nRet == 0){
                // On status 0, the first DataLen bytes of the reply payload are copied directly
                // rather than through parseParamBytesFixed, so OutData must hold DataLen bytes.
                ByteUtils.memcpy(OutData, pData, DataLen);
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }
    public static int PedDukptIncKSNnTimes_Api(int mode, int nTimes){
        // Command 0xb4 sends a mode byte and nTimes. nTimes is not cast, so it goes through the
        // int overload of addParam rather than the byte or short forms.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];

            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0xb4, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) mode, iLen);
            iLen += PackageUtils.addParam(pInBuf, nTimes, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            // Only the status comes back; there is no output array to fill.
            nRet = PackageUtils.parseParamInt(pData);
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }


    public static int PedDukptIncreaseKsn_Api(int keyId){
        // Command 0x42 sends a single key id byte, and the module's status is the only result.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];

            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x42, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) keyId, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamInt(pData);
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    /**
     *
     * @param PedMKeyId DUKPT 密钥ID
     * @param WkeyId	工作密钥ID
     * @param Mode 	加密模式
     * @param KSN_In	Key Serial Number，不足8字节时发送全零
     * @param InData	加解密数据
     * @param InDataLen	加解密数据长度
     * @param nEncryptMode 	加密/解密标志
     * @param OutData	加解密后的数据
     * @param KSN_Out  	10字节Key Serial Number
     * @return 错误信息
     */
    public static int PedDukptTdes_Api(int PedMKeyId, int WkeyId, int Mode, byte[] KSN_In, byte[] InData, int InDataLen,  int nEncryptMode, byte[] OutData, byte[] KSN_Out){
        // Runs a DUKPT TDES operation with command 0x41. The frame holds key ids, mode, an 8-byte
        // KSN field, the data length and data, then the encrypt/decrypt flag.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];
            // Eight zero bytes, sent when the caller supplies no usable KSN.
            byte[] KSN = new byte[8];
            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x41, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) PedMKeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) WkeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) Mode, iLen);
            // A null KSN_In, or one shorter than 8 bytes, is replaced by the zero KSN. A longer
            // one contributes only its first 8 bytes.
            if(KSN_In != null&&KSN_In.length >= 8)
                iLen += PackageUtils.addParamFixed(pInBuf, KSN_In, iLen, 8);
            else
                iLen += PackageUtils.addParamFixed(pInBuf, KSN, iLen, 8);
            // The length goes through the int overload of addParam, where PEDDes_Api and
            // PedCalcDES use a short.
            iLen += PackageUtils.addParam(pInBuf, (int) InDataLen, iLen);
            iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, InDataLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) nEncryptMode, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamInt(pData);
            if(nRet == 0){
                // The 10-byte KSN is read before the data, so KSN_Out needs 10 bytes even though
                // only 8 were sent. OutData then gets exactly InDataLen bytes, with no 8-byte
                // padding as in PEDDes_Api.
                ByteUtils.memcpy(KSN_Out, PackageUtils.parseParamBytesFixed(pData, 10));
                ByteUtils.memcpy(OutData, PackageUtils.parseParamBytesFixed(pData, InDataLen));
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    public static int PedDukptWriteTIK_Api(int BankID, int MKIdx, int Mode, byte[] InKey, byte[] InKscBuf, int nDesFlag){
        // Loads a DUKPT initial key with command 0x3e: bank id, key index, mode, key bytes, a
        // 10-byte KSN buffer and a DES flag.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];
            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x3e, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) BankID, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) MKIdx, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) Mode, iLen);
            // Mode is both sent as a byte and used as the number of key bytes to copy. For
            // example, Mode 16 sends 16 bytes of InKey, so InKey must be at least that long.
            iLen += PackageUtils.addParamFixed(pInBuf, InKey, iLen, Mode);
            // InKscBuf always contributes exactly 10 bytes.
            iLen += PackageUtils.addParamFixed(pInBuf, InKscBuf, iLen, 10);
            iLen += PackageUtils.addParam(pInBuf, (byte) nDesFlag, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamInt(pData);
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }
    public static int PedGetDukptKSN_Api(int MKIdx, byte[] OutData){
        // Command 0x46 reads the KSN for MKIdx. On status 0, exactly 10 bytes go to OutData.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];

            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x46, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) MKIdx, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamInt(pData);
            if(nRet == 0){
                ByteUtils.memcpy(OutData, PackageUtils.parseParamBytesFixed(pData, 10));
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    public static int PedGetMacDukpt_Api(int PedMKeyId, int WkeyId, byte[] InData, int InDataLen, byte[] OutData, byte[] KSN, int mode){
        // Computes a DUKPT MAC with command 0x40. The frame layout matches PEDMac_Api apart from
        // the command code, and the KSN argument is only filled from the reply, never sent.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];
            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x40, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) PedMKeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) WkeyId, iLen);

            // The int length is narrowed to short, so values above 32767 wrap before being sent.
            iLen += PackageUtils.addParam(pInBuf, (short) InDataLen, iLen);
            iLen += PackageUtils.addParamFixed(pInBuf, InData, iLen, InDataLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) mode, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamInt(pData);
            if(nRet == 0){
                // The 8-byte MAC comes before the 10-byte KSN in the reply, and both are read in
                // that order.
                ByteUtils.memcpy(OutData, PackageUtils.parseParamBytesFixed(pData, 8));
                ByteUtils.memcpy(KSN, PackageUtils.parseParamBytesFixed(pData, 10));
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }

    public static int PedGetPinDukpt_Api(int PedMKeyId, int WkeyId, int keylen, int ActNoLen, String ActNo, byte[] KSN, byte[] OutData){
        // Gets a DUKPT-encrypted PIN with command 0x3f. ActNoLen is sent as its own byte exactly
        // as given, not derived from ActNo, and the account number string follows it.
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];
            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x3f, 3);

            int iLen = 5;
            iLen += PackageUtils.addParam(pInBuf, (byte) PedMKeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) WkeyId, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) keylen, iLen);
            iLen += PackageUtils.addParam(pInBuf, (byte) ActNoLen, iLen);
            // The account number goes through the String overload of addParam, so its encoding is
            // decided by PackageUtils.
            iLen += PackageUtils.addParam(pInBuf, ActNo, iLen);
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pData = ByteUtils.subBytes(pOutBuf, 5);
            nRet = PackageUtils.parseParamInt(pData);
            if(nRet == 0){
                // The 8-byte encrypted PIN comes first, then the 10-byte KSN; OutData and KSN must
                // hold 8 and 10 bytes.
                ByteUtils.memcpy(OutData, PackageUtils.parseParamBytesFixed(pData, 8));
                ByteUtils.memcpy(KSN, PackageUtils.parseParamBytesFixed(pData, 10));
            }
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }
    public static int PedWriteKey(StKeyInfo stKeyInfo, StKcvInfo stKcvInfo){
        // Writes a key described by two structures with command 0x45. The serialized key info is
        // sent first, then the KCV info, each copied for its reported size().
        try {
            int nRet = -1;
            byte[] pInBuf = new byte[2048];
            byte[] pOutBuf = new byte[2048];
            byte[] pData;
            PackageUtils.addStart(pInBuf);
            PackageUtils.addCmd(pInBuf, 0x45, 3);

            int iLen = 5;
            // pData is reused for both structures, so each one is appended to the frame before the
            // variable is overwritten.
            pData = stKeyInfo.toBytes();
            iLen += PackageUtils.addParamFixed(pInBuf, pData, iLen, stKeyInfo.size());
            pData = stKcvInfo.toBytes();
            iLen += PackageUtils.addParamFixed(pInBuf, pData, iLen, stKcvInfo.size());
            PackageUtils.addLen(pInBuf, 1, iLen-2);
            PackageUtils.addEnd(pInBuf, iLen+1);

            nRet = TranProc.MposSendRecvPacket(pInBuf, iLen+2, pOutBuf, 120);
            if(nRet <= 0)
                return nRet;
            //模块返回
            byte[] pRet = ByteUtils.subBytes(pOutBuf, 5);
            // The reply payload is kept in pRet because pData already holds the last serialized
            // structure; only the integer status is returned.
            nRet = PackageUtils.parseParamInt(pRet);
            return nRet;
        } catch (Exception e) {
            Log.writeLog(e);
            return -1;
        }
    }
}
