/*
 * Runs each EMV kernel step as a single request and reply exchange with an attached device through
 * TranProc.MposSendRecvPacket. Every method fills a fresh 2048-byte send buffer with a start
 * marker, a command code and any parameters from offset 5, writes the length field at offset 1 and
 * the end marker after the body, sends it, and reads the reply from offset 5. The class keeps no
 * state between calls, so the order of EMV steps is left entirely to the caller. Integer-returning
 * methods pass a non-positive transport result through unchanged, return -1 when an exception is
 * thrown, and otherwise return the first integer of the reply. Byte-array methods return null in
 * those failure cases, and void methods discard the reply.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.EMV_APPLIST;
import com.melmerio.vm20sdk.struct.EMV_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * EMV指令接口
 * 请求帧的参数从偏移5开始写入, 应答参数从应答帧偏移5开始解析
 */
public class EmvApi {

    /**
     * 添加应用
     *
     * @param applist 应用参数
     * @return 错误码
     */
    public static int EMV_AddApp_Api(EMV_APPLIST applist) {

        // The application record is serialised with toBytes and written as a block of exactly
        // size() bytes with no separate count, so the frame carries the fixed layout of
        // EMV_APPLIST.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            // n is both the write offset and, after each parameter, the end of the body; starting
            // at 5 leaves the start marker, length field and command bytes in front of the
            // parameters.
            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x77, 3);

            int k = PackageUtils.addParamFixed(send, applist.toBytes(), n, applist.size());
            // k is the number of bytes the helper wrote, so adding it keeps n just past the last
            // parameter for the next write and for the framing below.
            n += k;

            // The length field at offset 1 holds n - 2 and the end marker sits at n + 1, so the
            // frame spans offsets 0 to n + 1 and n + 2 bytes are handed to the transport.
            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            // A transport result of zero or less is returned as is, so callers get the transport's
            // own code rather than a device status in that case.
            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            // The reply's parameters start at offset 5, matching the request layout; the first
            // integer parsed from them is the device status that becomes the return value.
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 清除应用列表
     */
    public static void EMV_ClearApp_Api() {

        // Sends command 0x55 with no parameters and ignores both the transport result and the
        // reply, so the caller gets no indication of whether the list was cleared.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x55, 3);

            // With no parameters n stays 5: the length field gets 3, the end marker goes at offset
            // 6, and 7 bytes are sent.
            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * EMV清理
     */
    public static void EMV_Clear_Api() {

        // Same empty-request shape as EMV_ClearApp_Api but with command 0x83; the reply is
        // received into recv and then dropped, and the method gives no result to check.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x83, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * EMV完成处理
     *
     * @param TransResult      交易结果
     * @param Iccdata1         55域数据, 固定2字节
     * @param Iccdata2         55域数据
     * @param Iccdata2Len      Iccdata2长度
     * @param Tags             Tag数据
     * @param TagLen           Tag数据长度
     * @param EcTransAmount    电子钱包交易金额
     * @param EcTransAmountLen EcTransAmount长度
     * @return 错误码
     */
    public static int EMV_Complete_Api(byte TransResult, byte[] Iccdata1, byte[] Iccdata2, int Iccdata2Len,
            byte[] Tags, int TagLen, byte[] EcTransAmount, int EcTransAmountLen) {

        // Fields are packed back to back in the order below, each starting at the offset left by
        // the one before, so reordering the calls shifts every later field in the frame.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x81, 3);

            int k = PackageUtils.addParam(send, TransResult, n);
            n += k;

            // Iccdata1 is written as exactly 2 bytes with no count in front of it.
            k = PackageUtils.addParamFixed(send, Iccdata1, n, 2);
            n += k;

            // Each variable field is sent as its count followed by that many bytes; the count
            // comes from the caller's argument, not from the array, so Iccdata2Len must describe
            // the bytes to send.
            k = PackageUtils.addParam(send, Iccdata2Len, n);
            n += k;

            k = PackageUtils.addParamFixed(send, Iccdata2, n, (Iccdata2Len));
            n += k;

            // Tags follows the same count-then-bytes pattern, with TagLen deciding how many bytes
            // of the array go into the frame.
            k = PackageUtils.addParam(send, TagLen, n);
            n += k;

            k = PackageUtils.addParamFixed(send, Tags, n, (TagLen));
            n += k;

            k = PackageUtils.addParam(send, EcTransAmountLen, n);
            n += k;

            // Body and framing share the single 2048-byte send buffer, which bounds the combined
            // sizes of Iccdata2, Tags and EcTransAmount.
            k = PackageUtils.addParamFixed(send, EcTransAmount, n, (EcTransAmountLen));
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            // Only the status is read from the completion reply; anything the device returns after
            // it is not parsed here.
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 删除应用
     *
     * @param aid aid
     * @param len aid长度
     * @return 错误码
     */
    public static int EMV_DelApp_Api(byte aid[], int len) {

        // Removes one stored application, identified by its AID, and returns the device status or
        // a transport or exception code.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x79, 3);

            // The AID goes out as len followed by len bytes of aid, so only that prefix of the
            // array identifies the application to delete.
            int k = PackageUtils.addParam(send, len, n);
            n += k;

            k = PackageUtils.addParamFixed(send, aid, n, (len));
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 获取应用信息
     *
     * @param index   索引
     * @param EmvApps 应用参数
     * @return 错误码
     */
    public static int EMV_GetApp_Api(int index, EMV_APPLIST EmvApps) {

        // Fetches one stored application by position and fills the caller's EMV_APPLIST from the
        // reply.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x78, 3);

            // The index is the only request parameter; it picks which stored application the
            // device returns.
            int k = PackageUtils.addParam(send, index, n);
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            // EmvApps is filled only when the status is 0; on any other status, on transport
            // failure or on an exception it is left as the caller passed it.
            if (n == 0) {
                // toBean receives the reply data after the status has been parsed from it.
                EmvApps.toBean(data);
            }
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 获取增量配置参数校验和
     *
     * @return 参数校验和
     */
    public static byte[] EMV_GetConfigCheckSum_Api() {

        // Unlike the status-returning methods, here the first reply integer is used as the byte
        // count of the checksum that follows it.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0xA7, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return null;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            // A count of zero or less yields null; a count of 16, for example, returns a 16-byte
            // array read after that count.
            if (n <= 0) {
                return null;
            }
            return PackageUtils.parseParamBytesFixed(data, n);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }

    /**
     * 获取内核配置参数校验和
     *
     * @return 参数校验和
     */
    public static byte[] EMV_GetKernelCheckSum_Api() {

        // Same request and parsing as EMV_GetConfigCheckSum_Api but with command 0xA6; a transport
        // failure, a non-positive count and an exception all yield null, so callers cannot tell
        // them apart.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0xA6, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return null;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            if (n <= 0) {
                return null;
            }
            return PackageUtils.parseParamBytesFixed(data, n);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }

    /**
     * 获取日志数据项
     *
     * @param Tag   Tag
     * @param value 数值
     * @param len   长度
     * @return 错误码
     */
    public static int EMV_GetLogItem_Api(short Tag, byte[] value, int[] len) {

        // The reply is read as a status, then a length, then that many value bytes for the
        // requested Tag.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x6E, 3);

            // The tag is passed as a short, which selects addParam's short overload and so fixes
            // how the tag is laid out in the frame.
            int k = PackageUtils.addParam(send, Tag, n);
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            if (n == 0) {
                // len[0] is set only when the status is 0, and it must then have at least one
                // element or the resulting exception ends in -1.
                len[0] = PackageUtils.parseParamInt(data);
                if (len[0] > 0) {
                    byte[] item = PackageUtils.parseParamBytesFixed(data, len[0]);
                    // The value bytes are copied only when the length is positive and value is not
                    // null, so a caller can pass null just to learn the item's length.
                    if (value != null) {
                        ByteUtils.memcpy(value, item);
                    }
                }
            }
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 获取终端参数
     *
     * @param Param 参数
     */
    public static void EMV_GetParam_Api(EMV_TERM_PARAM Param) {

        // Sends command 0x71 with no parameters and loads the returned terminal parameters into
        // Param.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x71, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return;
            }
            // The whole reply from offset 5 goes to toBean with no status check, so Param is
            // filled whenever the transport succeeds; on transport failure or an exception it is
            // left as passed.
            byte[] data = ByteUtils.subBytes(recv, 5);
            Param.toBean(data);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * 获取Script结果
     *
     * @param script 脚本数组
     * @param len    脚本长度
     * @return 错误码
     */
    public static int EMV_GetScriptResult_Api(byte[] script, int[] len) {

        // Uses the same status, length and bytes layout as EMV_GetLogItem_Api.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x76, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            if (n == 0) {
                // When the status is 0, len[0] is always updated, but script receives bytes only
                // if that length is positive; on any other status both outputs stay as passed.
                len[0] = PackageUtils.parseParamInt(data);
                if (len[0] > 0) {
                    ByteUtils.memcpy(script,
                            PackageUtils.parseParamBytesFixed(data, len[0]));
                }
            }
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * EMV 版本号
     *
     * @return 版本号
     */
    public static byte[] EMV_GetVersion_Api() {

        // The first reply integer is the version's byte count, and null covers transport failure,
        // a non-positive count and any exception.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x6F, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return null;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            if (n <= 0) {
                return null;
            }
            return PackageUtils.parseParamBytesFixed(data, n);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }

    /**
     * 应用初始化
     *
     * @return 错误码
     */
    public static int EMV_InitApp_Api() {

        // Command 0x84 with no parameters; only the reply status comes back to the caller.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x84, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 初始化EMV
     *
     * @return 错误码
     */
    public static int EMV_Init_Api() {

        // Command 0x82 with no parameters, using the same status-only pattern as the other step
        // methods.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x82, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 脱机数据认证
     *
     * @return 错误码
     */
    public static int EMV_OfflineDataAuth_Api() {

        // Command 0x80 with no parameters; this class records no step history, so the caller must
        // run the preceding steps before this exchange.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x80, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 处理限制
     *
     * @return 错误码
     */
    public static int EMV_ProcRestrictions_Api() {

        // Command 0x85 with no parameters; the result is the status, a non-positive transport
        // code, or -1 on an exception.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x85, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 读应用数据
     *
     * @return 错误码
     */
    public static int EMV_ReadAppData_Api() {

        // Command 0x7F with no parameters; nothing beyond the status is parsed from the reply.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x7F, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 读取日志记录
     *
     * @param LogRecNo 记录号
     * @return 错误码
     */
    public static int EMV_ReadLogRecord_Api(int LogRecNo) {

        // Sends one log record number and returns the status of reading that record.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x8D, 3);

            // The record number is packed with addParamBigEnd, unlike the other integer parameters
            // in this class, which use addParam; switching helpers would change how the number is
            // laid out in the frame.
            int k = PackageUtils.addParamBigEnd(send, LogRecNo, n);
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 风险管理
     *
     * @return 错误码
     */
    public static int EMV_RiskManagement_Api() {
        // Command 0x87 with no parameters and a status-only reply, like the other step methods.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x87, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 保存终端参数
     *
     * @param pParam 参数
     */
    public static void EMV_SaveParam_Api(EMV_TERM_PARAM pParam) {

        // Like EMV_SetParam_Api but with command 0x73, the struct goes out as a fixed block of
        // size() bytes; the reply is discarded, so the caller gets no result.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x73, 3);

            int k = PackageUtils.addParamFixed(send, pParam.toBytes(), n, pParam.size());
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * 为日志选择应用
     *
     * @return 错误码
     */
    public static int EMV_SelectAppForLog_Api() {

        // Command 0x89 with no parameters; the status comes back just as in the other step
        // methods.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x89, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 选择应用
     *
     * @param Flag  Flag
     * @param Index Index
     * @return 错误码
     */
    public static int EMV_SelectApp_Api(int Flag, long Index) {

        // Sends a flag and an index and returns the status of the application selection.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x7E, 3);

            // Flag is an int and Index a long, and each picks the addParam overload for its
            // declared type, so changing either type would change its encoding in the frame.
            int k = PackageUtils.addParam(send, Flag, n);
            n += k;

            k = PackageUtils.addParam(send, Index, n);
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 密码验证处理
     *
     * @param pass 密码
     */
    public static void EMV_SetPINbyPass_API(byte pass) {

        // Sends a single byte with command 0xA8 and returns nothing.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0xA8, 3);

            // pass goes out as one byte; the reply is not read, so the caller cannot tell whether
            // the device acted on it.
            int k = PackageUtils.addParam(send, pass, n);
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * 设置终端参数
     *
     * @param Param 终端参数
     */
    public static void EMV_SetParam_Api(EMV_TERM_PARAM Param) {

        // Sends the terminal parameters with command 0x72 and returns no result.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x72, 3);

            // The struct is serialised with toBytes and sent as exactly size() bytes, the same way
            // EMV_AddApp_Api sends an application record.
            int k = PackageUtils.addParamFixed(send, Param.toBytes(), n, Param.size());
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * 设置交易金额
     *
     * @param auth_amnt  Amount 金额1
     * @param other_amnt Other Amount 金额2
     */
    public static void EMV_SetTradeAmt_Api(byte[] auth_amnt, byte[] other_amnt) {

        // Sends both transaction amounts with command 0x98 and returns no result.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x98, 3);

            // Each amount is written as exactly 6 bytes with no count, auth amount first, so
            // callers must supply both already laid out in 6 bytes.
            n += PackageUtils.addParamFixed(send, auth_amnt, n, 6);
            n += PackageUtils.addParamFixed(send, other_amnt, n, 6);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * 终端行为分析
     *
     * @param kValue 内核值
     * @return 错误码
     */
    public static int EMV_TermActAnalyse_Api(int[] kValue) {

        // Sends command 0x88 with no parameters and returns the status, handing a further reply
        // value back through kValue.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x88, 3);

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            // kValue[0] receives the second integer of the reply only when the status is 0;
            // otherwise it keeps the caller's value.
            if (n == 0) {
                kValue[0] = PackageUtils.parseParamInt(data);
            }
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 持卡人校验DUKPT
     *
     * @param Mode        模式
     * @param KeyType     秘钥类型
     * @param KeyIndex    秘钥索引
     * @param YYFlag      Y Y Flag
     * @param PinBuf      PinBuf
     * @param KsnOutBuf   KsnOutBuf
     * @param PinBlockBuf PinBlockBuf
     * @return 错误码
     */
    public static int EMV_VerifyCardholderDukpt_Api(int Mode, int KeyType, int KeyIndex, int YYFlag,
            byte[] PinBuf, byte[] KsnOutBuf, byte[] PinBlockBuf) {

        // Sends four control bytes and PinBuf with command 0xA5, and on success fills the PIN
        // block and KSN buffers from the reply.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0xA5, 3);

            // The four int arguments are narrowed to bytes, so only their low 8 bits are sent; a
            // KeyIndex of 257, for example, goes out the same as 1.
            int k = PackageUtils.addParam(send, (byte) Mode, n);
            n += k;

            k = PackageUtils.addParam(send, (byte) KeyType, n);
            n += k;

            k = PackageUtils.addParam(send, (byte) KeyIndex, n);
            n += k;

            k = PackageUtils.addParam(send, (byte) YYFlag, n);
            n += k;

            // PinBuf uses addParam's byte-array overload rather than addParamFixed, so no explicit
            // count is passed for it here.
            k = PackageUtils.addParam(send, PinBuf, n);
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            // Both the outer status and a second reply integer must be 0 before the 8-byte PIN
            // block and then the 10-byte KSN are copied out in that order. Only the outer status
            // is returned, so a non-zero inner value returns 0 but leaves both buffers unchanged.
            if (n == 0) {
                if (PackageUtils.parseParamInt(data) == 0) {
                    ByteUtils.memcpy(PinBlockBuf,
                            PackageUtils.parseParamBytesFixed(data, 8));
                    ByteUtils.memcpy(KsnOutBuf,
                            PackageUtils.parseParamBytesFixed(data, 10));
                }
            }
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }

    /**
     * 持卡人校验
     *
     * @param Mode     模式
     * @param KeyType  秘钥类型
     * @param PinKeyNo 秘钥NO
     * @param PanBlock PanBlock
     * @param PinBlock PinBlock
     * @param PinLen   PinLen
     * @return 错误码
     */
    public static int EMV_VerifyCardholder_Api(byte Mode, byte KeyType, byte PinKeyNo, byte[] PanBlock,
            byte[] PinBlock, byte PinLen) {

        // Sends the PIN mode, key selectors, PAN block and PIN length with command 0x86, and
        // returns an 8-byte PIN block through PinBlock.
        try {
            byte[] send = new byte[2048];
            byte[] recv = new byte[2048];

            int n = 5;
            PackageUtils.addStart(send);
            PackageUtils.addCmd(send, 0x86, 3);

            // Mode, KeyType and PinKeyNo go out as single bytes in this order, ahead of the PAN
            // block.
            int k = PackageUtils.addParam(send, Mode, n);
            n += k;

            k = PackageUtils.addParam(send, KeyType, n);
            n += k;

            k = PackageUtils.addParam(send, PinKeyNo, n);
            n += k;

            // The PAN block length comes from ByteUtils.strlen rather than PanBlock.length, and
            // that same value is used for both the count field and the bytes copied, so the two
            // always agree.
            k = PackageUtils.addParam(send, ByteUtils.strlen(PanBlock), n);
            n += k;

            k = PackageUtils.addParamFixed(send, PanBlock, n, ByteUtils.strlen(PanBlock));
            n += k;

            // PinLen is the last request field; PinBlock itself is not sent, only filled from the
            // reply.
            k = PackageUtils.addParam(send, PinLen, n);
            n += k;

            PackageUtils.addLen(send, 1, n - 2);
            PackageUtils.addEnd(send, n + 1);

            int ret = TranProc.MposSendRecvPacket(send, n + 2, recv, 120);
            if (ret <= 0) {
                return ret;
            }
            byte[] data = ByteUtils.subBytes(recv, 5);
            n = PackageUtils.parseParamInt(data);
            // On status 0, the 8 bytes after the status are copied into PinBlock; on any other
            // status it is left as passed.
            if (n == 0) {
                ByteUtils.memcpy(PinBlock, PackageUtils.parseParamBytesFixed(data, 8));
            }
            return n;
        } catch (Exception e) {
            System.out.println(e);
            return -1;
        }
    }
}
